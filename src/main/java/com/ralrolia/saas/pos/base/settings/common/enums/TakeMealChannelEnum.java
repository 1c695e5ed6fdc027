/*
 * Identifies the channel a meal pickup goes through: POS, mobile, handheld or third party, by
 * Integer codes 1 to 4.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum TakeMealChannelEnum {

    POS(1,"POS"),
    MOBILE(2,""),
    HANDSET(3,"手持"),
    THIRD(4,"第三方"),
    ;
    Integer code;
    String desc;


    TakeMealChannelEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null when ObjectUtil.isNull flags the code. Otherwise it compares Integer values
     * with equals, so 3 yields HANDSET and 5 yields null.
     */
    public static TakeMealChannelEnum getTakeMealChannel(Integer code){
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeMealChannelEnum tempTakeMealChannelEnum : TakeMealChannelEnum.values()) {
            if (tempTakeMealChannelEnum.getCode().equals(code)) {
                return tempTakeMealChannelEnum;
            }
        }
        return null;
    }
    public Integer getCode() {
        return code;
    }

}
