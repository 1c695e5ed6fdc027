/*
 * Names the two batch expedited scenes by code and description, and resolves a code string back to
 * its constant.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ExpeditedSceneEnum {

    BATCH_RESET_EXPEDITED("BATCH_RESET_EXPEDITED","批量重置加急"),

    /**
     * Its code is BATCH_SET_EXPEDITED rather than the constant's name, so valueOf and findByCode
     * take different strings for this entry.
     */
    BATCH_SET_OR_CANCEL_EXPEDITED("BATCH_SET_EXPEDITED","批量设置");

    ExpeditedSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }



    /**
     * Returns null for blank input or an unknown code. Matching is exact and case-sensitive, so
     * "batch_set_expedited" also gives null.
     */
    public static ExpeditedSceneEnum findByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }

        for (ExpeditedSceneEnum e : values()) {
            if(e.getCode().equals(code)){
                return e;
            }
        }
        return null;
    }
}
