/*
 * Describes the two scenes in which goods are copied. Each carries a code, a description, an error
 * title and a prefix for the error message shown on failure. The of method resolves a code and
 * falls back to GOODS_COPY.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum GoodsCopySceneEnum {

    GOODS_COPY("GOODS_COPY","复制菜品","复制菜品失败","复制"),
    GOODS_EDIT("GOODS_EDIT","菜品编辑","修改菜品失败，请手动重新点选","修改菜品“退菜”成功，但自动加购相同菜品失败，原因:")
    ;



    private final String code;
    private final String desc;

    private final String errorTitle;

    /**
     * Text placed before a failure reason; the GOODS_EDIT prefix ends with a colon so the reason
     * can follow directly.
     */
    private final String errorMessagePrefix;

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
    public String getErrorTitle() {
        return errorTitle;
    }
    public String getErrorMessagePrefix() {
        return errorMessagePrefix;
    }
    GoodsCopySceneEnum(String code, String desc,String errorTitle,String errorMessagePrefix) {
        this.code = code;
        this.desc = desc;
        this.errorTitle = errorTitle;
        this.errorMessagePrefix = errorMessagePrefix;
    }

    /**
     * Never returns null: blank, null or unknown codes all fall back to GOODS_COPY. Only the exact
     * string "GOODS_EDIT" yields GOODS_EDIT.
     */
    public static GoodsCopySceneEnum of(String code){
        if(StringUtil.isBlank(code)){
            return GoodsCopySceneEnum.GOODS_COPY;
        }

        for (GoodsCopySceneEnum value : values()) {
            if (code.equals(value.getCode())){
                return value;
            }
        }
        return GoodsCopySceneEnum.GOODS_COPY;
    }
}
