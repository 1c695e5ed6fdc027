/*
 * Defines camel-case keys for extra data recorded with an order-level operation, such as amounts
 * before and after a price change. getByKey resolves a stored key back to its constant, returning
 * null for a blank or unmatched key.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderOperateExtKeyEnum {
    INVOLVED_FEE("involvedFee","操作涉及金额"),
    RELATE_ORDER_ID("relateOrderId","关联订单ID"),
    ORDER_ID("orderId","订单ID"),
    BEFORE_CHANGE_ITEM_PRICE("beforeChangeItemPrice","改价前金额"),
    AFTER_CHANGE_ITEM_PRICE("afterChangeItemPrice","改价后金额"),
    /**
     * ORDER_ID and ORDER_ITEM_ID use camel-case keys here, while OrderItemOperateExtKeyEnum uses
     * upper-case keys for the same names, so a key string resolves only in the enum it was written
     * with.
     */
    ORDER_ITEM_ID("orderItemId","行id"),
    CART_ITEM_NAME("cartItemName","商品名称"),

    ;
    OrderOperateExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    private String key;

    private String desc;

    /**
     * Linear scan with exact equals, e.g. "orderId" returns ORDER_ID but "ORDER_ID" returns null.
     */
    public static OrderOperateExtKeyEnum getByKey(String key){
        if(StringUtil.isBlank(key)){
            return null;
        }
        for(OrderOperateExtKeyEnum value : OrderOperateExtKeyEnum.values()){
            if(key.equals(value.getKey())){
                return value;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
