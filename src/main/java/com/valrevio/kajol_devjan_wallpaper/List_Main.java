package com.valrevio.kajol_devjan_wallpaper;

/**
 * A drawer's wallpaper page: the main screen's grid, drawer and menu.
 */
public class List_Main extends MainActivity {
}
