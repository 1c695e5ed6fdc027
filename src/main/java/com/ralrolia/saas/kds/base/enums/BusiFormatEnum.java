/*
 * Business format stored as a byte code: 1 for dinner, 2 for fast food and -1 for none, each
 * paired with a name equal to the constant.
 */
package com.ralrolia.saas.kds.base.enums;

public enum BusiFormatEnum {
    /**
     * 1是正餐，2是快餐
     */
    BUSINESS_FORMAT_DINNER("BUSINESS_FORMAT_DINNER", (byte) 1),
    BUSINESS_FORMAT_FAST_FOOD("BUSINESS_FORMAT_FAST_FOOD", (byte) 2),
    BUSINESS_FORMAT_NONE("BUSINESS_FORMAT_NONE", (byte) -1);


    private final byte code;
    private final String name;

    /**
     * Parameters come name first and code second, the reverse of the other enums here.
     */
    BusiFormatEnum(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * An unknown code falls back to BUSINESS_FORMAT_NONE instead of null; for example, 3 returns
     * it.
     */
    public static BusiFormatEnum getEnumByCode(byte code){
        BusiFormatEnum[] busiFormatEnums = BusiFormatEnum.values();
        for (BusiFormatEnum busiFormatEnum :busiFormatEnums ){
            if ( busiFormatEnum.code == code ){
                return  busiFormatEnum;
            }
        }
        return  BUSINESS_FORMAT_NONE;
    }
}
