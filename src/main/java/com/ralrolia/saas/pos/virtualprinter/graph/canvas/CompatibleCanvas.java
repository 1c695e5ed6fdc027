/*
 * Declares the drawing operations that shared rendering code calls without knowing the platform.
 * AndroidBitmap.getCanvas returns an AndroidCanvas over android.graphics.Canvas, and
 * WinBitmap.getCanvas returns a WinCanvas over Graphics2D. Every operation is abstract, so each
 * subclass must supply all of them.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.canvas;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;

public abstract class CompatibleCanvas {



    public abstract void save();

    public abstract void restore();

    public abstract void translate(double dx, double dy);

    public abstract void rotate(double theta, double px, double py);

    public abstract void scale(double sx, double sy);

    public abstract void dispose();
    /**
     * Only this font-size overload declares throws Exception, so its callers must catch or
     * rethrow; the CompatibleFont overload declares none.
     */
    public abstract void drawString(int startX, int startY, String text, int fontSize,float rotateOffsetX, float rotateOffsetY, boolean isBold)throws Exception;

    public abstract void drawString(int startX, int startY, String text, CompatibleFont font,float rotateOffsetX, float rotateOffsetY);

    public abstract void drawRect(int startX,int startY,int w,int h);

    public abstract void drawRoundRect(int startX,int startY,int w,int h,int arc);
    public abstract void drawRectBorder(int startX,int startY,int w,int h,int coner);

    public abstract void drawRoundRectBorder(int startX,int startY,int w,int h,int arc,int border);

    public abstract void drawBitmap(CompatibleBitmap bitmap,int startX, int startY);
    public abstract void drawBitmap(CompatibleBitmap bitmap,int startX, int startY, int w, int h, int offsetX, int offsetY, int dx1, int dy1);


    public abstract void setNextColor(int color);
}
