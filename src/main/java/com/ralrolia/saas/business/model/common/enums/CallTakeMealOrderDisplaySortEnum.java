/*
 * Names the two ways orders can be listed, by creation time ascending or descending, and resolves
 * a stored code to one of them.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealOrderDisplaySortEnum implements BaseEnum<String> {
    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "时间正序"),
    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "时间倒序"),
    ;

    private String code;
    private String desc;

    CallTakeMealOrderDisplaySortEnum(String code, String desc) {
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

    public static CallTakeMealOrderDisplaySortEnum getByCode(String code) {
        // A null code returns null at once. An unmatched code also returns null, so callers must
        // handle both cases the same way.
        if (code == null) {
            return null;
        }
        for (CallTakeMealOrderDisplaySortEnum e : CallTakeMealOrderDisplaySortEnum.values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
