/*
 * Lists the kinds of recorded data, each with a code equal to its name and a Chinese description.
 * getByCode turns a stored code string back into its constant.
 */
package com.ralrolia.saas.pos.common.emulate.enums;

public enum RecordTypeEnum {

    SQL_EXECUTE("SQL_EXECUTE", "SQL录制"),

    SAASGW_PROXY("SAASGW_PROXY", "网关代理"),

    HTTP_PROXY("HTTP_PROXY", "http代理"),

    BIZ_REQUEST("BIZ_REQUEST", "业务请求"),

    DEVICE_MNG("DEVICE_MNG", "设备管理"),

    OBJECT_GEN("OBJECT_GEN", "对象生成器")

    ;

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RecordTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static RecordTypeEnum getByCode(String code){

        // Returns null for a null, empty or unknown code. For example, "SQL_EXECUTE" yields
        // SQL_EXECUTE, but "sql_execute" yields null because equals is case-sensitive.
        if(code != null && code.length() > 0){

            for(RecordTypeEnum e : RecordTypeEnum.values()){

                if(e.code.equals(code)){

                    return e;
                }
            }
        }

        return null;
    }

}
