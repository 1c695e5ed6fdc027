/*
 * Names how the next order to call is chosen, by earliest order time or by an appointed order, and
 * maps a stored code string back to its constant.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

public enum CallOperateTypeEnum {
    ORDER_TIME_CALL("ORDER_TIME_CALL","最早下单时间"),
    APPOINT_CALL("APPOINT_CALL","指定叫号单");

    @Getter
    private String code;
    @Getter
    private String desc;

    CallOperateTypeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }
    /**
     * Linear search over values(): getByCode("APPOINT_CALL") returns APPOINT_CALL, while any code
     * matching neither constant returns null instead of throwing.
     */
    public static CallOperateTypeEnum getByCode(String code){
        for(CallOperateTypeEnum callOperateTypeEnum : CallOperateTypeEnum.values()){
            if(StringUtil.equals(callOperateTypeEnum.getCode(),code)){
                return callOperateTypeEnum;
            }
        }
        return null;
    }
}
