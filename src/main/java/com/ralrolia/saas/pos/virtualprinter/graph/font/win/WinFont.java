/*
 * Wraps an AWT Font so drawing code can use it through CompatibleFont, building it from a family
 * name, a TrueType file or stream, or an existing Font. Size and boldness are always read back
 * from the wrapped Font. The name comes from the stored fontName when one was given with a stream,
 * and otherwise from the Font itself.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font.win;

import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WinFont extends CompatibleFont {
    public static final String DEFAULT_FONT_NAME = "Arial Unicode MS";
    private Font font;
    /**
     * Set only by the stream constructor; other instances leave it null, and getName then falls
     * back to the Font's own name.
     */
    private String fontName;

    public WinFont(Font font) {
        super(font.getFontName(), font.getSize(), font.isBold());
        this.font = font;
    }

    public WinFont(int fontSize, boolean isBold) {
        super(fontSize, isBold);
        this.font = new Font(DEFAULT_FONT_NAME, isBold ? Font.BOLD : Font.PLAIN, fontSize);
    }

    public WinFont(String fontName, int fontSize, boolean isBold) {
        super(fontName, fontSize, isBold);
        this.font = new Font(fontName, isBold ? Font.BOLD : Font.PLAIN, fontSize);
    }

    public WinFont(File file, int fontSize, boolean isBold) throws Exception {
        super(file, fontSize, isBold);
        this.font = Font.createFont(Font.TRUETYPE_FONT, file);
        // Font.createFont returns a 1-point plain font, so the requested size is derived before
        // any bold style is applied.
        this.font = font.deriveFont(fontSize * 1f);
        if (isBold) {
            this.font = font.deriveFont(Font.BOLD);
        }
    }

    public WinFont(String fontName, InputStream inputStream, int fontSize, boolean isBold) throws IOException, FontFormatException {
        super(fontName, inputStream, fontSize, isBold);
        this.font = Font.createFont(Font.TRUETYPE_FONT, inputStream);
        this.font = font.deriveFont(fontSize * 1f);
        if (isBold) {
            this.font = font.deriveFont(Font.BOLD);
        }
        this.fontName = fontName;
    }

    public static CompatibleFont defaultFont() {
        return new WinFont(DEFAULT_FONT_NAME, 24, false);
    }

    @Override
    public CompatibleFont createNewFont(int fontSize, boolean isBold) {
        // Derives style and size together from the wrapped Font, so a font loaded from a file
        // keeps its glyphs.
        Font font = this.font.deriveFont(isBold ? Font.BOLD : Font.PLAIN, fontSize * 1f);
        return new WinFont(font);
    }

    @Override
    public String getName() {
        if (fontName != null){
            return fontName;
        }
        return font.getFontName();
    }

    @Override
    public int getFontSize() {
        return font.getSize();
    }

    @Override
    public boolean isBold() {
        return font.isBold();
    }

    public Font getFont() {
        return font;
    }
}
