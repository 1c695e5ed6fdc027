/*
 * Maps two display-system version codes to constants with a readable description. The emptiness
 * check here comes from Spring's StringUtils, not Commons Lang.
 */
package com.ralrolia.pos.client.enums;

import org.springframework.util.StringUtils;

public enum KdsTypeEnum {
    KDS10("KDS10","KDS1.0"),KDS20("KDS20","KDS2.0");

    private String code;
    private String desc;


    private KdsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    public static KdsTypeEnum getTypeByCode(String code){
        // Spring's isEmpty treats both null and "" as empty, so either returns null without a
        // scan; a whitespace-only code is scanned and fails to match.
        if (StringUtils.isEmpty(code)) return null;
        KdsTypeEnum[] kdsTypeEnums = KdsTypeEnum.values();
        for (KdsTypeEnum kdsTypeEnum : kdsTypeEnums) {
            if (kdsTypeEnum.getCode().equals(code)) return kdsTypeEnum;
        }
        return null;
    }
}
