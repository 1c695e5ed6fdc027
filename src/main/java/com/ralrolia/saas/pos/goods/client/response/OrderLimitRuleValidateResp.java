/*
 * Carries two result lists as a response: order limit validation entries, and SKUs reported as not
 * existing.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.client.dto.NotExistedSkuDTO;
import com.ralrolia.saas.pos.goods.client.dto.OrderLimitValidateDTO;

import java.util.List;

public class OrderLimitRuleValidateResp {

    private List<OrderLimitValidateDTO> batchOrderLimitList;

    /**
     * Kept apart from batchOrderLimitList; both lists are null until their setters run, so readers
     * need to check each before iterating.
     */
    private List<NotExistedSkuDTO> notExistedSkuList;

    public List<OrderLimitValidateDTO> getBatchOrderLimitList() {
        return batchOrderLimitList;
    }

    public void setBatchOrderLimitList(List<OrderLimitValidateDTO> batchOrderLimitList) {
        this.batchOrderLimitList = batchOrderLimitList;
    }

    public List<NotExistedSkuDTO> getNotExistedSkuList() {
        return notExistedSkuList;
    }

    public void setNotExistedSkuList(List<NotExistedSkuDTO> notExistedSkuList) {
        this.notExistedSkuList = notExistedSkuList;
    }
}
