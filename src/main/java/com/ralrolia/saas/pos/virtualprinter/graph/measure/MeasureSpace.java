/*
 * Immutable width and height pair returned by text and graph measurement; EMPTY is a shared zero
 * size, and simpleString prints a size as, for example, 40*24.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure;

public class MeasureSpace {
    public final static MeasureSpace EMPTY = new MeasureSpace(0, 0);
    public final int width;
    public final int height;

    public MeasureSpace(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static MeasureSpace of(int width, int height) {
        return new MeasureSpace(width, height);
    }

    @Override
    public String toString() {
        return "MeasureSpace{" +
            "width=" + width +
            ", height=" + height +
            '}';
    }

    public String simpleString(){
        return width + "*" + height;
    }
}
