/*
 * Carries the input for opening a table once the table-number dialog is confirmed: preview order
 * id, salesperson info, the nested open-table request, and two string flags for automatic
 * surcharge and prepayment. It has the same fields as CartDinnerOpenTableRequest plus the
 * surcharge flag, but none of them is marked @OpenField.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.EarnerInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;

/**
 * 取桌号弹窗确认并请求取桌号信息后，请求该接口开台入参request
 */
public class CartOpenTableRequest extends CartBaseRequest {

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
    private OpenTableRequest openTableRequest;

    /**
     * 自动添加起收费，Y代表自动添加
     */
    private String autoAddSurcharge;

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

    public OpenTableRequest getOpenTableRequest() {
        return openTableRequest;
    }

    public void setOpenTableRequest(OpenTableRequest openTableRequest) {
        this.openTableRequest = openTableRequest;
    }

    /**
     * Per the field comment "Y" turns on automatic surcharge; the value is stored as given, so
     * null or any other string passes through untouched.
     */
    public String getAutoAddSurcharge() {
        return autoAddSurcharge;
    }

    public void setAutoAddSurcharge(String autoAddSurcharge) {
        this.autoAddSurcharge = autoAddSurcharge;
    }

    /**
     * Same "Y" convention for automatic prepayment, also with no check or default.
     */
    public String getAutoAddPrepayment() {
        return autoAddPrepayment;
    }

    public void setAutoAddPrepayment(String autoAddPrepayment) {
        this.autoAddPrepayment = autoAddPrepayment;
    }
}
