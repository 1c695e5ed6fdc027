/*
 * Names the asset kinds handled here (promotions, vouchers, points and stored value) and resolves
 * a code to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum  AssetTypeEnum {
    PROMOTION("PROMOTION","促销活动"),
    VOUCHER("VOUCHER","优惠券"),
    POINT("POINT","积分"),
    RECHARGE("RECHARGE","储值"),

    ;

    private String code;

    private String desc;

    AssetTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public static AssetTypeEnum getByCode(String code){
        // Blank input, as StringUtil.isBlank judges it, returns null. Otherwise the first exact
        // match is returned: "POINT" gives POINT, but "point" gives null.
        if(StringUtil.isBlank(code)){
            return null;
        }
        AssetTypeEnum[] values = AssetTypeEnum.values();
        for(AssetTypeEnum ate : values){
            if(code.equals(ate.getCode())){
                return ate;
            }
        }
        return null;
    }
}
