/*
 * Lists upgrade responses, from ignoring through a tip and a non-forced reminder to a forced
 * upgrade, and resolves codes to them.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum UpgradeStrategyEnum {
    IGNORE("IGNORE", "不用处理"),
    TIP("TIP", "消息提示"),
    REMIND("REMIND", "非强制升级"),
    UPGRADE("UPGRADE", "强制升级");

    private String code;
    private String desc;

    UpgradeStrategyEnum(String code, String desc) {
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
     * Falls back to IGNORE for any unmatched code, so an unknown value maps to IGNORE rather than
     * null.
     */
    public static UpgradeStrategyEnum getEnumByCode(String code) {
        for (UpgradeStrategyEnum use : UpgradeStrategyEnum.values()) {
            if (StringUtil.equals(use.getCode(), code)) {
                return use;
            }
        }
        return IGNORE;
    }
}
