/*
 * Defines the kinds of kitchen operation: striking dishes, revoking strikes, weight changes,
 * calling numbers, meal pickup, scanning, automatic completion and more. Each code equals its
 * constant name, and getEnumByCode turns a code into its type.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OperateTypeEnum {
    STROKE_ITEM("STROKE_ITEM", "划菜操作"), // 划菜
    POS_STROKE("POS_STROKE", "POS划菜"), // kpos划菜
    REVOKE_STROKE_ITEM("REVOKE_STROKE_ITEM", "撤销划菜"), // 撤销划菜
    STROKE_ALL_ITEM("STROKE_ALL_ITEM", "异常划菜"), // 异常划菜
    STROKE_BY_STATION("STROKE_BY_STATION","站点划菜"), // 站点划菜
    MODIFY_ITEM_WEIGHT("MODIFY_ITEM_WEIGHT","修改菜品重量"), //修改菜品重量
    /**
     * Per its label, this marks items that need no fulfilment because no station is configured.
     */
    NO_FULFILL("NO_FULFILL","未配置档口，无需履约"), // 无需履约
    CALL("CALL","叫号"), // 叫号
    PICK_MEAL("PICK_MEAL","取餐"), // 取餐
    SCAN_CODE("SCAN_CODE","扫码"), // 扫码
    TAKE_OUT_MAKE("TAKE_OUT_MAKE","外卖制作完成"), // 外卖制作完成
    AUTO_DISH_MAKE("AUTO_DISH_MAKE","菜品自动制作"), // 菜品自动制作
    SYSTEM("SYSTEM","系统自动完成"), // 系统自动完成
    UNKNOWN("UNKNOWN","未知操作类型"); // 未知操作


    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A code that matches nothing resolves to UNKNOWN, so this lookup never returns null.
     */
    public static OperateTypeEnum getEnumByCode(String code){
        for (OperateTypeEnum ote : OperateTypeEnum.values()){
            if (StringUtil.equals(ote.getCode(),code))
                return ote;
        }
        return UNKNOWN;
    }
}
