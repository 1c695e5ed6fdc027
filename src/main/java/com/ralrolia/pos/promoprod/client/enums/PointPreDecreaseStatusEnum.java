/*
 * Holds the statuses of a point pre-decrease record: waiting to be processed, cancelled, finished,
 * or cancelled automatically on expiry. Each code equals its constant name.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum PointPreDecreaseStatusEnum {
    WAIT("WAIT","正常等待处理"),
    CANCEL("CANCEL","取消"),
    FINISH("FINISH","完成"),
    EXPIRED("EXPIRED","过期自动取消");

    ;

    private String code;
    private String desc;

    PointPreDecreaseStatusEnum(String code, String desc) {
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
     * Returns the status whose code matches exactly, case-sensitively; a null or unknown code
     * returns null, so "wait" returns null.
     */
    public static PointPreDecreaseStatusEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (PointPreDecreaseStatusEnum pointDecreaseStatusEnum : PointPreDecreaseStatusEnum.values()) {
            if (code.equals(pointDecreaseStatusEnum.code)) {
                return pointDecreaseStatusEnum;
            }
        }
        return null;
    }
}
