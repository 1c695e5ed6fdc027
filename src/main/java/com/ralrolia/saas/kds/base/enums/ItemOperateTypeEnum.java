/*
 * Whether an order item can be operated on; each constant carries a code, an operate flag and a
 * reason. Only NORMAL has the flag Y and an empty reason. Every other constant is N with a Chinese
 * reason for the block.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 *订单菜品是否可操作枚举类
 *
 */
public enum ItemOperateTypeEnum {

    NORMAL("NORMAL","Y",""),

    JOINED_ITEM("JOINED_ITEM","N","拼菜-子菜"),
    /**
     * This code is WAITING_CALL rather than the constant name, and the two AHEAD_ constants use
     * codes that begin with FORE_, so lookups must use these codes.
     */
    WAITE("WAITING_CALL","N","等叫"),

    AHEAD_PROCESS_UNFINISHED("FORE_PROCESS_UNFINISHED","N","前置工序未完成"),

    AHEAD_PROCESS_NOT_PRODUCED("FORE_PROCESS_NOT_PRODUCED","N","前置菜品未出品"),

    WAIT_FOR_WEIGHT("WAIT_FOR_WEIGHT","N","待称重"),


    ;

    private String code;

    private String operate;

    private String reason;

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public String getOperate() {
        return operate;
    }

    ItemOperateTypeEnum(String code, String operate, String reason) {
        this.code = code;
        this.reason = reason;
        this.operate=operate;
    }

    /**
     * An unmatched code returns null.
     */
    public static ItemOperateTypeEnum getEnumByCode(String code){
        for(ItemOperateTypeEnum operateTypeEnum:ItemOperateTypeEnum.values()){
            if(StringUtil.equals(operateTypeEnum.getCode(),code)){
                return operateTypeEnum;
            }
        }
        return null;
    }
}
