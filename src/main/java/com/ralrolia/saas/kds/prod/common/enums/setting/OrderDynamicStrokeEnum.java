/*
 * Holds the two dish-striking modes, each with a stored string code and a description; getByCode
 * resolves a code to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum OrderDynamicStrokeEnum {

    FAST_STROKE("fastStroke", "快速划菜"),
    POP_STROKE("popStroke", "弹窗划菜");

    private final String code;
    private final String desc;

    OrderDynamicStrokeEnum(String code, String desc) {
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
     * The comparison runs as constantCode.equals(code), so null or unmatched input yields null.
     */
    public static OrderDynamicStrokeEnum getByCode(String code) {
        for (OrderDynamicStrokeEnum odse : OrderDynamicStrokeEnum.values()) {
            if (odse.getCode().equals(code)) {
                return odse;
            }
        }
        return null;
    }

}
