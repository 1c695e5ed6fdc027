/*
 * Asks to move an order to a new table and says whether the caller wants to be told if the
 * attached fee changes as a result. orderId and targetTable are null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;

/**

转台

入参：
字段                     数据类型         描述
orderId                 String         订单号
targetTable             OrderTableDTO  新桌台
checkAttachFeeChange    boolean        返回附加费是否更改

 */
public class SwitchTableRequest extends BaseRequest {
    private String orderId;
    private OrderTableDTO targetTable;
    /**
     * Primitive boolean, so an omitted value reads as false and no fee-change report is requested.
     */
    private boolean checkAttachFeeChange;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the target table DTO reference held by this request.
     */
    public OrderTableDTO getTargetTable() {
        return targetTable;
    }

    public void setTargetTable(OrderTableDTO targetTable) {
        this.targetTable = targetTable;
    }

    public boolean isCheckAttachFeeChange() {
        return checkAttachFeeChange;
    }

    public void setCheckAttachFeeChange(boolean checkAttachFeeChange) {
        this.checkAttachFeeChange = checkAttachFeeChange;
    }
}
