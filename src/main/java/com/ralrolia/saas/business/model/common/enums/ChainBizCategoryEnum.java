/*
 * Names two chain settings categories, front-of-house and checkout management, and resolves a
 * stored code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ChainBizCategoryEnum implements BaseEnum<String> {
    LOBBY("LOBBY", "前厅管理"),
    CASHIER("CASHIER", "收银管理"),
    ;

    private String code;
    private String desc;

    ChainBizCategoryEnum(String code, String desc) {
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

    public static ChainBizCategoryEnum getByCode(String code) {
        // Returns null for null input and for any code other than the two listed.
        if (code == null) {
            return null;
        }
        for (ChainBizCategoryEnum e : ChainBizCategoryEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
