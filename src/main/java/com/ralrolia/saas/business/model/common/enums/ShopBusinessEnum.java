/*
 * Names the two shop business lines, KPOS and COMMISSION, each as a code and description, with
 * lookup by code.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ShopBusinessEnum implements BaseEnum<String> {
    KPOS("KPOS", "KPOS业务"),
    COMMISSION("COMMISSION", "绩效提成业务");

    private String code;
    private String desc;

    ShopBusinessEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }


    /**
     * A null or unknown code matches no constant and yields null, because equals is called on the
     * constant's code rather than on the argument.
     */
    public static ShopBusinessEnum getByCode(String code) {
        for (ShopBusinessEnum e : values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
