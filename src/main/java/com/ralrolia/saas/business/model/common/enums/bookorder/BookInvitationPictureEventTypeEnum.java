/*
 * Names the two kinds of event for which a booking-invitation picture is produced: a booking order
 * or an invitation cover. Codes equal the constant names, and getByCode maps a stored code back to
 * its constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订函图片事件类型枚举
 *
 */
public enum BookInvitationPictureEventTypeEnum implements BaseEnum<String> {
    BOOKING_ORDER("BOOKING_ORDER", "预订单"),
    INVITATION_COVER("INVITATION_COVER", "邀请函封面");

    private final String code;
    private final String desc;

    BookInvitationPictureEventTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Returns null for an unmatched or null code instead of throwing, so callers must null-check
     * the result.
     */
    public static BookInvitationPictureEventTypeEnum getByCode(String code) {
        for (BookInvitationPictureEventTypeEnum bipete : BookInvitationPictureEventTypeEnum.values()) {
            if (bipete.code.equals(code)) {
                return bipete;
            }
        }
        return null;
    }
}
