package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.FixDeviceAdditionRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 设备附加信息补工具服务接口
 */
public interface DeviceAdditionToolService {

    /**
     * 补设备附加信息按设备维度粒度
     *
     * @param request
     */
    CommonBizResult<Boolean> fixDeviceAddition(FixDeviceAdditionRequest request);

}
