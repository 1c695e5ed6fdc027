/*
 * Marks a desk as published or not by integer code, and resolves either that code or the
 * constant's Java name back to a constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DeskPublishStatusEnum {
    NORMAL(1, "正常"),
    UN_PUBLISH(0, "未发布")
    ;

    /**
     * Package-private, so the static lookups read code directly instead of going through getCode.
     */
    Integer code;

    String desc;

    DeskPublishStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 1 gives NORMAL and 0 gives UN_PUBLISH, while null or any other value gives null.
     */
    public static DeskPublishStatusEnum getPublishStatusByCode(Integer code) {
        if(ObjectUtil.isNull(code)) {
            return null;
        }
        for (DeskPublishStatusEnum dpse: values()) {
            if(dpse.code.equals(code)) {
                return dpse;
            }
        }
        return null;
    }

    /**
     * Matches name() exactly, so "UN_PUBLISH" gives UN_PUBLISH. "un_publish", or a name that
     * StringUtil.isEmpty rejects, gives null.
     */
    public static DeskPublishStatusEnum getPublishStatusByName(String name) {
        if(StringUtil.isEmpty(name)) {
            return null;
        }
        for (DeskPublishStatusEnum dpse : values()) {
            if(dpse.name().equals(name)) {
                return dpse;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
