/*
 * Lists the pickup states of an order, cooking, waiting for pickup and picked up, in that order,
 * and each code string equals its constant name.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PickStatusEnum {

    COOKING("COOKING", "制作中"),
    PICKING("PICKING", "待取餐"),
    PICKED("PICKED", "已取餐");

    private final String code;
    private final String desc;

    PickStatusEnum(String code, String desc) {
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
     * Compares through StringUtil.equals rather than String.equals, and returns null when no
     * constant's code matches.
     */
    public static PickStatusEnum getByCode(String code) {
        for (PickStatusEnum pickStatusEnum : PickStatusEnum.values()) {
            if (StringUtil.equals(pickStatusEnum.getCode(), code)) {
                return pickStatusEnum;
            }
        }
        return null;
    }
}
