/*
 * Pairs each product's lowercase lookup code with a short label. getByName compares the code
 * field, not the constant name, so getByName("kdscode") returns KDS_CODE while
 * getByName("KDS_CODE") or null returns null.
 */
package com.ralrolia.pos.client.enums;

/**
 * 产品编码
 */
public enum ProductCodeEnum {

    LICENSE_CODE("licensecode","KPOS"),
    KDS_CODE("kdscode","KDS"),
    PAD_CODE("padcode","PAD"),
    SPAD_CODE("spadcode","SPAD"),
    ;
    private String code;
    private String des;

    ProductCodeEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }



    public String getCode() {
        return code;
    }



    public String getDes() {
        return des;
    }

    public static ProductCodeEnum getByName(String code){
        ProductCodeEnum[] enums = ProductCodeEnum.values();
        for (ProductCodeEnum bigCategoryEnum : enums) {
            if (bigCategoryEnum.getCode().equals(code)) {
                return bigCategoryEnum;
            }
        }
        return null;
    }
}
