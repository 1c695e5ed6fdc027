/*
 * Tracks a QR-code login through its states, from a new code awaiting a scan to confirmed,
 * cancelled, failed or expired, each with a code and a label.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ScanQrLoginEnum {
    NEW("NEW", "待扫描"),
    SCANNED("SCANNED", "已扫描待确认"),
    CONFIRMED("CONFIRMED", "已确认"),
    CANCEL("CANCEL", "已取消"),
    CONFIRM_FAIL("CONFIRM_FAIL", "确认失败"),
    EXPIRED("EXPIRED", "已失效"),
            ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ScanQrLoginEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for blank or null input and for any code not listed. Otherwise it returns the
     * first constant whose code equals the input.
     */
    public static ScanQrLoginEnum getByCode(String s) {
        if (StringUtil.isNotBlank(s)) {
            for (ScanQrLoginEnum sqle : ScanQrLoginEnum.values()) {
                if (sqle.code.equals(s)) {
                    return sqle;
                }
            }
        }
        return null;
    }
}
