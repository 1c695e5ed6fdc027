/*
 * Hands out platform fonts from a file, a named stream or a font name. It chooses AndroidFont or
 * WinFont by platform and returns the default font when the source is missing. Each lookup checks
 * a shared map of weak references first and builds a new font only when no live entry exists. It
 * then resizes the font with createNewFont if its size or boldness differs from the request. The
 * result is stored back, so each key holds only the most recently requested size, and an entry can
 * empty once nothing else refers to its font.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.font.android.AndroidFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.win.WinFont;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FontFactory {

    /**
     * Eager singleton; the static methods reach the shared cache through it.
     */
    private final static FontFactory ourInstance = new FontFactory();
    /**
     * Values are weak, so an entry whose font has been collected returns null from get and is
     * rebuilt on the next request.
     */
    private HashMap<String, WeakReference<CompatibleFont>> fontCache = new HashMap<>();

    public static FontFactory getInstance() {
        return ourInstance;
    }

    private FontFactory() {
    }

    public static CompatibleFont getFont(File fontFile, int fontSize, boolean isBold) throws Exception {

        // A null, missing or directory path falls back to the default font; a request for size 12
        // bold gets a bold 12-point copy of the 24-point default.
        if(fontFile == null || !fontFile.exists() || fontFile.isDirectory()){
            final CompatibleFont defaultFont = defaultFont();
            CompatibleFont font = defaultFont;
            if(defaultFont.getFontSize() != fontSize || defaultFont.isBold() != isBold){
                font = defaultFont.createNewFont(fontSize, isBold);
            }

            return font;
        }

        CompatibleFont font = null;

        if (PlatformUtils.isAndroidPlatform()) {
            // Keyed by the absolute path, so files with the same name in different directories
            // keep separate entries.
            WeakReference<CompatibleFont> o = getInstance().fontCache.get(fontFile.getAbsolutePath());
            if (o != null) {
                font = o.get();
            }
            if (font == null) {
                font = new AndroidFont(fontFile, fontSize, isBold);
            }

        } else {
            WeakReference<CompatibleFont> o = getInstance().fontCache.get(fontFile.getAbsolutePath());
            if (o != null) {
                font = o.get();
            }
            if (font == null) {
                font = new WinFont(fontFile, fontSize, isBold);
            }
        }

        // A cached font at another size is not kept alongside; the resized copy replaces it under
        // the same key, so asking for 12 then 16 from one file leaves only the 16-point font
        // cached.
        if (font.getFontSize() != fontSize || font.isBold() != isBold) {
            font = font.createNewFont(fontSize, isBold);
        }
        getInstance().fontCache.put(fontFile.getAbsolutePath(), new WeakReference<>(font));

        return font;
    }

    public static CompatibleFont getFont(String path, InputStream inputStream, int fontSize, boolean isBold) throws Exception {

        // With no stream there is nothing to load, so the default font is returned at the
        // requested size and weight and the path is not used.
        if(inputStream == null){
            final CompatibleFont defaultFont = defaultFont();
            CompatibleFont font = defaultFont;
            if(defaultFont.getFontSize() != fontSize || defaultFont.isBold() != isBold){
                font = defaultFont.createNewFont(fontSize, isBold);
            }

            return font;
        }

        CompatibleFont font = null;

        if (PlatformUtils.isAndroidPlatform()) {
            // The caller's path is the cache key, so two streams passed with the same path share
            // one entry whatever their contents.
            WeakReference<CompatibleFont> o = getInstance().fontCache.get(path);
            if (o != null) {
                font = o.get();
            }
            if (font == null) {
                font = new AndroidFont(path, inputStream, fontSize, isBold);
            }

        } else {
            WeakReference<CompatibleFont> o = getInstance().fontCache.get(path);
            if (o != null) {
                font = o.get();
            }
            if (font == null) {
                font = new WinFont(path, inputStream, fontSize, isBold);
            }
        }

        if (font.getFontSize() != fontSize || font.isBold() != isBold) {
            font = font.createNewFont(fontSize, isBold);
        }
        getInstance().fontCache.put(path, new WeakReference<>(font));

        return font;
    }

    public static CompatibleFont getFont(String fontName, int fontSize, boolean isBold) throws Exception {
        if (fontName == null) {
            final CompatibleFont defaultFont = defaultFont();
            CompatibleFont font = defaultFont;
            if(defaultFont.getFontSize() != fontSize || defaultFont.isBold() != isBold){
                font = defaultFont.createNewFont(fontSize, isBold);
            }

            return font;
        }

        CompatibleFont font = null;

        if (PlatformUtils.isAndroidPlatform()) {
            WeakReference<CompatibleFont> o = getInstance().fontCache.get(fontName);
            if (o != null) {
                font = o.get();
            }
            if (font == null) {
                font = new AndroidFont(fontName, fontSize, isBold);
            }

        } else {
            WeakReference<CompatibleFont> o = getInstance().fontCache.get(fontName);
            if (o != null) {
                font = o.get();
            }
            if (font == null) {
                font = new WinFont(fontName, fontSize, isBold);
            }
        }

        if (font.getFontSize() != fontSize || font.isBold() != isBold) {
            font = font.createNewFont(fontSize, isBold);
        }
        // Stored under the font's own name rather than the requested fontName, so a later lookup
        // finds it only when the two names match.
        getInstance().fontCache.put(font.getName(), new WeakReference<>(font));

        return font;
    }

    public static CompatibleFont defaultFont() throws Exception{
        CompatibleFont font = null;
        if(PlatformUtils.isAndroidPlatform()){
            // Android looks the default up as "default" and other platforms as "Arial Unicode MS",
            // but the result is stored under font.getName(), so a cache hit depends on those names
            // matching.
            WeakReference<CompatibleFont> stringCompatibleFontWeakReference = getInstance().fontCache.get("default");
            if(stringCompatibleFontWeakReference != null){
                font = stringCompatibleFontWeakReference.get();
            }
            if(font == null){
                font = AndroidFont.defaultFont();
            }

        } else {
            WeakReference<CompatibleFont> stringCompatibleFontWeakReference = getInstance().fontCache.get("Arial Unicode MS");
            if(stringCompatibleFontWeakReference != null){
                font = stringCompatibleFontWeakReference.get();
            }
            if(font == null){
                font = WinFont.defaultFont();
            }
        }

        // The default is always 24-point and not bold; a cached or built font with other settings
        // is replaced by a copy with these.
        if (font.getFontSize() != 24 || font.isBold()) {
            font = font.createNewFont(24, false);
        }

        getInstance().fontCache.put(font.getName(), new WeakReference<>(font));
        return font;
    }

    public static CompatibleFont defaultFont(int fontSize, boolean isBold) throws Exception {
        // The cast selects the File overload among the three getFont methods, and a null file
        // takes its fallback branch, copying the default font at the requested size and weight.
        return FontFactory.getFont((File) null, fontSize, isBold);
    }
}
