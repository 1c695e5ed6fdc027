/*
 * Lists the store back-office types. Each type is looked up by its code string.
 */
package com.ralrolia.pos.client.enums;

/**
 * 门店后台类型
 *
 */
public enum BohTypeEnum {
    BOH_V1("BOH_V1", "ONPOS门店"),
    BOH_V2("BOH_V2", "老KPOS门店"),
    BOH_V3("BOH_V3", "智享版门店"),;

    private String code;
    private String desc;

    BohTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants linearly. A null or unknown code returns null.
     */
    public static BohTypeEnum getByCode(String code) {
        for (BohTypeEnum bte : BohTypeEnum.values()) {
            if (bte.getCode().equals(code)) {
                return bte;
            }
        }
        return null;
    }
}
