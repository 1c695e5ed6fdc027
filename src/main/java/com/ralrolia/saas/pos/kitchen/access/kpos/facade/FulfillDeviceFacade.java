/*
 * Declares an HTTP-mapped contract for kitchen device setup with one operation. Its path segment,
 * setKdsMasterDevice, differs from its Java name, addKdsMasterDevice, so search by both names when
 * tracing calls.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeviceRequest;

@RestController(module = "KITCHEN_MODULE")
@RequestMapping(value = "/kitchen/device")
public interface FulfillDeviceFacade {

    /**
     * 设置Kds主设备
     *
     * @param deviceRequest 设备参数
     * @return true/false
     */
    @RequestMapping(value = "/setKdsMasterDevice", describe = "设置kds主设备")
    CommonBizResult<Boolean> addKdsMasterDevice(DeviceRequest deviceRequest);
}
