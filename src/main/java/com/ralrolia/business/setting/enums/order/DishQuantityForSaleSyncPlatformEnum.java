/*
 * Names the delivery platforms that a dish's for-sale quantity can be synced to. Each has a code
 * and a Chinese label, and getByCode resolves a stored code back to its constant.
 */
package com.ralrolia.business.setting.enums.order;

public enum DishQuantityForSaleSyncPlatformEnum {
    MEITUAN("MEITUAN","美团"),
    ELEME("ELEME","饿了么"),
    ;

    private final String code;
    private final String desc;

    DishQuantityForSaleSyncPlatformEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DishQuantityForSaleSyncPlatformEnum getByCode(String code) {
        // Returns early for null. The loop would give the same result, since equals(null) is
        // false.
        if(code == null){
            return null;
        }
        for (DishQuantityForSaleSyncPlatformEnum dqfsspe : DishQuantityForSaleSyncPlatformEnum.values()) {
            // Exact match only: "MEITUAN" finds MEITUAN, and "meituan" or a blank string yields
            // null.
            if(dqfsspe.code.equals(code)) {
                return dqfsspe;
            }
        }
        return null;
    }
}
