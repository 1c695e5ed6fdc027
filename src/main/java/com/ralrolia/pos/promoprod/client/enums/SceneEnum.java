/*
 * Lists the entry scenes a request can come from, each with a code and a Chinese label, and maps
 * an incoming code string back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public enum SceneEnum {

    RECHARGE_BUTTON("RECHARGE_BUTTON", "储值意愿引导按钮"),
    KPOS_MEMBER_MODULE("KPOS_MEMBER_MODULE", "收银台会员模块"),
    KPOS_MEMBER_CARD("KPOS_MEMBER_CARD", "收银台会员卡支付"),
    KPOS_MEMBER_CENTER("KPOS_MEMBER_CENTER", "会员中心"),
    MINI_APP_CASHIER("MINI_APP_CASHIER", "小程序收银台储值并支付"),
    INDEX_POP_UP("INDEX_POP_UP", "小程序首页弹窗广告"),
    ORDER_POP_UP("ORDER_POP_UP", "小程序点餐页弹窗广告"),
    MINI_APP_CHARGE_PAGE("MINI_APP_CHARGE_PAGE", "小程序储值充值页"),
    ;

    private final String  code;
    private final String desc;

    SceneEnum(String code, String desc) {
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
     * 根据code查询对应枚举
     */
    public static SceneEnum getEnumByCode(String code){
        // Null, empty or whitespace-only codes return null before the scan starts.
        if(StringUtils.isBlank(code)){
            return null;
        }
        for (SceneEnum se:SceneEnum.values()) {
            // Objects.equals compares exactly, so "recharge_button" matches nothing and the method
            // falls through to null.
            if(Objects.equals(se.getCode(),code)){
                return se;
            }
        }
        return null;
    }
}
