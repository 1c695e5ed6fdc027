/*
 * Maps between Y/N string codes and Boolean values. Each constant carries its code, its Boolean
 * and an empty description. Both static lookups return N for any input that is not an exact match
 * for Y.
 */
package com.ralrolia.saas.pos.base.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum YesOrNEnum {
    Y("Y", Boolean.TRUE, ""),
    N("N", Boolean.FALSE, ""),;

    private final String code;
    private final String desc;

    private final Boolean bool;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getBool() {
        return bool;
    }

    YesOrNEnum(String code, Boolean bool, String desc) {
        this.code = code;
        this.desc = desc;
        this.bool = bool;
    }

    public static YesOrNEnum getByBool(Boolean yesOrN) {
        // Both null and FALSE give N, and the null check runs first so a null Boolean is never
        // unboxed.
        if (ObjectUtil.isNotNull(yesOrN) && yesOrN) {
            return YesOrNEnum.Y;
        }
        return YesOrNEnum.N;
    }

    public static YesOrNEnum getByString(String yesOrN) {
        // The comparison is case-sensitive, so "y" or " Y" yields N.
        if (StringUtil.isNotBlank(yesOrN) && yesOrN.equals(YesOrNEnum.Y.code)) {
            return YesOrNEnum.Y;
        }
        return YesOrNEnum.N;
    }
}
