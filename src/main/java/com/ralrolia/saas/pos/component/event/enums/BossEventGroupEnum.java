/*
 * Defines a single event group constant, BOSS, with a lookup by code.
 */
package com.ralrolia.saas.pos.component.event.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum BossEventGroupEnum implements EventGroup {
    BOSS("BOSS", "EventBus总线程")
    ;

    /**
     * 编码
     */
    private final String code;

    /**
     * 描述
     */
    private final String desc;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    BossEventGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches by exact code. For example, "BOSS" returns BOSS, while null, empty or
     * whitespace-only input returns null without scanning, and so does an unmatched code.
     */
    public static BossEventGroupEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (BossEventGroupEnum bege : BossEventGroupEnum.values()) {
                if (StringUtil.equals(bege.code, code)) {
                    return bege;
                }
            }
        }
        return null;
    }
}
