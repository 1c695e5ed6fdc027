/*
 * Item operation types sent in notifications: resume a dish, urge a dish, refund an add-on, change
 * the quantity of a weighed dish, and an UNKNOWN fallback.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemOpTypeEnum {

    /**
     * 退起菜发送通知的操作类型
     */

    RESUME_DISH("RESUME_DISH","起菜"),
    URGING_DISH("URGING_DISH","催菜"),
    REFUND_SIDE("REFUND_SIDE","退加料"),

    /**
     * 称重菜修改数量操作类型
     */
    MODIFY_ITEM_NUM("MODIFY_ITEM_NUM","称重菜改数量"),

    UNKNOWN("UNKNOWN","未知操作");

    private String code;
    private String desc;

    ItemOpTypeEnum(String code, String desc) {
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
     * Never returns null: any unmatched code maps to UNKNOWN, and the code "UNKNOWN" itself maps
     * there too.
     */
    public static ItemOpTypeEnum getByCode(String code){
        for (ItemOpTypeEnum itemOpTypeEnum : ItemOpTypeEnum.values()) {
            if(StringUtil.equals(code,itemOpTypeEnum.getCode())){
                return itemOpTypeEnum ;
            }

        }
        return UNKNOWN;
    }
}
