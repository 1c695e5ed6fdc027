/*
 * Estimates text size for a printer's fixed character grid without any font: each character takes
 * a cell 12 wide times the magnification, and height is 31 per line.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure.text;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;

import java.nio.charset.StandardCharsets;

public class PrinterTextMeasure {

    public static MeasureSpace measureText(String text, int magnification, int lines, boolean bold) throws Exception {
        if (text == null) {
            return MeasureSpace.EMPTY;
        }
        int charWidth = 12;
        int charHeight = 31;
        int w = 0;
        for (int i = 0; i < text.length(); i++) {
            int oneWordWidth = charWidth * magnification;
            String oneChar = text.substring(i, i + 1);
            // Characters encoding to more than one UTF-8 byte count double, so "aé" at
            // magnification 1 measures 12 + 24 = 36.
            int len = oneChar.getBytes(StandardCharsets.UTF_8).length;
            if (len > 1) {
                w += oneWordWidth * 2;
            } else {
                w += oneWordWidth;
            }
        }
        return new MeasureSpace(w, charHeight * lines);
    }
}
