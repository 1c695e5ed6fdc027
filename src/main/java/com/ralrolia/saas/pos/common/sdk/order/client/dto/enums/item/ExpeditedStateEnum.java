/*
 * Marks whether an order item is expedited, using the string codes NONE and EXPEDITED, with a
 * lookup from code to constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ExpeditedStateEnum {
    NONE("NONE", "无状态"),
    EXPEDITED("EXPEDITED", "加急"),
    ;

    private String code;
    private String desc;

    ExpeditedStateEnum(String code, String desc) {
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
     * Blank input returns null rather than NONE, so callers must treat null as its own case;
     * equals is called on the constant's code, and "EXPEDITED" gives EXPEDITED.
     */
    public static ExpeditedStateEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(ExpeditedStateEnum o : ExpeditedStateEnum.values()){
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }
}
