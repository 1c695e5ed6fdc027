/*
 * States of a master switch: switching, cancelled and finished, each with a code equal to its
 * constant name and a Chinese display name.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ChangeMasterEnum {
    /**
     * master切换状态，分为切换中、取消切换、切换完成
     *
     */
    SWITCHING("SWITCHING", "切换中"),
    CANCEL("CANCEL", "取消切换"),
    FINISH("FINISH", "切换完成")
    ;

    private final String code;
    private final String name;

    /**
     * The assignments run in a different order from the parameters, but code still gets the first
     * argument and name the second.
     */
    ChangeMasterEnum(String code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    /**
     * Compares the code field directly and returns null for an unmatched code.
     */
    public static ChangeMasterEnum getEnumByCode(String code){
        ChangeMasterEnum[] changeMasterEnums = ChangeMasterEnum.values();
        for (ChangeMasterEnum changeMasterEnum :changeMasterEnums){
            if ( StringUtil.equals(changeMasterEnum.code,code) ){
                return  changeMasterEnum;
            }
        }
        return  null;
    }
}
