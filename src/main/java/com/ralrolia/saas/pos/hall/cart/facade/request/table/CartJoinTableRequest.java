/*
 * Carries the input for joining a table onto a main order: salesperson info, the diner count for
 * this opening, the nested join request, a surcharge flag and the main table's order. The
 * accessors store and return references as given, with no checks or defaults, so each field is
 * null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.EarnerInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.JoinTableRequest;

public class CartJoinTableRequest extends CartBaseRequest {

    /**
     * 业务员销售信息
     */
    private EarnerInfo earnerInfo;

    /**
     * 用餐人数 - 本次开台的就餐人数
     */
    private Integer dinnersNum;

    /**
     * join主订单开台
     */
    private JoinTableRequest joinTableRequest;

    /**
     * Surcharge flag kept as a raw string; this class neither checks nor defaults it, so an unset
     * value reads as null.
     */
    private String autoAddSurcharge;

    /**
     * The setter stores the caller's order object itself, so a caller that changes it after
     * setting sees the change here.
     */
    private OrderDTO mainTableOrderDTO;

    public EarnerInfo getEarnerInfo() {
        return earnerInfo;
    }

    public void setEarnerInfo(EarnerInfo earnerInfo) {
        this.earnerInfo = earnerInfo;
    }

    public Integer getDinnersNum() {
        return dinnersNum;
    }

    public void setDinnersNum(Integer dinnersNum) {
        this.dinnersNum = dinnersNum;
    }

    public JoinTableRequest getJoinTableRequest() {
        return joinTableRequest;
    }

    public void setJoinTableRequest(JoinTableRequest joinTableRequest) {
        this.joinTableRequest = joinTableRequest;
    }

    public String getAutoAddSurcharge() {
        return autoAddSurcharge;
    }

    public void setAutoAddSurcharge(String autoAddSurcharge) {
        this.autoAddSurcharge = autoAddSurcharge;
    }

    public OrderDTO getMainTableOrderDTO() {
        return mainTableOrderDTO;
    }

    public void setMainTableOrderDTO(OrderDTO mainTableOrderDTO) {
        this.mainTableOrderDTO = mainTableOrderDTO;
    }
}
