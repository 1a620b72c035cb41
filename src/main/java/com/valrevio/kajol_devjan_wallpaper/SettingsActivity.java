/*
 * Shows a ListView of colour rows built in code, with no layout file. Each row's background is the
 * COLORS entry at its position, and its text is black or white depending on luminance. A click
 * stores that colour in Constant.color and calls recreate(), so onCreate runs again and Methods
 * turns the new colour into Constant.theme before setTheme applies it.
 */
package com.valrevio.kajol_devjan_wallpaper;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

/**
 * Lists the theme colours that Methods maps. Picking one sets Constant.color, and the screen is built
 * again under the theme that Methods gives for it.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * NAMES and COLORS are paired by index and must stay the same length, because rows come from
     * NAMES while getView and the click handler index COLORS with the same position.
     */
    static final String[] NAMES = {"Pink", "Orange", "Cyan", "Yellow", "Dark pink", "Green", "Violet",
            "Blue", "Red", "Gray", "Brown", "Sky blue", "Bright blue", "Dark orange", "Teal", "Grey", "Lime",
            "Amber", "Black", "Light green"};
    /**
     * Each entry is a packed ARGB int, as Color.BLACK is.
     */
    static final int[] COLORS = {-1499549, -26624, -16728876, -5317, -6543440, -11751600, -10011977,
            -12627531, -769226, -10453621, -8825528, -16537100, -14575885, -43230, -16738680, -6381922,
            -3285959, -16121, Color.BLACK, -7617718};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate because the window and action bar are built from
        // it there.
        new Methods().setColorTheme();
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, NAMES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setBackgroundColor(COLORS[position]);
                // Above 0.5 luminance the text is black, otherwise white; for Color.BLACK the
                // luminance is 0, so its text is white.
                view.setTextColor(ColorUtils.calculateLuminance(COLORS[position]) > 0.5 ? Color.BLACK : Color.WHITE);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Constant.color = COLORS[position];
                // recreate() rebuilds this screen, which re-runs the theme steps at the top of
                // onCreate.
                recreate();
            }
        });
        setContentView(listView);
    }
}
