/*
 * Declares update, delete and list queries for device group configuration, each answered inside a
 * CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceGroupDTO;
import com.ralrolia.pos.client.request.DeviceGroupDelRequest;
import com.ralrolia.pos.client.request.DeviceGroupQueryRequest;
import com.ralrolia.pos.client.request.DeviceGroupRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 组设备配置服务接口
 */
public interface DeviceGroupService {

    CommonBizResult<Boolean> updateDeviceGroup(DeviceGroupRequest shopId);

    CommonBizResult<Boolean> deleteDeviceGroup(DeviceGroupDelRequest request);

    /**
     * Returns the matching groups as a list of DeviceGroupDTO rather than a paged result.
     */
    CommonBizResult<List<DeviceGroupDTO>> queryDeviceGroupList(DeviceGroupQueryRequest request);
}
