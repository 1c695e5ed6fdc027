/*
 * Describes how items are returned, by string code: a whole line, sides only, child dishes,
 * abolished returns, whole-order refunds, or a whole line together with sides. getByCode resolves
 * a code exactly, and isReturnChild groups the partial returns.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ReturnItemOperateType {

    ALL("ALL", "整行退菜"),
    SIDE("SIDE", "退加料"),
    CHILD("CHILD", "退子菜"),
    ABOLISH("ABOLISH", "作废退菜"),
    ORDER_REFUND("ORDER_REFUND", "整单退"),
    ALL_AND_SIDE("ALL_AND_SIDE", "整行退菜和仅退加料")
    ;

    private String code;
    private String desc;

    ReturnItemOperateType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * getByCode and isReturnChild both read the constant's current code, so a value set here
     * changes what both of them match.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Blank input returns null, and a non-blank unknown code also returns null. Callers can
     * tell a bad code from a whole-line return.
     */
    public static ReturnItemOperateType getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }

        for(ReturnItemOperateType ro : ReturnItemOperateType.values()) {
            if(code.equals(ro.getCode())){
                return ro;
            }
        }

        return null;
    }

    /**
     * 判断是退部分子菜还是退加料
     */
    public static boolean isReturnChild(String code) {
        if (StringUtil.isBlank(code)) {
            return false;
        }

        // 退子菜和退加料都算退部分子菜
        return CHILD.getCode().equalsIgnoreCase(code) || SIDE.getCode().equalsIgnoreCase(code);
    }
}
