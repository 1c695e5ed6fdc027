/*
 * Full order view: KposOrderBaseDTO plus a payment object and fulfilment info, both null until
 * set.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderPayDTO;
import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;

public class KposOrderDTO extends KposOrderBaseDTO {

    //支付信息
    private OrderPayDTO kposPayDTO;

    //履约单信息
    private FulfillOrderInfo fulfillOrderInfo;

    public OrderPayDTO getKposPayDTO() {
        return kposPayDTO;
    }

    /**
     * Accepts any OrderPayDTO, including a KposOrderPayDTO; callers wanting the extra fields must
     * check the type and cast.
     */
    public void setKposPayDTO(OrderPayDTO kposPayDTO) {
        this.kposPayDTO = kposPayDTO;
    }

    public FulfillOrderInfo getFulfillOrderInfo() {
        return fulfillOrderInfo;
    }

    public void setFulfillOrderInfo(FulfillOrderInfo fulfillOrderInfo) {
        this.fulfillOrderInfo = fulfillOrderInfo;
    }
}
