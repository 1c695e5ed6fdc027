/*
 * Classifies balance entries as all, income or expense by integer code, and getBalanceType turns a
 * code back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum BalanceTypeEnum {
    ALL(0, "所有"),
    IN_COME(1, "收入项"),
    OUT_COME(2, "支出项");

    private Integer code;
    private String desc;

    BalanceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches with Integer.equals, so values compare by number, not reference. 2 yields OUT_COME,
     * while null or 3 yields null.
     */
    public static BalanceTypeEnum getBalanceType(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (BalanceTypeEnum bte: values()) {
            if (bte.getCode().equals(code)) {
                return bte;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
