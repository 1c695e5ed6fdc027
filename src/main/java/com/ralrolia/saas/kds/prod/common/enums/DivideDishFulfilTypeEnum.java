/*
 * Settings for splitting dish rows in fulfilment: no split, or split only double-unit weighed
 * dishes.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum DivideDishFulfilTypeEnum {

    NONE("NONE", "不拆行"),

    ONLY_DOUBLE_UNIT_WEIGHT_DISH("ONLY_DOUBLE_UNIT_WEIGHT_DISH", "仅双单位称重菜");

    private final String code;

    private final String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    DivideDishFulfilTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * A null code equals no entry and yields null without a separate check, as does any unknown
     * code.
     */
    public static DivideDishFulfilTypeEnum getByCode(String code) {
        for (DivideDishFulfilTypeEnum ddfte : DivideDishFulfilTypeEnum.values()) {
            if (ddfte.getCode().equals(code)) {
                return ddfte;
            }
        }
        return null;
    }

}
