/*
 * Declares the life cycle of POS order tasks: creating one returns a String result, cancelling and
 * triggering each return a Boolean, and querying returns a list of PosOrderTaskDTO, all wrapped in
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.task.PosOrderTaskDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.CancelOrderTaskReq;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.CreateOrderTaskReq;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.QueryOrderTaskReq;
import com.ralrolia.saas.pos.hall.order.prod.client.request.task.TriggerOrderTaskRequest;

import java.util.List;

public interface PosOrderTaskClient {

    CommonBizResult<String> createOrderTask(CreateOrderTaskReq createOrderTaskReq);

    CommonBizResult<Boolean> cancelOrderTask(CancelOrderTaskReq cancelOrderTaskReq);

    CommonBizResult<Boolean> trigger(TriggerOrderTaskRequest req);

    /**
     * Returns a list, so a single query request can match several tasks or none.
     */
    CommonBizResult<List<PosOrderTaskDTO>> queryTask(QueryOrderTaskReq req);
}
