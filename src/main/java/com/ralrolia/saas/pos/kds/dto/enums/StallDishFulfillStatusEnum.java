/*
 * Stall-level dish statuses from waiting for allocation through finished, each with a code
 * matching its name and a description, looked up by code.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StallDishFulfillStatusEnum {

    WAIT_ALLOCATION("WAIT_ALLOCATION", "待分配"),
    UNMAKE("UNMAKE", "待制作"),
    FULFILLING("FULFILLING", "制作中"),
    FINISH("FINISH", "已制作");

    private final String code;
    private final String desc;

    private StallDishFulfillStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static StallDishFulfillStatusEnum getByCode(String code) {

        for (StallDishFulfillStatusEnum sdfse : StallDishFulfillStatusEnum.values()) {
            // Compares through StringUtil.equals rather than calling equals on the stored code. A
            // code that matches no constant returns null.
            if (StringUtil.equals(sdfse.getCode(), code)) {
                return sdfse;
            }
        }
        return null;
    }
}
