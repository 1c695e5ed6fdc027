/*
 * Packs and unpacks the 8-bit red, green and blue channels of a 0xRRGGBB integer, so red(0x123456)
 * gives 0x12.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.color;

public class ColorUtils {

    public static int red(int color) {
        return (color >> 16) & 0xFF;
    }

    public static int green(int color) {
        return (color >> 8) & 0xFF;
    }

    public static int blue(int color) {
        return color & 0xFF;
    }

    public static int color(int red, int green, int blue) {
        return (red << 16) | (green << 8) | (blue);
    }

}
