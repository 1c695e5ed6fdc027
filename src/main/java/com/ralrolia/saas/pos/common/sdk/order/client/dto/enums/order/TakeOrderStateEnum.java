/*
 * Holds two pick-up states, NOT_TAKEN and ALREADY_TAKEN, each with a code equal to its name and a
 * display description. getByCode scans the constants for an exact, case-sensitive code match. It
 * returns null when nothing matches or when StringUtil.isBlank rejects the input.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 取餐状态枚举
 *
 */
public enum TakeOrderStateEnum {

    NOT_TAKEN("NOT_TAKEN", "未取餐"),
    ALREADY_TAKEN("ALREADY_TAKEN", "已取餐");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TakeOrderStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static TakeOrderStateEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (TakeOrderStateEnum tose : TakeOrderStateEnum.values()) {
            if (code.equals(tose.getCode())) {
                return tose;
            }
        }

        return null;
    }

}
