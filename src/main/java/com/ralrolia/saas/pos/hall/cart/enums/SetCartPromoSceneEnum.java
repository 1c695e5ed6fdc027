/*
 * Scenes in which a cart promotion is set, each with a code and description; PAY_CODE_AUTO_SET is
 * the only one not marked deprecated.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

public enum SetCartPromoSceneEnum {

    /**
     * 自动最优
     */
    @Deprecated
    AUTO_OPTIMAL("AUTO_OPTIMAL", "自动最优"),

    /**
     * 手动指定
     */
    @Deprecated
    MANUAL_SET("MANUAL_SET", "手动指定"),

    /**
     * 支核一体自动设置
     */
    PAY_CODE_AUTO_SET("PAY_CODE_AUTO_SET", "支核一体自动设置"),

    /**
     * No lookup from code back to constant exists here.
     */
    ;

    private final String code;
    private final String desc;

    SetCartPromoSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
