/*
 * External CDS device types, resolved from code text by getDeviceTypeByCode. Only the code is
 * exposed, since the description has no getter.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ThirdDeviceType {
    CDS("CDS", "CDS"),

    CDS_QUEUE("CDS_QUEUE", "cds排队叫号"),

    CDS_CALL("CDS_CALL", "cds取餐叫号");

    private String code;
    private String desc;

    ThirdDeviceType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Uses an exact, case-sensitive match on code, so "CDS_CALL" returns CDS_CALL but "cds_call"
     * returns null. Unknown codes and text that StringUtil.isEmpty rejects also return null.
     */
    public static ThirdDeviceType getDeviceTypeByCode(String code){
        if(StringUtil.isEmpty(code)){
            return null;
        }
        for (ThirdDeviceType tid : ThirdDeviceType.values()) {
            if(tid.code.equals(code)){
                return tid;
            }
        }
        return null;
    }
}
