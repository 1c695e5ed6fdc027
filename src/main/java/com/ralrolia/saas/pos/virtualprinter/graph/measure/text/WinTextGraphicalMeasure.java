/*
 * Desktop counterpart of the Android text measurement, returning MeasureSpace.EMPTY on Android.
 * Widths and heights come from AWT FontMetrics obtained through one Graphics2D created at class
 * load from a 1x1 bitmap, so no drawing surface is needed per call. Both scale factors multiply
 * the measured width and height after measurement, and the results are truncated to int.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.text;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.win.WinCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.win.WinFont;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.io.File;

public class WinTextGraphicalMeasure {
    /**
     * Only font metrics are asked of this context; the one-pixel bitmap merely supplies a
     * Graphics2D.
     */
    static final Graphics2D GRAPHICS = ((WinCanvas) CompatibleBitmapFactory.create(1, 1, 1).getCanvas()).getGraphics();

    public static MeasureSpace measureText(String text, int fontSize, float scaleX, float scaleY, boolean bold, String fontPath) throws Exception {
        if (PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        Font font = null;
        if (fontPath != null) {
            font = ((WinFont) FontFactory.getFont(new File(fontPath), fontSize, bold)).getFont();
        } else {
            font = ((WinFont) FontFactory.getFont("Arial Unicode MS", fontSize, bold)).getFont();
        }
        // A file-based font may yield no AWT Font, in which case "Arial Unicode MS" from the
        // factory is used.
        if (font == null) {
            font = ((WinFont) FontFactory.getFont("Arial Unicode MS", fontSize, bold)).getFont();
        }
        FontMetrics fontMetrics = GRAPHICS.getFontMetrics(font);
        // For a stringWidth of 100 and scaleX 1.5 the width is 150; getHeight covers ascent,
        // descent and leading.
        int w = (int) (fontMetrics.stringWidth(text) * scaleX);
        int h = (int) (fontMetrics.getHeight() * scaleY);
        return new MeasureSpace(w, h);
    }

    public static MeasureSpace measureText(String text, CompatibleFont compatibleFont, float scaleX, float scaleY) throws Exception {
        if (PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        if (compatibleFont == null) {
            compatibleFont = FontFactory.defaultFont();
        }
        // A null font becomes the factory default; a font not built for AWT yields EMPTY.
        if (!(compatibleFont instanceof WinFont)) {
            return MeasureSpace.EMPTY;
        }
        Font font = ((WinFont) compatibleFont).getFont();
        FontMetrics fontMetrics = GRAPHICS.getFontMetrics(font);
        int w = (int) (fontMetrics.stringWidth(text) * scaleX);
        int h = (int) (fontMetrics.getHeight() * scaleY);
        return new MeasureSpace(w, h);
    }
}
