/*
 * Declares two sync calls: one takes a dedicated SyncRequest and returns SyncResponse, and the
 * other takes a plain BaseRequest and returns a string.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.request.SyncRequest;
import com.ralrolia.saas.pos.kds.dto.response.SyncResponse;

public interface KdsSyncClient {

    CommonBizResult<SyncResponse> sync(SyncRequest request);

    CommonBizResult<String> syncModuleRate(BaseRequest request);
}
