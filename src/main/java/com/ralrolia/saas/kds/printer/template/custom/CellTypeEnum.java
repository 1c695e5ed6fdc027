/*
 * Numeric codes for template cell types; getImageSource compares a cell's type with them to choose
 * image, QR or barcode rendering.
 */
package com.ralrolia.saas.kds.printer.template.custom;

public enum CellTypeEnum {

    TEXT(1),
    QRCODE(2),
    BARCODE(3),
    IMAGE(4),
    SEPARATOR(5),
    BLANK_LINE(6),
    IMG_LOGO(7);//小票logo
    private int code;

    CellTypeEnum(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }
}
