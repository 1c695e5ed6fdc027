/*
 * Describes how shared data changed: it was updated, deleted or had a table opened. getByCode
 * converts a code string back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DataChangeTypeEnum {
    /**
     * 数据变更枚举
     */
    UPDATED("UPDATED", "数据被修改"),
    DELETE("DELETE", "数据被删除"),
    OPENED("OPENED", "数据被开台"),
    ;

    private String code;
    private String desc;

    DataChangeTypeEnum(String code, String desc) {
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
     * Blank input returns null; otherwise it calls equals on each constant's non-null code, so
     * "DELETE" gives DELETE and any unknown string gives null.
     */
    public static DataChangeTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DataChangeTypeEnum typeEnum : DataChangeTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
