/*
 * Carries the input for opening a dine-in table: an optional preview order id, salesperson sales
 * info, the nested open-table request and a prepayment flag, on top of whatever CartBaseRequest
 * supplies. Of these four fields, only the nested open-table request is marked @OpenField.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.EarnerInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;

/**
 * 堂食开台入参request
 */
public class CartDinnerOpenTableRequest extends CartBaseRequest {

    /**
     * 使用预览单
     */
    private String previewOrderId;

    /**
     * 业务员销售信息
     */
    private EarnerInfo earnerInfo;

    /**
     * 开台请求
     */
    @OpenField
    private OpenTableRequest openTableRequest;

    /**
     * 自动添加定金，Y代表自动添加
     */
    private String autoAddPrepayment;

    public String getPreviewOrderId() {
        return previewOrderId;
    }

    public void setPreviewOrderId(String previewOrderId) {
        this.previewOrderId = previewOrderId;
    }

    public EarnerInfo getEarnerInfo() {
        return earnerInfo;
    }

    public void setEarnerInfo(EarnerInfo earnerInfo) {
        this.earnerInfo = earnerInfo;
    }

    /**
     * Returns the nested request exactly as set, or null if it was never set; no default object is
     * created here.
     */
    public OpenTableRequest getOpenTableRequest() {
        return openTableRequest;
    }

    public void setOpenTableRequest(OpenTableRequest openTableRequest) {
        this.openTableRequest = openTableRequest;
    }

    /**
     * Kept as a string, not a boolean; per its field comment "Y" means add automatically, and
     * nothing here checks the value, so null passes through unchanged.
     */
    public String getAutoAddPrepayment() {
        return autoAddPrepayment;
    }

    public void setAutoAddPrepayment(String autoAddPrepayment) {
        this.autoAddPrepayment = autoAddPrepayment;
    }
}
