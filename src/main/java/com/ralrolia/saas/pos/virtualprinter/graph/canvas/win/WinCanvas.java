/*
 * Implements the shared canvas operations on a java.awt Graphics2D. Transforms go straight to the
 * Graphics2D. Save and restore keep their own stack of AffineTransform snapshots, and only the
 * transform is saved, not colour, font or stroke. Text calls set the font, then scale inside a
 * save/restore pair so the string's top-left lands at (x, y). Calls given a bitmap or font object
 * of another type skip that part instead of failing.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.canvas.win;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.font.win.WinFont;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.LinkedList;

public class WinCanvas extends CompatibleCanvas {

    private final Graphics2D graphics;
    /**
     * Stack of saved transforms, newest first; push and pop both work at the head.
     */
    private final LinkedList<AffineTransform> originalTransform = new LinkedList<>();

    public WinCanvas(final Graphics2D graphics) {
        this.graphics = graphics;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }

    @Override
    public void dispose() {
        graphics.dispose();
    }

    @Override
    public void save() {
        final AffineTransform saveAT = graphics.getTransform();
        originalTransform.push(saveAT);
    }

    @Override
    public void restore() {
        // LinkedList.pop throws NoSuchElementException when restore is called more times than
        // save.
        final AffineTransform restore = originalTransform.pop();
        graphics.setTransform(restore);
    }

    @Override
    public void rotate(double radians, double px, double py) {
        // Graphics2D.rotate takes radians about the point (px, py).
        graphics.rotate(radians, px, py);
    }

    @Override
    public void scale(double sx, double sy) {
        graphics.scale(sx, sy);
    }

    @Override
    public void translate(double tx, double ty) {
        graphics.translate(tx, ty);
    }

    @Override
    public void setNextColor(int color) {
        // Color(int) reads the low 24 bits as RGB and is always opaque, so no alpha byte has to be
        // added here.
        graphics.setColor(new Color(color));
    }

    @Override
    public void drawRoundRect(int x, int y, int width, int height, int arc) {
        graphics.fillRoundRect(x, y, width, height, arc, arc);
    }

    @Override
    public void drawRoundRectBorder(int x, int y, int width, int height, int arc, int thickness) {
        // The stroke stays set on the Graphics2D after this call, so later stroked drawing keeps
        // this thickness until something changes it.
        graphics.setStroke(new BasicStroke(thickness));
        graphics.drawRoundRect(x, y, width, height, arc, arc);
    }

    @Override
    public void drawRect(int x, int y, int w, int h) {
        graphics.fillRect(x, y, w, h);
    }

    @Override
    public void drawRectBorder(int x, int y, int w, int h, int thickness) {
        // Same stroke rule as the rounded border: the thickness outlives this call.
        graphics.setStroke(new BasicStroke(thickness));
        graphics.drawRect(x, y, w, h);
    }

    @Override
    public void drawString(int x, int y, String content, int fontSize, float sx, float sy, boolean b) throws Exception {
        final WinFont defaultFont = (WinFont) FontFactory.defaultFont();
        WinFont font = defaultFont;

        // Reuses the default font unless its size or boldness differs, in which case a derived
        // font is made; the cast to WinFont fails if the default is of another type.
        if(defaultFont.getFontSize() != fontSize || defaultFont.isBold() != b){
            font = (WinFont)defaultFont.createNewFont(fontSize, b);
        }

        graphics.setFont(font.getFont());

        save();
        graphics.scale(sx, sy);
        // Dividing by the scale cancels it for the position: with sy=0.5 and y=20 the text is
        // drawn at 40, which maps back to 20. getAscent is positive here, so adding it puts the
        // baseline below y and y marks the top of the text; the int casts drop any fraction.
        graphics.drawString(content, (int) (x / sx), (int) (y / sy + graphics.getFontMetrics().getAscent()));
        restore();
    }

    @Override
    public void drawString(int x, int y, String content, CompatibleFont font, float sx, float sy) {

        // A font of another type is ignored, and the string is drawn in whatever font the
        // Graphics2D already holds.
        if (font instanceof WinFont) {
            graphics.setFont(((WinFont) font).getFont());
        }

        save();
        graphics.scale(sx, sy);
        graphics.drawString(content, (int) (x / sx), (int) (y / sy + graphics.getFontMetrics().getAscent()));
        restore();
    }

    @Override
    public void drawBitmap(CompatibleBitmap cBitmap, int x, int y) {
        if (cBitmap instanceof WinBitmap) {
            // With a null observer, an image that is not fully loaded is drawn only as far as it
            // is available, with no later repaint notice.
            graphics.drawImage(((WinBitmap) cBitmap).getImage(), x, y, null);
        }
    }

    @Override
    public void drawBitmap(CompatibleBitmap bitmap, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2) {
        if (bitmap instanceof WinBitmap) {
            // The source rectangle (sx1, sy1)-(sx2, sy2) is scaled to fill (dx1, dy1)-(dx2, dy2);
            // both are corner pairs, not sizes.
            graphics.drawImage(((WinBitmap) bitmap).getImage(), dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
        }
    }
}
