/*
 * Tags the old and new orders produced by each kind of reversal (settlement reversal, full refund
 * and partial refund), with newOrder true only for the *_NEW constants.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ReverseOrderTypeEnum {

    REVERSE_OLD("REVERSE_OLD","反结账原单", false),
    REVERSE_NEW("REVERSE_NEW","反结账新单", true),

    FULL_REFUND_OLD("FULL_REFUND_OLD","全单退原单", false),
    FULL_REFUND_NEW("FULL_REFUND_NEW","全单退新单", true),

    PART_REFUND_OLD("PART_REFUND_OLD","部分退原单", false),
    PART_REFUND_NEW("PART_REFUND_NEW","部分退新单", true),

    ;

    private String code;
    private String desc;
    private boolean newOrder;

    ReverseOrderTypeEnum(String code, String desc, boolean newOrder) {
        this.code = code;
        this.desc = desc;
        this.newOrder = newOrder;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isNewOrder() {
        return newOrder;
    }

    /**
     * Blank or unmatched codes give null.
     */
    public static ReverseOrderTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ReverseOrderTypeEnum type : ReverseOrderTypeEnum.values()) {
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return null;
    }

    /**
     * True only for the REVERSE_OLD code; FULL_REFUND_OLD and PART_REFUND_OLD give false. A null
     * code also gives false, because equals is called on the constant's code.
     */
    public static boolean isReverseOriginOrder(String code) {
        return REVERSE_OLD.getCode().equals(code);
    }

    /**
     * Likewise matches REVERSE_NEW alone, not the other *_NEW types.
     */
    public static boolean isReverseNewOrder(String code) {
        return REVERSE_NEW.getCode().equals(code);
    }

}
