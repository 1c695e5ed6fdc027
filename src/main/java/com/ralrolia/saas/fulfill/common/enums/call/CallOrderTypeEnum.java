/*
 * Classifies the channel a called order came from (POS, scan-to-order, takeout platform, open
 * platform or group-buying) and maps stored code strings back to constants.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

public enum CallOrderTypeEnum {
    POS("POS","收银POS"),
    SCANCODE("SCANCODE","扫码点餐"),
    TAKEOUT_PLATFORM("TAKEOUT_PLATFORM","外卖平台"),
    OPEN_PLATFORM("OPEN_PLATFORM","开放平台"),
    GROUP_ONLINE_POINT("GROUP_ONLINE_POINT","团购在线点");

    @Getter
    private String code;
    @Getter
    private String desc;

    CallOrderTypeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }
    /**
     * Returns the first constant whose code StringUtil.equals reports equal to the argument, else
     * null; every code is spelled like its constant name, but unlike valueOf an unknown code gives
     * null rather than an exception.
     */
    public static CallOrderTypeEnum getByCode(String code){
        for(CallOrderTypeEnum callOrderTypeEnum : CallOrderTypeEnum.values()){
            if(StringUtil.equals(callOrderTypeEnum.getCode(),code)){
                return callOrderTypeEnum;
            }
        }
        return null;
    }
}
