/*
 * Lists how a customer is told a meal is ready: POS voice, IVR phone call, CDS voice broadcast or
 * mini program. Each channel is keyed by an Integer code from 1 to 4 and has a lookup from that
 * code.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum TakeMealNotifyChannelEnum {

    POS(1,"POS语音"),
    IVR(2,"IVR电话"),
    CDS(3,"CDS语音播报"),
    APPLET(4,"小程序"),
    ;
    Integer code;
    String desc;


    TakeMealNotifyChannelEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Checks the code with ObjectUtil.isNull first, then scans for an equal Integer value. For
     * example, 2 returns IVR, and an unlisted value such as 0 returns null.
     */
    public static TakeMealNotifyChannelEnum getNotifyChannelEnum(Integer code){
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeMealNotifyChannelEnum tempTakeMealNotifyChannelEnum : TakeMealNotifyChannelEnum.values()) {
            if (tempTakeMealNotifyChannelEnum.code.equals(code)) {
                return tempTakeMealNotifyChannelEnum;
            }
        }
        return null;
    }
    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
