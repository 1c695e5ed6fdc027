package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.device.DeviceDTO;
import com.ralrolia.saas.pos.base.basic.request.device.DeviceVersionCheckRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 设备信息相关接口
 *
 */
public interface DeviceClient {

    /**
     *  获取当前设备信息
     */
    CommonBizResult<DeviceDTO> getCurrentDeviceInfo(BaseRequest request);

    /**
     * 校验客户端软件版本是否符合服务端要求的版本
     *  - true -- 版本符合要求，可以正常登录
     *  - false -- 版本过低，需要升级
     */
    CommonBizResult<Boolean> checkClientLsVersion(DeviceVersionCheckRequest request);
}
