/*
 * Names the two external delivery platforms to which dish quantities for sale are synced, and
 * resolves a stored code to one of them.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DishQuantityForSaleSyncPlatformEnum implements BaseEnum<String> {
    MEITUAN("MEITUAN", "美团"),
    ELEME("ELEME", "饿了么"),
    ;
    private String code;
    private String desc;

    DishQuantityForSaleSyncPlatformEnum(String code, String desc) {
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

    public static DishQuantityForSaleSyncPlatformEnum getByCode(String code) {
        // Null input returns null before the scan. An unmatched code also returns null.
        if (code == null) {
            return null;
        }
        for (DishQuantityForSaleSyncPlatformEnum e : DishQuantityForSaleSyncPlatformEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
