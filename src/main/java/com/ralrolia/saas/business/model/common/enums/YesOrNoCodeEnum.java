/*
 * Maps yes/no flags to integer codes, Y as 1 and N as -1, and turns such a code into a boolean.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 是/否
 */
public enum YesOrNoCodeEnum {
    //是
    Y(1,"是"),
    //否
    N(-1,"否"),
    ;

    private final Integer code;
    private final String desc;
    YesOrNoCodeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    public static YesOrNoCodeEnum getByCode(Integer code){
        for (YesOrNoCodeEnum value : values()) {
            if(value.code().equals(code)){
                return value;
            }
        }
        return null;
    }

    /**
     * Only code 1 gives true; -1, 0, null or any other value resolves to N or null and therefore
     * gives false.
     */
    public static boolean convertToBool(Integer code){
        YesOrNoCodeEnum byCode = YesOrNoCodeEnum.getByCode(code);
        if(YesOrNoCodeEnum.Y.equals(byCode))
            return true;
        return false;
    }
}
