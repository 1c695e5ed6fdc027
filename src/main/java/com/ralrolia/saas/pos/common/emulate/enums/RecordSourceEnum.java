/*
 * Deprecated enum with the single constant D, plus a lookup that maps a code string back to its
 * constant.
 */
package com.ralrolia.saas.pos.common.emulate.enums;

@Deprecated
public enum RecordSourceEnum {

    // 弃用
    D("D", "弃用")

    ;

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RecordSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static RecordSourceEnum getByCode(String code){

        // A null or empty code skips the scan and returns null. An unmatched code also returns
        // null, and matching is case-sensitive.
        if(code != null && code.length() > 0){

            for(RecordSourceEnum e : RecordSourceEnum.values()){

                if(e.code.equals(code)){

                    return e;
                }
            }
        }

        return null;
    }

}
