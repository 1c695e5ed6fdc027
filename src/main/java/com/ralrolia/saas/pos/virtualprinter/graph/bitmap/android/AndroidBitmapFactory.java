/*
 * Builds AndroidBitmap instances from a file path, an input stream or a ZXing BitMatrix, and
 * returns null instead of throwing whenever decoding or construction fails.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

import java.io.InputStream;

public class AndroidBitmapFactory {


    /**
     * 创建一个新的Bitmap
     */
    public static AndroidBitmap create(String path) {
        try {
            // decodeFile returns null for a missing or undecodable file; that result and any
            // exception both fall through to the null return.
            Bitmap decodeBitmap = BitmapFactory.decodeFile(path, null);
            if (decodeBitmap != null) {
                return new AndroidBitmap(decodeBitmap);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 通过inputstream创建一个新的Bitmap
     */
    public static AndroidBitmap create(InputStream inputStream) {
        try {

            Bitmap decodeBitmap = BitmapFactory.decodeStream(inputStream);
            if (decodeBitmap != null) {
                return new AndroidBitmap(decodeBitmap);
            }
        } catch (Exception e) {
        }

        return null;
    }

    public static AndroidBitmap create(BitMatrix bitMatrix) {
        try {
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();

            int pix[] = new int[width * height];
            int index = 0;

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: pixel (x, y) lands at index y*width+x, e.g. (3, 2) in a
                    // 21-wide matrix at 45; set modules become black, the rest white.
                    pix[index++] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            // RGB_565 holds pure black and white exactly and needs no alpha.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.setPixels(pix, 0, width, 0, 0, width, height);
            return new AndroidBitmap(bitmap);
        }catch (Exception e){
            return null;
        }

    }
}
