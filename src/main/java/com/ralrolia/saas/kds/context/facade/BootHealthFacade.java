/*
 * Declares the web contract for a base-module endpoint group under /boothealth. One call returns
 * container health information and the other passes a device list on for a refresh; both wrap
 * their answer in a CommonBizResult.
 */
package com.ralrolia.saas.kds.context.facade;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.context.facade.request.RefreshDeviceListRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

@RequestMapping(value="/boothealth")
@RestController(module = ModuleEnum.BASE_MODULE)
public interface BootHealthFacade {

    @RequestMapping(value="/health", describe="健康信息")
    public CommonBizResult<ContainerHealthInfo> health();

    /**
     * The Boolean in the result is the success flag; failures come back as error results rather
     * than false.
     */
    @RequestMapping(value="/refreshDeviceList", describe="设备列表刷新")
    public CommonBizResult<Boolean> refreshDeviceList(RefreshDeviceListRequest request);

}
