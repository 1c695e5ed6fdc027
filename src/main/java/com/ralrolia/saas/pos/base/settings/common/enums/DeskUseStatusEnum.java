/*
 * Tracks a desk's use state, free, in use, waiting to be cleared or locked, as codes 0 to 3, with
 * lookups by code and by constant name.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DeskUseStatusEnum {
    FREE(0, "空闲"),
    USING(1, "使用中"),
    WAIT_CLEAN(2, "待清台"),
    LOCKING(3, "锁定中"),
    ;

    Integer code;

    String desc;

    DeskUseStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Compares by Integer value, so 2 returns WAIT_CLEAN. Null returns before the loop, and any
     * value outside 0 to 3 returns null.
     */
    public static DeskUseStatusEnum getDeskUseEnumByCode(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (DeskUseStatusEnum duse: values()) {
            if(duse.code.equals(code)) {
                return duse;
            }
        }
        return null;
    }

    /**
     * Case-sensitive match on name(): "LOCKING" gives LOCKING and "locking" gives null. Names that
     * StringUtil.isEmpty rejects return null early.
     */
    public static DeskUseStatusEnum getDeskUseEnumByName(String name) {
        if(StringUtil.isEmpty(name)) {
            return null;
        }
        for (DeskUseStatusEnum duse: values()) {
            if(duse.name().equals(name)) {
                return duse;
            }
        }

        return null;
    }
}
