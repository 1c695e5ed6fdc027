/*
 * Implements the shared canvas operations on an Android Canvas. It uses one TextPaint for every
 * fill, text and bitmap call, so the colour, text size and typeface set by one call stay in force
 * for later calls. Transform calls pass straight to the wrapped Canvas as floats. Save and restore
 * use the Canvas's own state stack, so they must be paired. Text is placed with (x, y) as the
 * top-left of the string rather than its baseline.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.canvas.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android.AndroidBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.android.AndroidFont;

public class AndroidCanvas extends CompatibleCanvas {

    /**
     * Shared by all draw calls; anti-aliasing and bitmap filtering are switched on once in the
     * constructor and stay on.
     */
    TextPaint paint;
    Canvas canvas;

    public AndroidCanvas(Canvas canvas) {
        paint = new TextPaint();
        this.canvas = canvas;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }


    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void rotate(double degree, double px, double py) {
        canvas.rotate((float) degree, (float) px, (float) py);
    }

    @Override
    public void scale(double sx, double sy) {
        canvas.scale((float) sx, (float) sy);
    }

    @Override
    public void translate(double tx, double ty) {
        canvas.translate((float) tx, (float) ty);
    }

    @Override
    public void setNextColor(int color) {
        // Adds an opaque alpha byte to a 24-bit RGB value, so 0x00FF00 becomes 0xFF00FF00; Android
        // treats a colour with zero alpha as fully transparent.
        paint.setColor(0xFF000000 + color);
    }

    @Override
    public void drawRect(int x, int y, int w, int h) {
        // Android takes right and bottom edges rather than sizes, so x=10 and w=5 give left 10 and
        // right 15.
        canvas.drawRect(x, y, x + w, y + h, paint);
    }

    @Override
    public void drawRectBorder(int x, int y, int w, int h, int border) {

    }

    @Override
    public void drawRoundRect(int x, int y, int w, int h, int arc) {
        canvas.drawRoundRect(x, y, x + w, y + h, arc, arc, paint);
    }

    @Override
    public void drawRoundRectBorder(int x, int y, int w, int h, int arc, int border) {

    }

    @Override
    public void drawString(int x, int y, String content, int fontSize, float sx, float sy, boolean b) throws Exception {
        paint.setTextSize(fontSize);

        // The typeface comes from the default font, or from a copy of it at the requested size and
        // boldness when either differs.
        CompatibleFont font = FontFactory.defaultFont();
        if (font.getFontSize() != fontSize || font.isBold() != b) {
            font = font.createNewFont(fontSize, b);
        }
        paint.setTypeface(((AndroidFont)font).getTypeface());

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        canvas.save();
        canvas.scale(sx, sy, 0, 0);
        // Scaling about the origin while dividing the position by the same factor keeps the text
        // at (x, y) on screen: with sx=2 and x=100 it is drawn at 50, which the scale maps back to
        // 100. Ascent is negative on Android, so subtracting it moves the baseline down by the
        // font's ascent and y marks the top of the text.
        canvas.drawText(content, x/sx, y/sy -fontMetrics.ascent, paint);
        canvas.restore();
    }

    @Override
    public void drawString(int x, int y, String content, CompatibleFont font, float sx, float sy) {
        // The cast throws ClassCastException for any font that is not an AndroidFont.
        AndroidFont customFont = (AndroidFont) font;

        paint.setTextSize(font.getFontSize());
        paint.setTypeface(customFont.getTypeface());

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        canvas.save();
        canvas.scale(sx, sy, 0, 0);
        canvas.drawText(content, x/sx, y/sy -fontMetrics.ascent, paint);
        canvas.restore();

    }

    @Override
    public void drawBitmap(CompatibleBitmap cBitmap, int x, int y) {
        canvas.drawBitmap(((AndroidBitmap) cBitmap).getBitmap(), x, y, paint);
    }

    @Override
    public void drawBitmap(CompatibleBitmap bitmap, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        // Both rectangles are corner pairs, not sizes; the src area of the bitmap is stretched to
        // fill dst.
        Rect src = new Rect(sx1, sy1, sx2, sy2);
        Rect dst = new Rect(dx1, dy1, dx2, dy2);
        canvas.drawBitmap(((AndroidBitmap) bitmap).getBitmap(), src, dst, paint);
    }

    @Override
    public void dispose() {

    }
}
