/*
 * Maps yes/no flags to the codes "Y" and "N" and converts between those codes, Boolean values and
 * the two constants.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum YesOrNoEnum {

    Y("Y", "是"),
    N("N", "否"),
    ;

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
     * Only the exact string "Y" counts as true; "y", null and "N" all give false.
     */
    public static boolean isTrue(String code) {
        return Y.getCode().equals(code);
    }

    /**
     * This is not the negation of isTrue: for null, or for any code other than "N", both isTrue
     * and isFalse return false.
     */
    public static boolean isFalse(String code) {
        return N.getCode().equals(code);
    }

    /**
     * Treats null as false, so toEnum(null) and toEnum(false) both yield N.
     */
    public static YesOrNoEnum toEnum(Boolean b) {
        if (null == b) {
            return N;
        }
        return b ? Y : N;
    }

    public static YesOrNoEnum getByCode(String code) {
        // The blank check has to come first because the loop calls code.equals, which would throw
        // on null. Empty and whitespace-only codes also return null.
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
