/*
 * Declares the calls on warning events: search maps an EventSearchRequest to a WarnEventRespond,
 * queryByEventId fetches one WarnEventDTO, and update applies an EventUpdateRequest, each result
 * wrapped in IotBizResult.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnEventDTO;
import com.ralrolia.saas.kposops.client.monitor.request.EventQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.request.EventSearchRequest;
import com.ralrolia.saas.kposops.client.monitor.request.EventUpdateRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.WarnEventRespond;

public interface WarnEventClient {
    IotBizResult<WarnEventRespond> search(EventSearchRequest request);
    IotBizResult<WarnEventDTO> queryByEventId(EventQueryRequest request);
    /**
     * Returns the event DTO rather than a Boolean, so a caller gets the event's state after the
     * update from this call itself.
     */
    IotBizResult<WarnEventDTO> update(EventUpdateRequest request);
}
