/*
 * Says whether something applies to all shops or only to some, and offers a lookup from code to
 * constant.
 */
package com.ralrolia.pos.promoprod.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum  ShopCoverageTypeEnum {

    ALL("ALL","全部可用"),
    PART_AVAILABLE("PART_AVAILABLE","部分门店可用")

    ;

    private String name;

    private String desc;

    ShopCoverageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public static ShopCoverageTypeEnum getByCode(String code){
        ShopCoverageTypeEnum[] values = ShopCoverageTypeEnum.values();
        for(ShopCoverageTypeEnum scte : values){
            // Matches against the constant's Java name() rather than the name field, which holds
            // the same text for both constants. StringUtils.equals lets a null code simply miss.
            if(StringUtils.equals(scte.name(),code)){
                return scte;
            }
        }
        return null;
    }
}
