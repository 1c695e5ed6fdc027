/*
 * Lists the record kinds whose names are checked for repeats, and resolves a stored code to one of
 * them.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CheckNameRepeatTypeEnum implements BaseEnum<String> {
    /**
     * The first two constants copy code and desc from the matching BusinessChainModelEnum
     * constants during class initialization, so their values follow that enum.
     */
    EXTRA_CHARGE(BusinessChainModelEnum.EXTRA_CHARGE.code(), BusinessChainModelEnum.EXTRA_CHARGE.desc()),
    DISH_MUST_ORDER(BusinessChainModelEnum.DISH_MUST_ORDER.code(), BusinessChainModelEnum.DISH_MUST_ORDER.desc()),
    SHOP_DEPARTMENT("SHOP_DEPARTMENT", "门店部门管理"),
    ;

    private String code;
    private String desc;

    CheckNameRepeatTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static CheckNameRepeatTypeEnum getByCode(String code) {
        // A null code returns null, because equals on each constant's code is false for null.
        for (CheckNameRepeatTypeEnum type : CheckNameRepeatTypeEnum.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
}
