/*
 * Reads only an image file's pixel dimensions and scales them down, keeping the aspect ratio, to
 * fit optional printer width and height limits; any decoding problem yields MeasureSpace.EMPTY.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.graph;

import android.graphics.BitmapFactory;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

public class AndroidGraphMeasure {

    public static MeasureSpace graphMeasure(String graphicalSrc, int maxPrinterWidth, int maxPrinterHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; a file that
        // cannot be decoded leaves them at -1.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeFile(graphicalSrc, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                return MeasureSpace.EMPTY;
            }
            int finalWidth = width;
            int finalHeight = height;
            // A limit of zero or less means unlimited; width is fitted first, then height, with
            // integer division, e.g. 800x600 with limits 384 and 200 becomes 384x288, then
            // 266x200.
            if (maxPrinterWidth > 0 && finalWidth > maxPrinterWidth) {
                finalHeight = finalHeight * maxPrinterWidth / finalWidth;
                finalWidth = maxPrinterWidth;
            }
            if (maxPrinterHeight > 0 && finalHeight > maxPrinterHeight) {
                finalWidth = finalWidth * maxPrinterHeight / finalHeight;
                finalHeight = maxPrinterHeight;
            }
            return new MeasureSpace(finalWidth, finalHeight);
        } catch (Exception e) {
            return MeasureSpace.EMPTY;
        }
    }
}
