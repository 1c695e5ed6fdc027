/*
 * Input to fixDiffCloudPay, which reconciles local pay records with the results reported by the
 * cloud side.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.BasePayRequest;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudPayResultDTO;

import java.util.List;

/**
 * Extends BasePayRequest, so the usual pay context travels together with the list of cloud results
 * and a scene code.
 */
public class FixDiffCloudPayRequest extends BasePayRequest {

    /**
     * 云端支付结果列表
     */
    private List<CloudPayResultDTO> cloudPayResultDTOS;

    /**
     * 业务扩展场景
     */
    private String queryPassSceneCode;

    public List<CloudPayResultDTO> getCloudPayResultDTOS() {
        return cloudPayResultDTOS;
    }

    /**
     * The list is stored as given. A null or empty list means there are no cloud results to
     * compare.
     */
    public void setCloudPayResultDTOS(List<CloudPayResultDTO> cloudPayResultDTOS) {
        this.cloudPayResultDTOS = cloudPayResultDTOS;
    }

    public String getQueryPassSceneCode() {
        return queryPassSceneCode;
    }

    public void setQueryPassSceneCode(String queryPassSceneCode) {
        this.queryPassSceneCode = queryPassSceneCode;
    }
}
