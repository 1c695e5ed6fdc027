/*
 * Identifies which map provider supplied a position, using the string digits 1 to 3 as codes.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PositionSourceEnum {


    // 腾讯，百度，高德
    TENCENT_MAP("1", "腾讯地图"),
    BAIDU_MAP("2", "百度地图"),
    A_MAP("3", "高德地图"),
    ;

    private String code;
    private String msg;

    PositionSourceEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Matches the code as a string, so "1" returns TENCENT_MAP while "4" or blank input returns
     * null.
     */
    public static PositionSourceEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PositionSourceEnum clazz : values()) {
            if (code.equals(clazz.getCode())) {
                return clazz;
            }
        }
        return null;
    }
}
