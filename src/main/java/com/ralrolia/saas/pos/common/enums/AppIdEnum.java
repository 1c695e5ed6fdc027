/*
 * Maps each three-letter app code to a constant that also carries a description string, and
 * resolves a code back to its constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: appId与同步节点信息
 */
public enum AppIdEnum {

    /**公共*/
    COMMON("COM","common"),

    /**kpos*/
    KPOS("POS","alsc-saas-kpos"),

    /**营销*/
    PROMOTION("PMN","alsc-saas-pos-promoprod"),

    /**账单*/
    BILL("BIL","alsc-saas-pos-bill-prod-bill"),

    /**交班*/
    HANDOVER("HDO","alsc-saas-pos-bill-prod-handover"),

    /**结算*/
    SETTLE("STL","alsc-saas-pos-bill-prod-settle"),

    /**欠款服务*/
    UPD("UPD","alsc-saas-pos-unpaid"),

    /**pos大厅*/
    POS_HALL("HAL","alsc-saas-pos-hall"),

    /**开放平台*/
    OPEN_PLATFORM("OPM","alsc-saas-pos-open-platform"),

    /**订单同步中心、发单器*/
    ORDER_SYN("OSN","alsc-saas-pos-order-syn"),

    /**购物车*/
    POS_CART("CAR","alsc-sasa-pos-cart"),

    /**商品*/
    POS_GOODS("GDS","alsc-sasa-pos-goods"),

    /**外卖*/
    TAKE_OUT("TAO","alsc-sasa-pos-takeout"),

    /**公共*/
    BASE("BAS","alsc-sasa-pos-base"),

    /**其他appId*/
    OTHER("OTR", "其他appid"),

    /**boot-server*/
    BOOT_SERVER("BTS","local-server");


    /**
     * The three-letter code used for lookups. All sixteen codes are distinct, so getByCode can
     * match at most one constant.
     */
    private String code;
    private String desc;

    private AppIdEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }

    /**
     * Scans every constant in declaration order with an exact, case-sensitive equals. Blank or
     * unknown codes return null rather than OTHER, so callers must null-check. For example, "POS"
     * yields KPOS while "pos" or "XYZ" yields null.
     */
    public static AppIdEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (AppIdEnum val : AppIdEnum.values()) {
            if (val.getCode().equals(code)) {
                return val;
            }
        }

        return null;
    }

}
