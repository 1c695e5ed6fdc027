/*
 * Measures the pixel size a string would take when drawn with an Android font, returning
 * MeasureSpace.EMPTY on other platforms. Both overloads configure one shared static TextPaint and
 * read its width and font metrics, so each call resets size, typeface and horizontal scale before
 * measuring. Horizontal scale is applied by the paint itself, while vertical scale multiplies the
 * metric height afterwards.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.android.AndroidFont;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.io.File;

public class AndroidTextGraphicalMeasure {
    /**
     * Anti-aliasing and bitmap filtering are set once here; the other paint properties are
     * overwritten by each measurement.
     */
    static final TextPaint paint = new TextPaint();

    static {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    public static MeasureSpace measureText(String text, int fontSize, float scaleX, float scaleY, boolean bold, String fontPath) throws Exception {
        if (!PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        paint.setTextSize(fontSize);
        Typeface typeface = null;
        // A font loaded from a file path may have no typeface, so a null result falls back to the
        // factory's "default" font.
        if (fontPath != null) {
            typeface = ((AndroidFont) FontFactory.getFont(new File(fontPath), fontSize, bold)).getTypeface();
        } else {
            typeface = ((AndroidFont) FontFactory.getFont("default", fontSize, bold)).getTypeface();
        }
        if (typeface == null) {
            typeface = ((AndroidFont) FontFactory.getFont("default", fontSize, bold)).getTypeface();
        }
        paint.setTypeface(typeface);
        paint.setTextScaleX(scaleX);
        float w = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // bottom minus top spans the full line extent because top is negative; for top -20, bottom
        // 5 and scaleY 1.5 the height is 37 after truncation.
        float h = (fontMetrics.bottom - fontMetrics.top) * scaleY;
        return new MeasureSpace((int) w, (int) h);
    }

    public static MeasureSpace measureText(String text, CompatibleFont compatibleFont, float scaleX, float scaleY) throws Exception {
        if (!PlatformUtils.isAndroidPlatform()) {
            return MeasureSpace.EMPTY;
        }
        // A null font becomes the factory default; a font built for another platform cannot supply
        // a Typeface and yields EMPTY.
        if (compatibleFont == null) {
            compatibleFont = FontFactory.defaultFont();
        }
        if (!(compatibleFont instanceof AndroidFont)) {
            return MeasureSpace.EMPTY;
        }
        paint.setTextSize(compatibleFont.getFontSize());
        paint.setTypeface(((AndroidFont) compatibleFont).getTypeface());
        paint.setTextScaleX(scaleX);
        float w = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float h = (fontMetrics.bottom - fontMetrics.top) * scaleY;
        return new MeasureSpace((int) w, (int) h);
    }
}
