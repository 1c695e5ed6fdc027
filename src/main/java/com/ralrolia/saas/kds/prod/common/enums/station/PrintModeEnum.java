/*
 * Lists print modes, each a constant holding a string code equal to its name and a description,
 * and maps stored code strings back to constants.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 打印模式枚举
 */
public enum PrintModeEnum {
    DEFAULT("DEFAULT", "始终打印"),
    DISH_CHANGE("DISH_CHANGE", "菜品所属桌台信息改变后打印"),
    ;
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PrintModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order; an empty code, or one that no constant carries, returns null, so
     * callers must handle null.
     */
    public static PrintModeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (PrintModeEnum enu : PrintModeEnum.values()) {
            if (StringUtil.equals(enu.code, code)) {
                return enu;
            }
        }
        return null;
    }
}
