/*
 * Records why an order item was deleted: moved to another order, moved to another batch, or split
 * off when a side item was returned. The reason is keyed by a string code, with a lookup back to
 * the constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderItemDeleteTypeEnum {

    MOVE_TO_OTHER_ORDER("MOVE_TO_OTHER_ORDER","移菜导致的删除"),
    MOVE_TO_OTHER_BATCH("MOVE_TO_OTHER_BATCH","挪批次导致的删除"),
    RETURN_SIDE_ITEM("RETURN_SIDE_ITEM", "退加料拆行作废"),
    ;

    private String code;

    private String desc;

    OrderItemDeleteTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * getByCode reads the current code, so a value set here is what later lookups match.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Blank input returns null; otherwise the first constant whose current code exactly equals
     * deleteType is returned, so "RETURN_SIDE_ITEM" gives RETURN_SIDE_ITEM.
     */
    public static OrderItemDeleteTypeEnum getByCode(String deleteType){
        if(StringUtil.isBlank(deleteType)) {
            return null;
        }

        for(OrderItemDeleteTypeEnum oidte : OrderItemDeleteTypeEnum.values()) {
            if(deleteType.equals(oidte.getCode())) {
                return oidte;
            }
        }
        return null;
    }

}
