/*
 * Carries the list of fast payment settings to save or update. The list starts null, and the
 * setter keeps the caller's reference, so later changes to that list show through the getter.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastPaymentSettingsDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description 保存或更新快捷支付列表
 */
public class FastPaymentSaveOrUpdateRequest extends BaseRequest {

    /**
     * 支付设置列表
     */
    private List<FastPaymentSettingsDTO> paymentList;


    public List<FastPaymentSettingsDTO> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<FastPaymentSettingsDTO> paymentList) {
        this.paymentList = paymentList;
    }
}
