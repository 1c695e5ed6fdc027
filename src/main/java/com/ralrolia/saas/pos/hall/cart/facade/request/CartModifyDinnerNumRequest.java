/*
 * Carries a new diner count for an order, plus optional table remarks. The diner count, order id
 * and scene code are marked OpenField. The order id and scene code accessors override
 * CartBaseRequest's so that they use the local fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class CartModifyDinnerNumRequest extends CartBaseRequest {

    /**
     * 就餐人数
     */
    @OpenField
    private String dinnerNum;
    /**
     * 订单id
     */
    @OpenField
    private String orderId;
    /**
     * 场景编码
     */
    @OpenField
    private String sceneCode;

    /**
     * Unlike the three fields above, this is not marked OpenField. It is null unless set.
     */
    private List<OrderReasonDto> tableRemarks;


    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * dinnerNum is a String, so any string, including null or empty, is stored as given with no
     * numeric check here.
     */
    public String getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(String dinnerNum) {
        this.dinnerNum = dinnerNum;
    }
}
