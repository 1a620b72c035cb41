/*
 * Maps a stored colour value to one of the app's theme styles: setColorTheme reads Constant.color
 * and writes the matching style id to Constant.theme. Both are shared static fields, so
 * Constant.color has to be set before this runs, and a screen that applies Constant.theme must
 * read it afterwards.
 */
package com.valrevio.kajol_devjan_wallpaper;

import android.graphics.Color;

class Methods {
    public void setColorTheme() {

        // Each case compares the whole packed colour int exactly; any value that matches no case,
        // even one differing in a single bit, falls to the default branch.
        switch (Constant.color) {

            case -1499549:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case -26624:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case -16728876:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case -5317:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            case -6543440:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case -11751600:
                Constant.theme = R.style.AppTheme_green;
                break;
            case -10011977:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case -12627531:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case -769226:
                Constant.theme = R.style.AppTheme_red;
                break;
            case -10453621:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case -8825528:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case -16537100:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case -14575885:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case -43230:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case -16738680:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case -6381922:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case -3285959:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case -16121:
                Constant.theme = R.style.AppTheme_amber;
                break;
            // Color.BLACK is a compile-time constant, so it can serve as a case label next to the
            // literal values.
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;
            case -7617718:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            // The fallback ensures Constant.theme always holds a valid style id, even for an
            // unknown colour.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }
    }
}
