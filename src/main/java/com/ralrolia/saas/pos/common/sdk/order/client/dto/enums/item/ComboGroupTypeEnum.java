/*
 * Tells fixed combo groups from optional ones by string code, with a lookup that returns null for
 * blank or unknown codes.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ComboGroupTypeEnum {
    FIXED("FIXED", "固定组"),
    OPTIONAL("OPTIONAL", "自选组"),
    ;

    private String code;
    private String desc;

    ComboGroupTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * StringUtil.isBlank screens the input first, so code.equals never runs on null; matching is
     * exact, so "fixed" returns null while "FIXED" returns FIXED.
     */
    public static ComboGroupTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(ComboGroupTypeEnum o : ComboGroupTypeEnum.values()){
            if(code.equals(o.getCode())){
                return o;
            }
        }
        return null;
    }
}
