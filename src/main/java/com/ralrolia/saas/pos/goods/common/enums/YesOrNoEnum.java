/*
 * Maps Y/N flag strings and Booleans to a two-constant enum; toEnum(String) throws on unknown
 * codes, while getByCode returns null.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum YesOrNoEnum {
    Y("Y", "是"),
    N("N", "否");

    private String code;
    private String desc;

    private YesOrNoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null-safe because equals is called on the constant; only an exact "Y" is true.
     */
    public static boolean isTrue(String code) {
        return YesOrNoEnum.Y.getCode().equals(code);
    }

    /**
     * Null is treated as false and becomes N.
     */
    public static YesOrNoEnum toEnum(Boolean b) {
        if (b == null) {
            return YesOrNoEnum.N;
        }
        if (b) {
            return YesOrNoEnum.Y;
        }
        return YesOrNoEnum.N;
    }

    /**
     * Null or "" gives null, but " " or "y" is non-empty and unmatched, so it throws.
     */
    public static YesOrNoEnum toEnum(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (YesOrNoEnum yone : YesOrNoEnum.values()) {
            if (StringUtils.equals(yone.code, code)) {
                return yone;
            }
        }
        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }

    /**
     * Each element goes through toEnum(String), so an empty entry adds null and one unknown code
     * aborts the whole call; a null list yields an empty list.
     */
    public static List<YesOrNoEnum> toListYesOrNoEnum(List<String> list) {
        List<YesOrNoEnum> result = new ArrayList<YesOrNoEnum>();
        if (list != null && !list.isEmpty()) {
            for (String code : list) {
                result.add(YesOrNoEnum.toEnum(code));
            }
        }
        return result;
    }

    /**
     * Blank input and unknown codes both give null, never an exception.
     */
    public static YesOrNoEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (YesOrNoEnum yone : YesOrNoEnum.values()) {
            if (code.equals(yone.getCode())) {
                return yone;
            }
        }
        return null;
    }
}
