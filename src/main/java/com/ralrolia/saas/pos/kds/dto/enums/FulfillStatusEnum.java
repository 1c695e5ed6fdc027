/*
 * Enumerates fulfilment statuses, each pairing a code identical to its constant name with a
 * Chinese description, and resolves a code back to its constant.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

public enum FulfillStatusEnum {

    CONFIRM("CONFIRM", "已确定"),
    REFUND("REFUND", "退货"),
    ABOLISH("ABOLISH", "作废"),
    REFUND_CONFIRM("REFUND_CONFIRM", "退货确定"),
    ABOLISH_CONFIRM("ABOLISH_CONFIRM", "作废确定");

    private final String code;
    private final String desc;

    private FulfillStatusEnum(String code, String desc) {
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
     * Uses an exact, case-sensitive getCode().equals(code), so a null or unknown code such as
     * "confirm" returns null rather than throwing.
     */
    public static FulfillStatusEnum getByCode(String code) {
        for (FulfillStatusEnum fse : FulfillStatusEnum.values()) {
            if (fse.getCode().equals(code)) {
                return fse;
            }
        }
        return null;
    }
}
