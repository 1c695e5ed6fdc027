/*
 * Fulfillment statuses, running from not started through fulfilling to a normal finish, a broken
 * finish or a refund. Each code equals its constant name except AHEAD_NOT_PRODUCE, whose code is
 * NOT_PRODUCE.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * Description:履约状态枚举类
 *
 */
public enum  FulfillStatusEnum {
    /** 未开始 */
    NOT_STARTED("NOT_STARTED","未开始"),
    /** 前置菜品未出品 */
    AHEAD_NOT_PRODUCE("NOT_PRODUCE","前置菜品未出品"),
    /** 履约中 */
    FULFILLING("FULFILLING","履约中"),
    /** 履约正常完成 */
    FINISH("FINISH","履约正常完成"),
    /** 履约异常完成 */
    BROKEN("BROKEN","履约异常完成"),
    /** 已经退货 */
    REFUND("REFUND","已经退货")
    ;

    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null and the match ignores case, so "finish" yields FINISH. The constant
     * name "AHEAD_NOT_PRODUCE" matches nothing and returns null.
     */
    public static FulfillStatusEnum getEnumByCode(String code){
        if(StringUtil.isBlank(code)){
            return null ;
        }
        for(FulfillStatusEnum fulfillStatusEnum :FulfillStatusEnum.values()){
            if(fulfillStatusEnum.getCode().equalsIgnoreCase(code)){
                return fulfillStatusEnum ;
            }
        }
        return null ;
    }


}
