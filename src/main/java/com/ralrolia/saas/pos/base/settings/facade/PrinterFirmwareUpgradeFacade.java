/*
 * Declares two printer endpoints: one starts a firmware upgrade and returns a FirmwareUpgradeDTO,
 * the other reports upgrade progress as a list of FirmwareUpgradeStatusDTO. Each result is wrapped
 * in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.FirmwareUpgradeRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FirmwareUpgradeStatusRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.FirmwareUpgradeDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.FirmwareUpgradeStatusDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Both endpoints share the "/printer/smart" prefix and the BASE_MODULE module. Each method's value
 * is appended to that prefix to form its route.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/printer/smart")
public interface PrinterFirmwareUpgradeFacade {

    /**
     * 打印机固件升级
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "打印机固件升级", value = "/firmwareUpgrade")
    CommonBizResult<FirmwareUpgradeDTO> firmwareUpgrade(FirmwareUpgradeRequest request);

    /**
     * 查询升级状态
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "查询升级状态", value = "/queryFirmwareUpgradeStatus")
    CommonBizResult<List<FirmwareUpgradeStatusDTO>> queryFirmwareUpgradeStatus(FirmwareUpgradeStatusRequest request);
}
