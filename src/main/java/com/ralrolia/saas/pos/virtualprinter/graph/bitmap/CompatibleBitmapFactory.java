package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android.AndroidBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android.AndroidBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmapFactory;
import com.google.zxing.common.BitMatrix;

import java.io.InputStream;

/**
 * Bitmap factory
 *
 */
public class CompatibleBitmapFactory {


    /**
     * create a bitmap according to the file path
     *
     * @param filePath file path
     * @return the bitmap of file path
     */
    public static CompatibleBitmap create(final String filePath) {
        // Every create overload probes the platform again with Class.forName on each call. The
        // answer is not cached, so the four overloads always agree.
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidBitmapFactory.create(filePath);
        } else {
            return WinBitmapFactory.create(filePath);
        }
    }

    /**
     * create a bitmap according to the inputStream
     *
     * @param inputStream image data
     * @return a bitmap
     */
    public static CompatibleBitmap create(final InputStream inputStream) {
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidBitmapFactory.create(inputStream);
        } else {
            return WinBitmapFactory.create(inputStream);
        }
    }


    /**
     * create a bitmap according to the BitMatrix
     *
     * @param bitMatrix BitMatrix
     * @return the bitmap of BitMatrix
     */
    public static CompatibleBitmap create(BitMatrix bitMatrix) {
        // A ZXing BitMatrix, such as an encoded barcode or QR code, becomes a bitmap on either
        // platform through the same entry point.
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidBitmapFactory.create(bitMatrix);
        } else {
            return WinBitmapFactory.create(bitMatrix);
        }
    }


    /**
     * create a new bitmap with width, height, imageType
     *
     * @param width     the width of bitmap
     * @param height    the height of bitmap
     * @param imageType the type of bitmap
     * @return a bitmap
     */
    public static CompatibleBitmap create(int width, int height, int imageType) {
        // imageType is handed to the subclass unchanged. The base constructor ignores it.
        if (PlatformUtils.isAndroidPlatform()) {
            return new AndroidBitmap(width, height, imageType);
        } else {
            return new WinBitmap(width, height, imageType);
        }
    }

}
