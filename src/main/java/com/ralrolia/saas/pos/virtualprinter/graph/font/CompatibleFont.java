/*
 * Defines the font contract that each platform font class fulfils: size, boldness, a name, and
 * making a copy at another size or weight. The constructors store nothing and leave all state to
 * subclasses.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font;

import java.io.File;
import java.io.InputStream;

public abstract class CompatibleFont {
    public CompatibleFont(int size, boolean bold) {
    }

    public CompatibleFont(File file, int size, boolean bold) {
    }

    public CompatibleFont(String path, InputStream inputStream, int size, boolean bold) {
    }

    public CompatibleFont(String name, int size, boolean bold) {
    }

    public abstract int getFontSize();

    public abstract boolean isBold();

    public abstract String getName();

    public abstract CompatibleFont createNewFont(int fontSize, boolean bold);
}
