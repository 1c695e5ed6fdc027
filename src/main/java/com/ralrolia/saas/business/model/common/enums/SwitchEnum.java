/*
 * Models an on/off switch with a string code and an integer code (ON is 1, OFF is 0), so it can be
 * looked up from either form.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum SwitchEnum implements BaseEnum<String> {
    ON("ON",1,"开"),
    OFF("OFF",0,"关")
    ;

    private String code;

    private Integer intCode;

    private String desc;

    SwitchEnum(String code,Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    public Integer getIntCode() {
        return intCode;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static SwitchEnum getByCode(String code){
        for (SwitchEnum se : values()) {
            if(se.code().equals(code)){
                return se;
            }
        }
        return null;
    }
    /**
     * Looks up by integer code, so of(1) returns ON and of(0) returns OFF; null or any other
     * number returns null.
     */
    public static SwitchEnum of(Integer code){
        for (SwitchEnum se : values()) {
            if(se.intCode.equals(code)){
                return se;
            }
        }
        return null;
    }
    /**
     * Chains getByCode and desc(): getDesc("ON") gives ON's description, while an unknown code
     * gives null instead of throwing.
     */
    public static String getDesc(String code){
        SwitchEnum byCode = SwitchEnum.getByCode(code);
        return byCode != null ? byCode.desc() : null;
    }
}
