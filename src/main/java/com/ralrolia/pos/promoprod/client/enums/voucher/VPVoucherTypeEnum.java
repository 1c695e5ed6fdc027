/*
 * Enumerates voucher kinds, each holding a code string and a display description, with
 * getEnumByName resolving a constant from its exact enum name.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

import org.apache.commons.lang3.StringUtils;

public enum VPVoucherTypeEnum {
    /** 代金券 */
    CASH("CASH", "代金券"),

    /** 折扣券 */
    DISCOUNT("DISCOUNT", "折扣券"),

    /** 礼品券 */
    GIFT("GIFT", "礼品券"),

    /** 第N份折扣券 */
    CONDITION_DISCOUNT("CONDITION_DISCOUNT", "第N份折扣券"),

    /** 买A赠B券 */
    BOUGHT_GIFT("BOUGHT_GIFT", "买A赠B券")
    ;
    private String code;

    private String desc;

    VPVoucherTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches on name(), not code, and is case-sensitive. Blank, null or unmatched input returns
     * null. Each code equals its name here, so a code string also resolves.
     */
    public static VPVoucherTypeEnum getEnumByName(String name){
        if(StringUtils.isBlank(name)){
            return null;
        }

        for(VPVoucherTypeEnum vpvte : VPVoucherTypeEnum.values()){
            if(vpvte.name().equals(name)){
                return vpvte;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
