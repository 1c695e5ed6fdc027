/*
 * Measures an image file from its header alone through ImageIO, then scales the size down to the
 * printer limits. An unreadable file, an unknown format or any exception gives MeasureSpace.EMPTY.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.graph;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.io.File;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class WinGraphMeasure {

    /**
     * Returns the image size shrunk to fit the printer, keeping the aspect ratio; a limit of zero
     * or less leaves that axis uncapped. Same rule as the Android measurer.
     */
    public static MeasureSpace graphMeasure(String graphicalSrc, int maxPrinterWidth, int maxPrinterHeight) {
        // Reads only the image header for dimensions.
        try (ImageInputStream input = ImageIO.createImageInputStream(new File(graphicalSrc))) {
            // createImageInputStream returns null when no stream provider can handle the file.
            if (input == null) {
                return MeasureSpace.EMPTY;
            }
            Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
            // No registered reader recognises the format.
            if (!readers.hasNext()) {
                return MeasureSpace.EMPTY;
            }
            ImageReader reader = readers.next();
            int width;
            int height;
            try {
                reader.setInput(input);
                width = reader.getWidth(0);
                height = reader.getHeight(0);
            } finally {
                // dispose runs even when reading the dimensions throws, so the reader is always
                // released.
                reader.dispose();
            }
            int finalWidth = width;
            int finalHeight = height;
            // Width is capped first, with height scaled by the same ratio: 1200x800 under a
            // 576-wide limit gives 576x384. Integer division truncates.
            if (maxPrinterWidth > 0 && finalWidth > maxPrinterWidth) {
                finalHeight = finalHeight * maxPrinterWidth / finalWidth;
                finalWidth = maxPrinterWidth;
            }
            // Works on the already-capped size: 1000x2000 under limits of 500x600 becomes
            // 500x1000, then 300x600.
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
