/*
 * Describes printer paper as width, height and spacing, and converts it to and from a comma-joined
 * size code. Factory methods turn null arguments into zero. generateSizeCode and parseBySizeCode
 * are inverses, so widths 80, height 0 and spacing 2 become "80,0,2" and parse back to the same
 * three values.
 */
package com.ralrolia.saas.pos.base.settings.model;

import org.apache.commons.lang3.StringUtils;

public class PrinterPaperModel {

    /**
     * Used both to join and to split size codes; split reads it as a regex, and a comma matches
     * literally.
     */
    private static final String STR_REGEX = ",";

    private int paperWidth;

    private int paperHeight;

    private int paperSpace;

    public PrinterPaperModel() {

    }

    /**
     * Spacing is left at the int default of zero, so the size code ends in ",0".
     */
    public static PrinterPaperModel of(Integer width, Integer height) {
        PrinterPaperModel printerPaperModel = new PrinterPaperModel();
        printerPaperModel.setPaperWidth(width == null ? 0 : width);
        printerPaperModel.setPaperHeight(height == null ? 0 : height);
        return printerPaperModel;
    }

    public static PrinterPaperModel of(Integer width, Integer height, Integer space) {
        PrinterPaperModel printerPaperModel = new PrinterPaperModel();
        printerPaperModel.setPaperWidth(width == null ? 0 : width);
        printerPaperModel.setPaperHeight(height == null ? 0 : height);
        printerPaperModel.setPaperSpace(space == null ? 0 : space);
        return printerPaperModel;
    }

    public PrinterPaperModel(int paperWidth, int paperHeight, int paperSpace) {
        this.paperWidth = paperWidth;
        this.paperHeight = paperHeight;
        this.paperSpace = paperSpace;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public void setPaperWidth(int paperWidth) {
        this.paperWidth = paperWidth;
    }

    public int getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(int paperHeight) {
        this.paperHeight = paperHeight;
    }

    public int getPaperSpace() {
        return paperSpace;
    }

    public void setPaperSpace(int paperSpace) {
        this.paperSpace = paperSpace;
    }

    public String generateSizeCode() {
        StringBuilder builder = new StringBuilder();
        builder.append(paperWidth).append(STR_REGEX).append(paperHeight).append(STR_REGEX).append(paperSpace);
        return builder.toString();
    }

    /**
     * Returns null for a null, empty or whitespace-only code. Fewer than three comma parts throws
     * ArrayIndexOutOfBoundsException, a non-numeric part throws NumberFormatException, and parts
     * beyond the third are ignored.
     */
    public static PrinterPaperModel parseBySizeCode(String sizeCode) {
        if (StringUtils.isBlank(sizeCode)) {
            return null;
        }
        String[] paperParam = sizeCode.split(STR_REGEX);
        return PrinterPaperModel.of(Integer.valueOf(paperParam[0]), Integer.valueOf(paperParam[1]), Integer.valueOf(paperParam[2]));
    }
}
