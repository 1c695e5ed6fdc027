/*
 * Defines the keys for extra data attached to an operation on an order item, with getByKey mapping
 * a stored key string back to its constant by exact match, or to null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderItemOperateExtKeyEnum {

    ORDER_ITEM_ID("ORDER_ITEM_ID","商品明细id"),
    ORDER_ID("ORDER_ID","订单id"),
    /**
     * Unlike the two constants above, this key is camel-case orderReasonStr, so
     * getByKey("ORDER_REASON_STR") returns null.
     */
    ORDER_REASON_STR("orderReasonStr","操作理由拼接后字符串");
    ;
    
    private String key;
    private String desc;

    OrderItemOperateExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Same contract as the other ext-key enums: null for a blank or unknown key, otherwise the
     * first constant whose key is equal.
     */
    public static OrderItemOperateExtKeyEnum getByKey(String key){
        if(StringUtil.isBlank(key)){
            return null;
        }
        for(OrderItemOperateExtKeyEnum value : OrderItemOperateExtKeyEnum.values()){
            if(key.equals(value.getKey())){
                return value;
            }
        }
        return null;
    }
}
