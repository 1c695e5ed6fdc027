/*
 * Enumerates three ordering channels implementing BaseEnum<String>, each a code plus a
 * description, with getByCode resolving a stored code to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum UseChannelEnum implements BaseEnum<String> {
	POS("POS", "收银系统点单"),
	MINI_PROGRAM("MINI_PROGRAM", "手机小程序点单"),
	SELF_PICK_UP("SELF_PICK_UP", "自提(小程序预约自取单)");


    UseChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * Null returns null up front; any other code must match exactly, so "pos" or an unknown value
     * returns null.
     */
    public static UseChannelEnum getByCode(String code){
    	if(code==null){
    		return null;
    	}
        for (UseChannelEnum uce : UseChannelEnum.values()) {
            if (uce.code.equals(code)) {
                return uce;
            }
        }
        return null;
    }
}
