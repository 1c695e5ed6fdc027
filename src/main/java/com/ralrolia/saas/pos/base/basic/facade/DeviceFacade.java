/*
 * Declares one endpoint that returns device information. It takes only the shared BaseRequest, so
 * anything that identifies the device must come from those common fields.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.device.DeviceDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * Combined with the method mapping, the route is /base/basic/device/getCurrentDeviceInfo.
 */
@RequestMapping(value = "/base/basic/device")
@RestController(module = "BASE_MODULE")
public interface DeviceFacade {

    /**
     * 获取设备信息
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "获取设备信息", value = "/getCurrentDeviceInfo")
    CommonBizResult<DeviceDTO> getCurrentDeviceInfo(BaseRequest request);
}
