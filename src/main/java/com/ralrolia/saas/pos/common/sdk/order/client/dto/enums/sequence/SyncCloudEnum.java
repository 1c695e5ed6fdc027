/*
 * Maps an integer sync flag, 1 for synced and 0 for not synced, to a constant and back.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.sequence;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum SyncCloudEnum {

    SYNC(1, "已同步"),
    NOT_SYNC(0, "未同步");


    private int code;
    private String desc;

    SyncCloudEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants comparing primitive ints. Any value other than 0 or 1, for example 2,
     * falls through the loop and returns null.
     */
    public static SyncCloudEnum getByCode(int type) {
        if (ObjectUtil.isEmpty(type)) {
            return null;
        }
        for (SyncCloudEnum clazz : values()) {
            if (type == clazz.getCode()) {
                return clazz;
            }
        }
        return null;
    }
}
