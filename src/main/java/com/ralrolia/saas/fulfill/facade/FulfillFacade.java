/*
 * Exposes a single KITCHEN_MODULE endpoint at /fulfill/pushFulfillOrder. It accepts a
 * FulfillOrderPushRequest carrying a fulfillment order's details and returns a PushFulfillOrderDTO
 * wrapped in CommonBizResult.
 */
package com.ralrolia.saas.fulfill.facade;

import com.ralrolia.saas.fulfill.client.model.order.PushFulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.request.fulfill.FulfillOrderPushRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(
        module = "KITCHEN_MODULE"
)
@RequestMapping("/fulfill")
public interface FulfillFacade {

    @RequestMapping(value = "/pushFulfillOrder", describe = "推送履约单履约详情")
    CommonBizResult<PushFulfillOrderDTO> pushFulfillOrder(FulfillOrderPushRequest fulfillBillPushRequest);
}
