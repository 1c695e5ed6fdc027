package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;

import java.util.List;

/**
 * 跨平台Bitmap类
 *
 */
public abstract class CompatibleBitmap {

    /**
     * Platform-neutral bitmap; CompatibleBitmapFactory picks the Android or Windows subclass at
     * run time. The base constructor stores nothing, so width, height and type are held only by
     * the subclass. TYPE_INT_RGB is the only type constant and has the same value as
     * java.awt.image.BufferedImage.TYPE_INT_RGB. Every create call in this package passes it, so
     * bitmaps built here carry no alpha type.
     */
    public static final int TYPE_INT_RGB = 1;

    /**
     * base constructor, the arguments are handled by the platform implementations
     *
     * @param width     the width of bitmap
     * @param height    the height of bitmap
     * @param imageType the type of bitmap
     */
    public CompatibleBitmap(int width, int height, int imageType) {
    }

    /**
     * get width of bitmap
     *
     * @return the width of bitmap
     */
    public abstract int getWidth();

    /**
     * get height of bitmap
     *
     * @return the height of bitmap
     */
    public abstract int getHeight();

    /**
     * set the rgb of (x,y)
     *
     * @param x   int
     * @param y   int
     * @param rgb int
     */
    public abstract void setRGB(int x, int y, int rgb);

    /**
     * set RGB
     *
     * @param startX int
     * @param startY int
     * @param w      int
     * @param h      int
     * @param rgbs   int[]
     * @param offset int
     * @param scan   int
     */
    public abstract void setRGB(int startX, int startY, int w, int h, int[] rgbs, int offset, int scan);

    /**
     * get RGB
     *
     * @param startX int
     * @param startY int
     * @param w      int
     * @param h      int
     * @param rgbs   int[]
     * @param offset int
     * @param scan   int
     * @return int[]
     */
    public abstract int[] getRGB(int startX, int startY, int w, int h, int[] rgbs, int offset, int scan);

    /**
     * get rgb of (x,y)
     *
     * @param x int
     * @param y int
     * @return int
     */
    public abstract int getRGB(int x, int y);

    /**
     * get canvas
     *
     * @return CompatibleCanvas
     */
    public abstract CompatibleCanvas getCanvas();

    /**
     * create bitmap with the rectangle (minX, minY, maxX, maxY)
     *
     * @param minX int
     * @param minY int
     * @param maxX int
     * @param maxY int
     * @return CompatibleBitmap
     */
    public abstract CompatibleBitmap cropBitmap(int minX, int minY, int maxX, int maxY);

    /**
     * scale to bitmap
     *
     * @param scaleX double
     * @param scaleY double
     * @return CompatibleBitmap
     */
    public abstract CompatibleBitmap scale(double scaleX, double scaleY);

    /**
     * release
     */
    public abstract void recycle();

    /**
     * get byte array of  image
     *
     * @return byte[]
     */
    public abstract byte[] getBytes();

    /**
     * split image into parts with the height of heightVal
     *
     * @param heightVal int
     * @return List<CompatibleBitmap>
     */
    public abstract List<? extends CompatibleBitmap> splitBitmapWithHeight(int heightVal);

}
