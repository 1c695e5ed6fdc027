/*
 * Contract for reporting device run status, one record or a list at a time, and for removing one
 * device's cached status.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.DeviceRunStatusRequest;
import com.ralrolia.pos.client.device.request.DeviceStatusRemoveRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * The two reportDeviceStatus overloads are chosen at compile time by argument type, so passing a
 * List selects the batch form.
 */
public interface DeviceRunTimeClient {

    /**
     * 数据上报（非成批上报）
     *
     * @param param
     * @return
     */
    CommonBizResult<Boolean> reportDeviceStatus(DeviceRunStatusRequest param);

    /**
     * 数据上报（成批上报）
     *
     * @param list
     * @return
     */
    CommonBizResult<Boolean> reportDeviceStatus(List<DeviceRunStatusRequest> list);

    /**
     * 删除一台设备的缓存信息
     *
     * @param param
     */
    CommonBizResult<Boolean> removeDeviceStatus(DeviceStatusRemoveRequest param);
}
