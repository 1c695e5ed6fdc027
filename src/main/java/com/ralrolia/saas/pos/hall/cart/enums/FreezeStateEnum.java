/*
 * States of a cart freeze, each with a code and a description, and a parser from code text back to
 * the constant.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FreezeStateEnum {

    INIT("INIT", "未冻结"),
    FREEZE_ING("FREEZE_ING", "正在冻结"),
    FREEZE_SUCCESS("FREEZE_SUCCESS", "冻结成功"),
    ;

    private String code;
    private String desc;

    FreezeStateEnum(String code, String desc) {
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
     * Returns null for null or empty input, the matching state for a known code, and throws for
     * anything else; "FREEZE_ING" gives FREEZE_ING, while "DONE" throws.
     */
    public static FreezeStateEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (FreezeStateEnum fse : FreezeStateEnum.values()) {
            if (StringUtil.equals(fse.code, code)) {
                return fse;
            }
        }
        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }

}
