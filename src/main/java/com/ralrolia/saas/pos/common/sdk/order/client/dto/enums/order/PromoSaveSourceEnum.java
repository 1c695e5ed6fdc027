/*
 * Names where an order's saved promotion came from. Each constant carries a code, an outCode, a
 * codeType and a label. The code lookups feed isQrPromoSaveSource, which groups the five constants
 * whose codeType is QR_SAVE.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PromoSaveSourceEnum {

    NO_PROMO("NO_PROMO", "NO_PROMO","NO_PROMO", "定单没有保存优惠信息"),
    POS("POS", "POS","POS", "POS保存至订单"),
    CART_POS("CART_POS", "CART_POS","CART_POS", "POS保存至订单"),
    WECHAT_MINI_PROGRAM("WECHAT_MINI_PROGRAM","WECHAT_MINI_PROGRAM", "QR_SAVE","微信小程序"),
    ALIPAY_MINI_PROGRAM("ALIPAY_MINI_PROGRAM", "ALIPAY_MINI_PROGRAM","QR_SAVE", "支付宝小程序"),
    WECHAT_H5("WECHAT_H5", "WECHAT_H5","QR_SAVE", "微信H5"),
    ALIPAY_H5("ALIPAY_H5", "ALIPAY_H5","QR_SAVE", "支付宝H5"),
    MOBILE_POS("MOBILE_POS", "MOBILE_POS","QR_SAVE","移动POS"),
    ;

    private String code;

    private String outCode;

    private String desc;

    private String codeType;

    /**
     * Arguments come in the order code, outCode, codeType, desc, so the label is the last value in
     * each constant above.
     */
    PromoSaveSourceEnum(String code, String outCode,String codeType, String desc) {
        this.code = code;
        this.outCode = outCode;
        this.desc = desc;
        this.codeType = codeType;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getOutCode() {
        return outCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public static PromoSaveSourceEnum getByCode(String code){

        if(StringUtil.isBlank(code)){
            return null;
        }

        // Exact, case-sensitive scan; blank or unknown input gives null.
        for(PromoSaveSourceEnum promoSaveSourceEnum : PromoSaveSourceEnum.values()){
            if(code.equals(promoSaveSourceEnum.getCode())){
                return promoSaveSourceEnum;
            }
        }
        return null;
    }

    /**
     * Unknown and blank codes count as not QR: "WECHAT_H5" gives true, "POS" gives false, and
     * "FOO" gives false through the null branch.
     */
    public static boolean isQrPromoSaveSource(String code){
        PromoSaveSourceEnum promoSaveSourceEnum = PromoSaveSourceEnum.getByCode(code);
        if(promoSaveSourceEnum == null){
            return false;
        }
        return "QR_SAVE".equals(promoSaveSourceEnum.getCodeType());
    }

    /**
     * Every constant's outCode equals its code, so this finds the same constant as getByCode for
     * any input.
     */
    public static PromoSaveSourceEnum getByOutCode(String outCode) {
        if(StringUtil.isBlank(outCode)){
            return null;
        }

        for(PromoSaveSourceEnum promoSaveSourceEnum : PromoSaveSourceEnum.values()){
            if(outCode.equals(promoSaveSourceEnum.getOutCode())){
                return promoSaveSourceEnum;
            }
        }
        return null;
    }

}
