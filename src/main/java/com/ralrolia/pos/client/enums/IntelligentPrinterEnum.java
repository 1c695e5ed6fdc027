/*
 * Maps the printer codes "1" and "2" to two printer categories, each with a description.
 */
package com.ralrolia.pos.client.enums;

public enum IntelligentPrinterEnum {
    NORMAL("1", "普通打印机"),
    SMART("2", "智能打印机");

	private String code;
    private String des;

    IntelligentPrinterEnum(String code, String des){
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
    
    /**
     * Uses an exact-match linear search. equals is called on the constant's code, which is never
     * null, so a null or unknown code returns null without throwing.
     */
    public static IntelligentPrinterEnum getByCode(String code) {
        for (IntelligentPrinterEnum iie : IntelligentPrinterEnum.values()) {
            if (iie.getCode().equals(code)) {
                return iie;
            }
        }
        return null;
    }
}
