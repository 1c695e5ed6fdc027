/*
 * Maps a row of kds_fulfill_code_rel, which links one fulfil code id to one kitchen order item id,
 * on top of the BaseDO fields. Lombok generates the setters, and the getters are hand-written.
 */
package com.ralrolia.saas.kds.entity.fulfill.fulfillcode;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Setter;

@Setter
@Table(name = "kds_fulfill_code_rel")
public class FulfillCodeRelDO extends BaseDO {
    @Column(columnName = "fulfill_code_id", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCodeId;

    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    public String getFulfillCodeId() {
        return fulfillCodeId;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    /**
     * Includes super.toString() so the inherited BaseDO fields print before the two link ids.
     */
    @Override
    public String toString() {
        return "FulfillCodeRelDO(" +
                "super=" + super.toString() +
                ", fulfillCodeId=" + getFulfillCodeId() +
                ", kitchenOrderItemId=" + getKitchenOrderItemId() +
                ')';
    }
}
