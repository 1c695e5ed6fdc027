/*
 * Enumerates two must-order rules implementing BaseEnum<String>, each a code plus a description,
 * with getByCode resolving a stored code.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum MustOrderRuleEnum implements BaseEnum<String>{
	FIXED("FIXED", "固定商品"),
	MULTI_CHOICE_ONE("MULTI_CHOICE_ONE","多选1");


    MustOrderRuleEnum(String code, String desc) {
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
     * Null returns null before scanning; otherwise the first exact code match wins, and an unknown
     * code such as "MULTI" also gives null.
     */
    public static MustOrderRuleEnum getByCode(String code){
    	if(code==null){
    		return null;
    	}
        for (MustOrderRuleEnum more : MustOrderRuleEnum.values()) {
            if (more.code.equals(code)) {
                return more;
            }
        }
        return null;
    }
}
