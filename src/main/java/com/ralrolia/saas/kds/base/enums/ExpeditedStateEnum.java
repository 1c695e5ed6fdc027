/*
 * Expedite state of an order: NONE or EXPEDITED, each with a code equal to its constant name.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * Description:加急状态
 **/
public enum ExpeditedStateEnum {
      /** 无状态 */
     NONE("NONE","无状态"),

     /** 加急 */
     EXPEDITED("EXPEDITED","加急"),
    ;


    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ExpeditedStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null; otherwise the match is exact and case-sensitive.
     */
    public static ExpeditedStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) return null;

        for (ExpeditedStateEnum p : ExpeditedStateEnum.values()) {
            if (p.code.equals(code)) return p;
        }


        return null;
    }

    /**
     * 是否加急订单
     */
    public static boolean isExpedited (String state){
        return EXPEDITED.getCode().equals(state);
    }
}
