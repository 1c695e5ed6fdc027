/*
 * Lists the kinds of data that can be backed up, currently only the preview order, each with a
 * stored code and a description.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.enums;

public enum BackupDataTypeEnum {
    /**
     * 预点单
     */
    PREVIEW_ORDER("cart_preview_order", "预点单"),
    ;

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    BackupDataTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive; a null or unknown code yields null rather than an
     * exception, so callers must check the result.
     */
    public static BackupDataTypeEnum of(String code) {
        for (BackupDataTypeEnum bdte : values()) {
            if (bdte.getCode().equals(code)) {
                return bdte;
            }
        }
        return null;
    }
}
