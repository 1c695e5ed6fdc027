/*
 * Gives each app type a string code, a display name and an int number, and allows lookup by either
 * the code or the number. For both constants the number is the numeric value of the code.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum KryAppTypeEnum {
    POS("5", "onPpos", 5),
    KDS("11", "KDS", 11);

    private String code;
    private String name;
    /**
     * Lets callers that hold an int look up a constant without parsing; both "5" and 5 resolve to
     * POS.
     */
    private int number;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    private KryAppTypeEnum(String code, String name, int number) {
        this.code = code;
        this.name = name;
        this.number = number;
    }

    /**
     * 根据code 获取枚举类型
     * @param code
     * @return
     */
    public static KryAppTypeEnum getByCode(String code) {
        // Null or empty codes return null at once; matching is exact, so " 5" finds nothing.
        if (StringUtils.isEmpty(code)) return null;
        KryAppTypeEnum[] appTypeEnums = KryAppTypeEnum.values();
        for (KryAppTypeEnum appTypeEnum : appTypeEnums) {
            if (appTypeEnum.getCode().equals(code)) return appTypeEnum;
        }
        return null;
    }
    /**
     * Compares primitives with ==, so any int other than 5 or 11 returns null.
     */
    public static KryAppTypeEnum getByNumber(int number) {
        KryAppTypeEnum[] appTypeEnums = KryAppTypeEnum.values();
        for (KryAppTypeEnum appTypeEnum : appTypeEnums) {
            if (appTypeEnum.getNumber() == number) return appTypeEnum;
        }
        return null;
    }

}
