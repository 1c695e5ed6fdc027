/*
 * Adapts an android.graphics.Bitmap to the CompatibleBitmap API so printer rendering code can draw
 * on, scale, crop, split and read an image without Android types. Each method delegates to the one
 * wrapped bitmap. getCanvas and the setRGB methods change its pixels in place, while scale, split
 * and crop return new AndroidBitmap wrappers.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.android.AndroidCanvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class AndroidBitmap extends CompatibleBitmap {
    Bitmap bitmap;

    public AndroidBitmap(int width, int height, int imageType) {
        super(width, height, imageType);
        // The imageType only reaches the superclass; the pixels are always RGB_565, two bytes each
        // with no alpha.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    }

    public AndroidBitmap(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight(), 1);
        // The caller's bitmap is held, not copied, so drawing through this wrapper or calling
        // recycle affects it too.
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public CompatibleCanvas getCanvas() {
        // The Canvas draws straight into the wrapped bitmap, which Android requires to be mutable.
        Canvas canvas = new Canvas(bitmap);
        return new AndroidCanvas(canvas);
    }

    @Override
    public CompatibleBitmap scale(double scaleX, double scaleY) {

        // A zero or negative factor returns this object itself, not a copy.
        if (scaleX > 0 && scaleY > 0) {

            // The cast truncates, e.g. width 385 at 0.5 gives 192.
            int w = (int) (bitmap.getWidth() * scaleX);
            int h = (int) (bitmap.getHeight() * scaleY);

            Bitmap scale = Bitmap.createScaledBitmap(bitmap, w, h, true);

            return new AndroidBitmap(scale);
        } else {
            return this;
        }
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }
    @Override
    public int getHeight(){
        return bitmap.getHeight();
    }


    @Override
    public int getRGB(int x, int y) {
        return bitmap.getPixel(x, y);
    }

    @Override
    public int[] getRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {

        // The caller's array is not filled; a new w*h array receives the pixels, so callers must
        // use the return value.
        rgbArray = new int[w * h];
        bitmap.getPixels(rgbArray, offset, scansize, startX, startY, w, h);

        return rgbArray;
    }

    @Override
    public void setRGB(int x, int y, int rgb) {
        bitmap.setPixel(x, y, rgb);
    }

    @Override
    public void setRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {
        bitmap.setPixels(rgbArray, offset, scansize, startX, startY, w, h);
    }


    @Override
    public byte[] getBytes() {


        // Copies raw pixels in the bitmap's own config and native byte order; a 384x100 RGB_565
        // bitmap yields 76,800 bytes.
        ByteBuffer imageBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        imageBuffer.order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(imageBuffer);
        return imageBuffer.array();
    }

    @Override
    public void recycle() {
        bitmap.recycle();
    }

    @Override
    public List<AndroidBitmap> splitBitmapWithHeight(int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        List<AndroidBitmap> subBitmaps = new ArrayList<>();
        // Cuts full-width strips from top to bottom; height 250 with maxHeight 100 gives strips of
        // 100, 100 and 50 rows, and a shorter image still yields a one-item list.
        for (int y = 0; y < height; y += maxHeight) {
            int subHeight = Math.min(height - y, maxHeight);
            Bitmap subBitmap = Bitmap.createBitmap(bitmap, 0, y, width, subHeight);
            subBitmaps.add(new AndroidBitmap(subBitmap));
        }
        return subBitmaps;
    }

    @Override
    public CompatibleBitmap cropBitmap(int x, int y, int maxWidth, int maxHeight) {
        return new AndroidBitmap(Bitmap.createBitmap(bitmap, x, y, maxWidth, maxHeight));
    }
}
