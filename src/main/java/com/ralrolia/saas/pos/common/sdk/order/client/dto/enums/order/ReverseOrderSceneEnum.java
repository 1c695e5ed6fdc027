/*
 * Names the three scenes in which an order is reversed: settlement reversal, full refund and
 * partial refund, each with a code equal to its constant name.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ReverseOrderSceneEnum {

    // 反结账场景
    SETTLE_REVERSE("SETTLE_REVERSE", "反结账"),

    // 整单退场景
    FULL_REFUND("FULL_REFUND", "整单退"),

    // 部分退场景
    PART_REFUND("PART_REFUND", "部分退"),

    ;

    private String code;
    private String desc;

    ReverseOrderSceneEnum(String code, String desc) {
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
     * Blank or unmatched codes give null; matching is exact and case-sensitive.
     */
    public static ReverseOrderSceneEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ReverseOrderSceneEnum ose : ReverseOrderSceneEnum.values()) {
            if (code.equals(ose.getCode())) {
                return ose;
            }
        }
        return null;
    }

}
