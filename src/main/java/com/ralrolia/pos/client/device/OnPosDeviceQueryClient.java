/*
 * Single-call contract that checks from a QueryOnPosDeviceTypeRequest whether a device can be
 * switched over, answering with an OnposChangeKposResponse in a CommonBizResult.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.response.OnposChangeKposResponse;
import com.ralrolia.pos.client.request.QueryOnPosDeviceTypeRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

public interface OnPosDeviceQueryClient {

    /**
     * 查询设备是否可以转换为klp
     */
    CommonBizResult<OnposChangeKposResponse> queryOnPosDeviceType(QueryOnPosDeviceTypeRequest request);
}
