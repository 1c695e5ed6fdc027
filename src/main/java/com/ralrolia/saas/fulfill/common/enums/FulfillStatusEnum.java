/*
 * Three production stages of a fulfillment item, waiting, in progress and finished, each with a
 * code and a description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FulfillStatusEnum {

    FULFILL_PREPARE("FULFILL_PREPARE", "待制作"),
    FULFILLING("FULFILLING", "制作中"),
    FULFILL_FINISH("FULFILL_FINISH", "已制作");

    private final String code;
    private final String desc;

    FulfillStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * An instance method, so it is reached through a constant, e.g.
     * FULFILL_PREPARE.getByCode(code); unknown codes fall back to FULFILLING instead of null, so
     * "DONE" yields FULFILLING.
     */
    public FulfillStatusEnum getByCode(String code) {
        for (FulfillStatusEnum fse : FulfillStatusEnum.values()) {
            if (StringUtil.equals(fse.getCode(), code)) {
                return fse;
            }
        }
        return FulfillStatusEnum.FULFILLING;
    }

}
