/*
 * Enumerates the operation kinds on fulfillment records, each with a code and a description;
 * getByCode scans the constants and returns null for unknown codes.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 对应BusinessSubTypeEnum枚举
 */
public enum FulfillOperateTypeEnum {

    /**
     * Shares its codes with BusinessSubTypeEnum except that KDS_STROKE replaces KDS_FLOW, so the
     * code "KDS_FLOW" resolves to null here.
     */
    CALL("CALL", "叫号"),
    PICK_MEAL("PICK_MEAL", "取餐"),
    SCAN_CODE("SCAN_CODE", "扫码"),
    TAKE_OUT_MAKE("TAKE_OUT_MAKE", "外卖制作完成"),
    KDS_STROKE("KDS_STROKE", "KDS划菜"),
    AUTO_DISH_MAKE("AUTO_DISH_MAKE", "菜品自动制作"),
    SYSTEM("SYSTEM", "系统自动完成"),

    //pos划菜和POS取消划菜归属于pos叫号取餐
    POS_STROKE("POS_STROKE", "POS划菜"),
    POS_CANCEL_STROKE("POS_CANCEL_STROKE", "POS取消划菜"),
    ;

    private String code;
    private String desc;

    FulfillOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * All nine codes are distinct, so the result is either the single match or null.
     */
    public static FulfillOperateTypeEnum getByCode(String code) {
        for (FulfillOperateTypeEnum fote : FulfillOperateTypeEnum.values()) {
            if (StringUtil.equals(fote.getCode(), code)) {
                return fote;
            }
        }
        return null;
    }

}
