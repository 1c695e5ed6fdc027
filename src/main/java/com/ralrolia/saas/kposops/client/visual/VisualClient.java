/*
 * Declares two operations, each wrapping its result in IotBizResult: visual takes a
 * VisualRequestDTO and yields a VisualDTO, which may be a subclass such as KposOrderDTO, while
 * queryShopOrders yields a PageQueryResponse.
 */
package com.ralrolia.saas.kposops.client.visual;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.visual.request.KposOrderQueryRequestDTO;
import com.ralrolia.saas.kposops.client.visual.request.VisualRequestDTO;
import com.ralrolia.saas.kposops.client.visual.response.order.VisualDTO;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PageQueryResponse;

public interface VisualClient {

    IotBizResult<VisualDTO> visual(VisualRequestDTO request);

    IotBizResult<PageQueryResponse> queryShopOrders(KposOrderQueryRequestDTO requestDTO);
}
