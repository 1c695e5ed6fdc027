/*
 * Labels sub-order types with a short code and a description.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 子订单类型
 */
public enum SubOrderTypeEnum {

    V1("V1","门店点位数"),

    V2("V2","签约反查子订单"),

    V3("V3","子订单点位数");

    private String code;
    private String des;

    SubOrderTypeEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }
    public String getCode() {
        return code;
    }
    public String getDes() {
        return des;
    }

    /**
     * Matches on the code field, not on the constant name. Because each code equals its constant
     * name, getByName("V2") returns V2, while any unmatched code, or null, falls through to null.
     */
    public static SubOrderTypeEnum getByName(String code){
        SubOrderTypeEnum[] bigCategoryEnums = SubOrderTypeEnum.values();
        for (SubOrderTypeEnum bigCategoryEnum : bigCategoryEnums) {
            if (bigCategoryEnum.getCode().equals(code)) {
                return bigCategoryEnum;
            }
        }
        return null;
    }


}
