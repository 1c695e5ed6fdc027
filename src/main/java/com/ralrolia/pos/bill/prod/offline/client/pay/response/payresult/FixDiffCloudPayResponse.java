/*
 * Holds one list of pay details behind a plain getter and setter, which store and return the list
 * reference as given, with no copy or null check.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

public class FixDiffCloudPayResponse {
    private List<PayDetailDTO> fixSuccessDetailData;

    public List<PayDetailDTO> getFixSuccessDetailData() {
        return fixSuccessDetailData;
    }

    public void setFixSuccessDetailData(List<PayDetailDTO> fixSuccessDetailData) {
        this.fixSuccessDetailData = fixSuccessDetailData;
    }
}
