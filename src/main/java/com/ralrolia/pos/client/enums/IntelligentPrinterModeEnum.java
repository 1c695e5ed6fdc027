/*
 * Maps the mode codes "1" and "2" to two printer operating modes. It reuses the code strings of
 * IntelligentPrinterEnum but is a separate type, so the two cannot stand in for each other.
 */
package com.ralrolia.pos.client.enums;

/**
 * 智能打印机模式枚举
 */
public enum IntelligentPrinterModeEnum {
    NORMAL("1", "普通模式"),
    SMART("2", "智能模式");

	private String code;
    private String des;

    IntelligentPrinterModeEnum(String code, String des){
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
     * Both null input and unmatched codes return null; for example, getByCode("3") yields null.
     */
    public static IntelligentPrinterModeEnum getByCode(String code) {
        for (IntelligentPrinterModeEnum iie : IntelligentPrinterModeEnum.values()) {
            if (iie.getCode().equals(code)) {
                return iie;
            }
        }
        return null;
    }
}
