/*
 * Holds paging numbers, layout field names such as height, width, content and children, crypto
 * algorithm names, printer field names and source tags as public constants.
 */
package com.ralrolia.pos.client.consts;

public class PrinterConst {
    public static final Integer OPEN_RING = 1;

    public static final Integer PAGE_MAX_SIZE = 200;

    /**
     * PAGE_NO reuses OPEN_RING, so both are 1, and changing OPEN_RING also changes the first page
     * number.
     */
    public static final Integer PAGE_NO = OPEN_RING;

    public static final Integer PAGE_SIZE = 100;

    public static final String HEIGHT = "height";

    public static final String WITH = "width";

    public static final String CONTENT = "content";

    public static final String PAPER_WIDTH = "paperWidth";

    public static final String TYPE = "type";

    public static final String CHILDREN = "children";

    /**
     * These are standard Java algorithm names: SHA-256 for MessageDigest, RSA for KeyFactory and
     * SHA256withRSA for Signature.
     */
    public static final String SHA256 = "SHA-256";

    public static final String RSA = "RSA";

    public static final String SHA256RSA = "SHA256withRSA";

    public static final String DEVICE_Id = "deviceId";

    public static final String PRINTER_KIND = "printerKind";

    public static final String PRINTER_KIND_NAME = "printerKindName";

    public static final String PRINTER_MODEL = "printerModel";

    public static final String BUSI_MSG = "busiMsg";

    public static final String SOURCE_POS="POS";

    public static final String SOURCE_APP="APP";

    public static final String SOURCE_SYNC="SYNC";

    public static final String SOURCE_POS_LS="POS_LS";

}
