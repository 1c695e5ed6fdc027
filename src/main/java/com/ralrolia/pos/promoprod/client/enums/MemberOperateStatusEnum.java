/*
 * Holds two member operation statuses, SUCCESS and PROCESSING, each with a code and a Chinese
 * name.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum MemberOperateStatusEnum {
    SUCCESS("SUCCESS", "成功"),
    PROCESSING("PROCESSING", "处理中"),
    ;

    private String code;
    private String name;

    MemberOperateStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the constant whose code equals status, or null when none matches; a null status also
     * returns null, because the stored code is the object that equals is called on.
     */
    public static MemberOperateStatusEnum getByStatus(String status) {
        for (MemberOperateStatusEnum e : MemberOperateStatusEnum.values()) {
            if (e.code.equals(status)) {
                return e;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
