/*
 * Groups a list of ReasonItemDTO entries under one reason type code in a response. The code is a
 * Long whose documented values run from 1 to 4; any other value is stored and returned as given.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.ReasonItemDTO;

import java.util.List;

public class OrderReasonResp {

    /**
     * 1 退单原因  2 拒单原因 3 定位原因 4 预估赔付类型
     */
    private Long reasonType;

    /**
     * 原因列表
     */
    private List<ReasonItemDTO> reasonItemList;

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
