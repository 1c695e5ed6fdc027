/*
 * Extends BaseRequest with a list of payment sort DTOs, through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.PaymentSortDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 支付方式排序配置
 */
public class PaymentSortRequest extends BaseRequest {

    /**
     * Package-private, so classes in this package can reach it directly as well as through the
     * accessors.
     */
    List<PaymentSortDTO> paymentSortList;

    public List<PaymentSortDTO> getPaymentSortList() {
        return paymentSortList;
    }

    public void setPaymentSortList(List<PaymentSortDTO> paymentSortList) {
        this.paymentSortList = paymentSortList;
    }
}
