/*
 * Selection modes, each holding a code and a Chinese label; contains checks whether a raw string
 * is one of the codes.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum ChooseTypeEnum {

    SINGLE("SINGLE", "单选"),
    MULTIPLE("MULTI", "多选"),
    OPTIONAL("OPTIONAL","可选"),
    REQURIED("REQURIED","必选"),
    FIXED("FIXED","固定"),
    ;

    private final String code;

    private final String desc;


    ChooseTypeEnum(String code, String desc) {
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
     * Matches against the code, not the constant name: contains("MULTI") is true but
     * contains("MULTIPLE") is false, and null gives false.
     */
    public static boolean contains(String code){
        for (ChooseTypeEnum constant : ChooseTypeEnum.values()) {
            if(constant.code.equals(code)){
                return true;
            }
        }
        return false;
    }
}
