/*
 * Enumerates two effective-date types implementing BaseEnum<String>, so code() and desc() take the
 * place of getters; getByCode resolves a code to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum EffectiveDateTypeEnum implements BaseEnum<String>{
	ALL("ALL", "永久有效"),
    CUSTOM("CUSTOM", "自定义日期");


    EffectiveDateTypeEnum(String code, String desc) {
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
     * The null guard returns early; the loop would also give null for null, since
     * code.equals(null) is false.
     */
    public static EffectiveDateTypeEnum getByCode(String code){
    	if(code==null){
    		return null;
    	}
        for (EffectiveDateTypeEnum edte : EffectiveDateTypeEnum.values()) {
            if (edte.code.equals(code)) {
                return edte;
            }
        }
        return null;
    }
}
