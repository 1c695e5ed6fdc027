/*
 * Holds a reason type and its list of reason items for orders; it does not extend BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.ReasonItemDTO;

import java.util.List;

/**
 * 订单原因信息
 */
public class OrderReasonRequest {

    /**
     * 原因类型
     */
    private Long reasonType;
    /**
     * 原因信息
     */
    private List<ReasonItemDTO> reasonItemList;

    /**
     * The type is a boxed Long, so it stays null when the caller sets nothing, and reading it into
     * a long would then throw.
     */
    public Long getReasonType() {
        return reasonType;
    }

    public void setReasonType(Long reasonType) {
        this.reasonType = reasonType;
    }

    public List<ReasonItemDTO> getReasonItemList() {
        return reasonItemList;
    }

    public void setReasonItemList(List<ReasonItemDTO> reasonItemList) {
        this.reasonItemList = reasonItemList;
    }
}
