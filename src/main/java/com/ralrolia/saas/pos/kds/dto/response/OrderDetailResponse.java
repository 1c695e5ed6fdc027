/*
 * Order detail response that holds CabinetPostResponse groups in two lists, delivered and
 * unDelivery.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import java.util.List;

/**
 * @desc : 订单详情接口使用
 */
public class OrderDetailResponse {

    private List<CabinetPostResponse> delivered;
    /**
     * Each list is set on its own, so nothing in this class stops the same group from appearing in
     * both lists.
     */
    private List<CabinetPostResponse> unDelivery;

    public List<CabinetPostResponse> getDelivered() {
        return delivered;
    }

    public void setDelivered(List<CabinetPostResponse> delivered) {
        this.delivered = delivered;
    }

    public List<CabinetPostResponse> getUnDelivery() {
        return unDelivery;
    }

    public void setUnDelivery(List<CabinetPostResponse> unDelivery) {
        this.unDelivery = unDelivery;
    }
}
