/*
 * Declares a query that returns a list of FulfillEventDTO from a plain BaseRequest, and a delete
 * that takes event ids and returns a Boolean.
 */
package com.ralrolia.saas.pos.kds.client.event;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.event.request.DeleteFulfillEventRequest;
import com.ralrolia.saas.pos.kds.dto.FulfillEventDTO;

import java.util.List;

public interface KdsEventClient {

    CommonBizResult<List<FulfillEventDTO>> queryFulfillEvents(BaseRequest request);

    CommonBizResult<Boolean> deleteFulfillEvents(DeleteFulfillEventRequest request);


}
