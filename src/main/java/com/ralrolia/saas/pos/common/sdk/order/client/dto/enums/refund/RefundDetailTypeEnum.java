/*
 * Names the two kinds of line a refund can cover, goods and attached fees, each with a code equal
 * to its name; getByCode matches case-sensitively and returns null for blank or unknown codes.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 退款明细类型
 */
public enum RefundDetailTypeEnum {

    // 退商品
    REFUND_ORDER_ITEM("REFUND_ORDER_ITEM", "退商品"),

    //退附加费
    REFUND_ORDER_ATTACH_FEE("REFUND_ORDER_ATTACH_FEE", "退附加费");

    private String code;
    private String desc;

    RefundDetailTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static RefundDetailTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        // "REFUND_ORDER_ITEM" yields REFUND_ORDER_ITEM, while "refund_order_item" matches neither
        // constant and yields null.
        for (RefundDetailTypeEnum value : RefundDetailTypeEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }






}
