/*
 * Enumerates three must-order bases implementing BaseEnum<String>; code() and desc() expose the
 * pair and getByCode resolves a code back to a constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum MustOrderTypeEnum implements BaseEnum<String> {
	PERSON("PERSON", "按人"),
	TABLE("TABLE", "按桌"),
	GOODS("GOODS", "按指定商品");


    MustOrderTypeEnum(String code, String desc) {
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
     * Exact match only: "GOODS" returns GOODS, while null, "goods" or an unknown code returns
     * null.
     */
    public static MustOrderTypeEnum getByCode(String code){
    	if(code==null){
    		return null;
    	}
        for (MustOrderTypeEnum mote : MustOrderTypeEnum.values()) {
            if (mote.code.equals(code)) {
                return mote;
            }
        }
        return null;
    }
}
