/*
 * Lists the two ways a call can be triggered, by scanning a code or by manual click, and resolves
 * a stored code string back to its constant.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

public enum CallModeEnum {
    SCAN_CODE_CALL("SCAN_CODE_CALL","扫码叫号"),
    MANUAL_CALL("MANUAL_CALL","手动点击");

    @Getter
    private String code;
    @Getter
    private String desc;

    CallModeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }
    /**
     * Scans values() in declaration order and returns the first constant whose code
     * StringUtil.equals matches, or null when none does, so callers must handle null.
     */
    public static CallModeEnum getByCode(String code){
        for(CallModeEnum callModeEnum : CallModeEnum.values()){
            if(StringUtil.equals(callModeEnum.getCode(),code)){
                return callModeEnum;
            }
        }
        return null;
    }
}
