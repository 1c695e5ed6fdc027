/*
 * Request body carrying a batch of fulfillment data as five lists (orders, order items, flows,
 * flow details and work modes) on top of BaseRequest's fields, with accessors generated by
 * Lombok's @Data.
 */
package com.ralrolia.saas.fulfill.client.request.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO;
import com.ralrolia.saas.fulfill.client.model.order.WorkModeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class FulfillOrderPushRequest extends BaseRequest {

    private List<FulfillOrderDTO> fulfillOrderDTOList;

    private List<FulfillOrderItemDTO> fulfillOrderItemDTOList;

    private List<FulfillFlowDTO> fulfillFlowDTOList;

    /**
     * Unlike the other lists this one ends in DTOS, so its accessors are getFulfillFlowDetailDTOS
     * and setFulfillFlowDetailDTOS.
     */
    private List<FulfillFlowDetailDTO> fulfillFlowDetailDTOS;

    private List<WorkModeDTO> workModeDTOList;

}
