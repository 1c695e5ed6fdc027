/*
 * Enumerates the kinds of ID used across orders, batches, items, refunds, promotions, payments and
 * prepayments, plus OTHER. The code and description getters implement those declared by GenType,
 * and getByCode maps a code string back to a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *    id类型
 * <p>
 * </pre>
 */
public enum IdTypeEnum implements GenType {
    ORDER_SYN_ID("ORDER_SYN_ID","订单同步OD"),
    ORDER_NO("ORDER_NO","订单NO"),
    CLOUD_ORDER_NO("CLOUD_ORDER_NO","云端订单号"),
    /**
     * Shares the code "CLOUD_ORDER_NO" with the constant above, so getByCode("CLOUD_ORDER_NO")
     * stops at CLOUD_ORDER_NO, which is declared first, and never returns this constant; only a
     * direct reference reaches it.
     */
    OFFLINE_CLOUD_ORDER_NO("CLOUD_ORDER_NO","云端订单号"),
    ORDER_ID("ORDER_ID","订单ID"),
    REFUND_ORDER_ID("REFUND_ORDER_ID","退款单ID"),
    REFUND_ORDER_DETAIL_ID("REFUND_ORDER_DETAIL_ID","退款单明细ID"),
    ORDER_BATCH_ID("ORDER_BATCH_ID","批次ID"),
    ORDER_ATTACH_FEE_ID("ORDER_ATTACH_FEE_ID","订单附加费ID"),
    ORDER_OPERATE_RECORD_ID("ORDER_OPERATE_RECORD_ID","订单操作记录ID"),
    ORDER_ITEM_ID("ORDER_ITEM_ID","商品明细ID"),
    ORDER_ITEM_ATTACH_ID("ORDER_ITEM_ATTACH_ID","商品附加属性ID"),
    ORDER_ITEM_OPERATE_RECORD_ID("ORDER_ITEM_OPERATE_RECORD_ID","商品操作记录ID"),
    CART_ITEM_ID("CART_ITEM_ID","购物车行标"),
    PROMO_DETAIL_ID("PROMO_DETAIL_ID","优惠明细ID"),
    PAY_DETAIL_ID("PAY_DETAIL_ID","支付ID"),
    ORDER_PREPAYMENT_ID("ORDER_PREPAYMENT_ID","预付金ID"),
    OTHER("OTHER","其它")
    ;
    private String code;
    private String desc;

    IdTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Runs a linear, case-sensitive scan in declaration order; the first matching code wins, and a
     * blank or unknown code returns null.
     */
    public static IdTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (IdTypeEnum value : values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
