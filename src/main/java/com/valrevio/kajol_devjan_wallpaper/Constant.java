package com.valrevio.kajol_devjan_wallpaper;

/**
 * The chosen theme colour and the style that Methods maps it to.
 */
public class Constant {
    public static int color;
    public static int theme;
}
