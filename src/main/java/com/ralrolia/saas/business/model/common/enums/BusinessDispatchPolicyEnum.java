/*
 * Lists the three policies a dispatch may apply and maps each stored code string back to its
 * constant. Each code is the same as its constant's name.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessDispatchPolicyEnum implements BaseEnum<String>{
    COMPLETELY_REPLACE("COMPLETELY_REPLACE","完全替换"),
    DUPLICATE_OVERLAY("DUPLICATE_OVERLAY","合并重复覆盖"),
    DUPLICATE_IGNORE("DUPLICATE_IGNORE","合并重复忽略"),
    ;
    private String code;
    private String desc;

    BusinessDispatchPolicyEnum(String code, String desc) {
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
     * Matches the code exactly and is case-sensitive. A null code, or one that matches no
     * constant, gives null rather than an exception.
     */
    public static BusinessDispatchPolicyEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (BusinessDispatchPolicyEnum e : BusinessDispatchPolicyEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }

}
