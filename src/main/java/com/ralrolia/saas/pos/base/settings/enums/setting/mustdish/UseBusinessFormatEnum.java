/*
 * Enumerates two business formats with code and description; it does not implement BaseEnum, so it
 * exposes getCode and getDesc, two code lookups and a description lookup.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum UseBusinessFormatEnum {
	DINNER("DINNER", "桌台点单"),
	LIGHT_FAST_FOOD("LIGHT_FAST_FOOD", "快速点单"),
;


    UseBusinessFormatEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

   

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    
    /**
     * Null and the empty string return null first, which keeps code.equals safe for the scan that
     * follows.
     */
    public static UseBusinessFormatEnum toEnum(String code) {
        if (code == null || "".equals(code)) {
            return null;
        }
        for (UseBusinessFormatEnum cettke : UseBusinessFormatEnum.values()) {
            if (code.equals(cettke.getCode())) {
                return cettke;
            }
        }

        return null;
    }
    
    /**
     * Falls back to an empty string rather than null, so toDesc("X") gives "".
     */
    public static String toDesc(String code) {
    	UseBusinessFormatEnum cettke = toEnum(code);
    	return cettke == null ? "" : cettke.getDesc();
    }
    /**
     * Gives the same result as toEnum for every input.
     */
    public static UseBusinessFormatEnum getByCode(String code){
    	if(code==null || "".equals(code)){
    		return null;
    	}
        for (UseBusinessFormatEnum ubfe : UseBusinessFormatEnum.values()) {
            if (code.equals(ubfe.getCode())) {
                return ubfe;
            }
        }
        return null;
    }
}
