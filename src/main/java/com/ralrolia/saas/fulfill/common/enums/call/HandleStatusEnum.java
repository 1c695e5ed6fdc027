/*
 * Two-state handling status, pending or normal, stored as its code string and resolved back
 * through getByCode.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

public enum HandleStatusEnum {
    PENDING("PENDING","待处理"),
    NORMAL("NORMAL","正常");

    @Getter
    private String code;
    @Getter
    private String desc;

    HandleStatusEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }
    /**
     * Loops over both constants and returns null for any code matching neither, so an unfamiliar
     * status does not throw here.
     */
    public static HandleStatusEnum getByCode(String code){
        for(HandleStatusEnum handleStatusEnum : HandleStatusEnum.values()){
            if(StringUtil.equals(handleStatusEnum.getCode(),code)){
                return handleStatusEnum;
            }
        }
        return null;
    }
}
