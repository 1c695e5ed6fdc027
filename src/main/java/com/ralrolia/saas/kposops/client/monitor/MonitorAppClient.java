/*
 * Declares the client calls for monitored applications: fetch one application by a single-app
 * query, list applications as an AppListRespond, and read an application's resource groups, each
 * with its payload wrapped in IotBizResult.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.MonitorApplicationDTO;
import com.ralrolia.saas.kposops.client.monitor.request.AppBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.AppQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.request.SingleAppQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.AppListRespond;
import com.ralrolia.saas.kposops.client.monitor.respond.AppResGroupRespond;

public interface MonitorAppClient {
    IotBizResult<MonitorApplicationDTO> queryAppById(SingleAppQueryRequest request);
    IotBizResult<AppListRespond> queryApps(AppQueryRequest request);
    /**
     * Takes only the shared AppBaseRequest type rather than a dedicated query type, so no filter
     * fields beyond those of that base type reach this call.
     */
    IotBizResult<AppResGroupRespond> queryAppResGroup(AppBaseRequest baseRequest);
}
