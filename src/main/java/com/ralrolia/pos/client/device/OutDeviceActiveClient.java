/*
 * Contract for external devices: look up an activation record, and directly unbind a device that
 * is already bound.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.OutDeviceUnbindRequest;
import com.ralrolia.pos.client.device.request.OutQueryActiveRequest;
import com.ralrolia.pos.client.device.response.OutQueryActiveDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * unbindKryDevice reports success as a Boolean inside the wrapper, so callers need to check both
 * the wrapper status and the flag.
 */
public interface OutDeviceActiveClient {


    /**
     * 外部设备激活表查询
     */
    CommonBizResult<OutQueryActiveDTO> queryActive(OutQueryActiveRequest queryRequest);


    /**
     * 已绑定的非直连设备，直接解绑
     */
    CommonBizResult<Boolean> unbindKryDevice(OutDeviceUnbindRequest unbindRequest);
}
