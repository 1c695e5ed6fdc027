/*
 * Names the kinds of customer identifier, each with a code and a label, and resolves a code back
 * to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum CustomerTypeEnum {

    SAAS("SAAS","SAAS"),
    ALIPAY("alipay","支付宝id"),
    WECHAT("wechat","微信openid注册"),
    KRY("KRY","客如云顾客ID"),
    ;

    private final String code;

    private final String desc;

    CustomerTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static CustomerTypeEnum getByCode(String code){
        // Blank codes return null. The match is case-sensitive against codes that mix upper and
        // lower case, so "alipay" finds ALIPAY while "ALIPAY" returns null.
        if(StringUtil.isBlank(code)){
            return null;
        }
        CustomerTypeEnum[] values = CustomerTypeEnum.values();
        for(CustomerTypeEnum cte : values){
            if(code.equals(cte.getCode())){
                return cte;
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
