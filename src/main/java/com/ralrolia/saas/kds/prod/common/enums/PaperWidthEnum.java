/*
 * Ticket paper widths 80, 76 and 58, resolved from their integer width.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PaperWidthEnum {
    TICKET_80(80, "80纸张"), TICKET_76(76, "76纸张"), TICKET_58(58, "58纸张");

    private final Integer code;

    private final String desc;

    private PaperWidthEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unboxes the stored Integer; getByCode boxes it back for equals, so 58 matches TICKET_58.
     */
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null or unknown widths return null.
     */
    public static PaperWidthEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (PaperWidthEnum pwe : PaperWidthEnum.values()) {
            if (code.equals(pwe.getCode())) {
                return pwe;
            }
        }

        return null;
    }

}
