/*
 * Holds the revoke rule for each item kind: a code, a Y/N operate flag and a reason text.
 * getEnumByCode turns a code string into its constant.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemRevokeTypeEnum {
    NORMAL("NORMAL", "Y", ""),//允许撤销
    JOINED_ITEM("JOINED_ITEM","N", "拼菜-子菜"),//拼菜子菜不允许单独撤销
    COMBO_ITEM("COMBO_ITEM","N", "套餐");//套餐内单菜撤销

    private String code;//类型
    private String reason;//原因
    private String operate;//撤销操作

    /**
     * Arguments arrive as code, operate, reason. So the second literal in each constant above is
     * the Y/N flag, not the reason text.
     */
    ItemRevokeTypeEnum(String code, String operate, String reason){
        this.code = code;
        this.reason = reason;
        this.operate = operate;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public String getOperate() {
        return operate;
    }

    /**
     * 按码值获取枚举对象
     */
    public static ItemRevokeTypeEnum getEnumByCode(String code){
        // An exact code match through StringUtil.equals; no match returns null.
        for(ItemRevokeTypeEnum enums:ItemRevokeTypeEnum.values()){
            if(StringUtil.equals(enums.getCode(),code))
                return enums;
        }
        return null;
    }
}
