/*
 * Wraps an Android Typeface with a name and size so drawing code can use it through
 * CompatibleFont. The Typeface comes from the system default, a family name, a font file, or a
 * stream first written to the temp directory; each public constructor also hands its arguments to
 * CompatibleFont. createNewFont and defaultFont go through a private constructor that keeps an
 * already built Typeface.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font.android;

import android.graphics.Typeface;

import cn.hutool.core.io.FileUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;

import java.io.File;
import java.io.InputStream;

public class AndroidFont extends CompatibleFont {
    public static final String DEFAULT_FONT_NAME = "default";
    /**
     * Holds the style; isBold reads boldness back from it instead of from a separate flag.
     */
    Typeface typeface;
    int fontSize;
    String fontName;

    public AndroidFont(int fontSize, boolean isBold) {
        super(fontSize, isBold);
        this.typeface = Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL);
        this.fontSize = fontSize;
        this.fontName = DEFAULT_FONT_NAME;
    }

    public AndroidFont(String fontName, int fontSize, boolean isBold) {
        super(fontName, fontSize, isBold);
        // The reserved name picks the system default typeface rather than a lookup of a family
        // with that name.
        if (DEFAULT_FONT_NAME.equals(fontName)) {
            this.typeface = Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL);
            this.fontSize = fontSize;
            this.fontName = fontName;
        } else {
            this.typeface = Typeface.create(fontName, isBold ? Typeface.BOLD : Typeface.NORMAL);
            this.fontSize = fontSize;
            this.fontName = fontName;
        }

    }

    public AndroidFont(File file, int fontSize, boolean isBold) {
        super(file, fontSize, isBold);
        this.typeface = Typeface.createFromFile(file.getPath());
        this.typeface =Typeface.create(typeface, isBold ? Typeface.BOLD : Typeface.NORMAL);
        this.fontSize = fontSize;
        this.fontName = file.getName();
    }

    public AndroidFont(String fontName, InputStream inputStream, int fontSize, boolean isBold) {
        super(fontName, inputStream, fontSize, isBold);
        this.fontName = fontName;
        this.fontSize = fontSize;
        // The stream is cached to a file because Typeface can only be loaded from a path
        File fontCacheDir = new File(System.getProperty("java.io.tmpdir"));
        // Named after fontName inside java.io.tmpdir, so two streams given the same name write to
        // one shared file.
        File fontFile = new File(fontCacheDir, fontName);
        FileUtil.writeFromStream(inputStream, fontFile);
        this.typeface = Typeface.create(Typeface.createFromFile(fontFile.getPath()), isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    private AndroidFont(Typeface typeface, String fontName, int fontSize) {
        // Runs the name constructor to fill the fields, then replaces the Typeface it built with
        // the given one; bold means a style of exactly BOLD.
        this(fontName, fontSize, typeface.getStyle() == Typeface.BOLD);
        this.typeface = typeface;
    }

    @Override
    public AndroidFont createNewFont(int fontSize, boolean isBold) {
        // Restyles the existing Typeface, so a font loaded from a file or stream keeps its glyphs
        // at the new size.
        Typeface typeface = Typeface.create(this.typeface, isBold ? Typeface.BOLD : Typeface.NORMAL);
        return new AndroidFont(typeface, fontName, fontSize);
    }

    @Override
    public String getName() {
        return fontName;
    }

    @Override
    public int getFontSize() {
        return fontSize;
    }

    @Override
    public boolean isBold() {
        // A bold-italic style does not equal BOLD, so it reports false.
        return typeface.getStyle() == Typeface.BOLD;
    }

    public static CompatibleFont defaultFont() {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        return new AndroidFont(typeface, AndroidFont.DEFAULT_FONT_NAME, 24);
    }

    public Typeface getTypeface() {
        return typeface;
    }

}
