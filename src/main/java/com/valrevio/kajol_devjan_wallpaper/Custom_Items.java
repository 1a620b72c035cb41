package com.valrevio.kajol_devjan_wallpaper;

/**
 * One wallpaper of the grid: the URL of its image.
 */
public class Custom_Items {
    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
