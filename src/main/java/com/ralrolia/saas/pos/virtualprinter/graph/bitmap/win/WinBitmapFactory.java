/*
 * Builds WinBitmap instances from a file path, an input stream or a ZXing BitMatrix, using ImageIO
 * for the first two and returning null on any failure.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win;

import com.google.zxing.common.BitMatrix;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class WinBitmapFactory {


    /**
     * 创建一个新的Bitmap
     */
    public static WinBitmap create(String path) {
        if(path==null){
            return null;
        }

        File file = new File(path);
        // A path that does not exist or names a directory returns null before any read is tried.
        if (!(file.exists() && file.isFile())) {
            return null;
        }

        try {

            // ImageIO.read returns null when no reader knows the format; the constructor then
            // throws on it, and the catch turns that into null as well.
            BufferedImage ima = ImageIO.read(file);
            return new WinBitmap(ima);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 通过inputstream创建一个新的Bitmap
     */
    public static WinBitmap create(InputStream inputStream) {
        if(inputStream==null){
            return null;
        }
        try {

            BufferedImage ima = ImageIO.read(inputStream);
            return new WinBitmap(ima);
        } catch (Exception e) {
        }
        return null;
    }

    public static WinBitmap create(BitMatrix bitMatrix) {
        try {
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

            // 创建整数数组以保存颜色值
            int[] pix = new int[width * height];
            int index = 0;

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill with y*width+x indexing: set modules become opaque black and
                    // the rest opaque white, written in a single setRGB call.
                    pix[index++] = bitMatrix.get(x, y) ? Color.BLACK.getRGB() : Color.WHITE.getRGB();
                }
            }
            image.setRGB(0, 0, width, height, pix, 0, width);
            return new WinBitmap(image);

        } catch (Exception e) {
            return null;
        }
    }
}
