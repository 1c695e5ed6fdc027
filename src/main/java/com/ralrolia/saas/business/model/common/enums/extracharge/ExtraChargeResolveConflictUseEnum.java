/*
 * Which of two conflicting service charges to use when resolving a conflict, the target one or the
 * conflicting one. Each is a string code with a Chinese label and plain getters.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

public enum ExtraChargeResolveConflictUseEnum {

    TARGET("TARGET", "使用目标服务费"),
    CONFLICT("CONFLICT", "使用冲突服务费");

    private String code;
    private String desc;

    ExtraChargeResolveConflictUseEnum(String code, String desc) {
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
     * Linear, case-sensitive match; null or unknown input returns null.
     */
    public static ExtraChargeResolveConflictUseEnum getByCode(String code) {
        for (ExtraChargeResolveConflictUseEnum ecrcue : values()) {
            if (ecrcue.code.equals(code)) {
                return ecrcue;
            }
        }
        return null;
    }
}
