/*
 * Records where an operation came from, such as KDS, POS, printing, takeout, the call app or the
 * system. getByCode resolves a source code and falls back to UNKNOWN.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OperateSourceEnum {
    KDS("KDS","KDS"), // kds操作
    /**
     * Constant names and codes differ in places: KPOS is stored as "POS", TAKE_WAY as "TAKE_OUT",
     * and ONPOS uses mixed-case "onPos".
     */
    KPOS("POS","Kpos"), // pos操作
    ONPOS("onPos", "onpos"), //onpos操作
    PRINT("PRINT","打印业务"), // 打印业务操作
    TAKE_WAY("TAKE_OUT","外卖"), // 外卖操作
    CALL_APP("CALL_APP","叫号应用"), // 叫号应用操作
    SYSTEM("SYSTEM","系统自动完成"), // 系统自动完成
    UNKNOWN("UNKNOWN","未知来源"); // 未知来源

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OperateSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Needs an exact match. Any code that matches nothing, such as "KPOS", returns UNKNOWN instead
     * of null.
     */
    public static OperateSourceEnum getByCode(String code){
        for (OperateSourceEnum ose : OperateSourceEnum.values()){
            if (StringUtil.equals(ose.getCode(), code)){
                return ose;
            }
        }
        return UNKNOWN;
    }
}
