/*
 * Declares the BASE_MODULE endpoints for fee-intensity settings under /base/basic/feeintensity.
 * One endpoint reads the menu dialog configuration and the other saves a score, and both answer
 * with a CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.FeeIntensityQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FeeIntensitySaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.FeeIntensityMenuDialogDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/base/basic/feeintensity")
public interface FeeIntensityFacade {

    /**
     * The method is named queryConfig but is mapped to /queryMenuDialogConfig, so callers must
     * address it by that path.
     */
    @RequestMapping(describe = "查询费力度配置", value = "/queryMenuDialogConfig")
    CommonBizResult<FeeIntensityMenuDialogDTO> queryConfig(FeeIntensityQueryRequest request);

    /**
     * The outcome of the save comes back as a String payload, not as a Boolean flag.
     */
    @RequestMapping(describe = "保存费力度分数", value = "/save")
    CommonBizResult<String> saveScore(FeeIntensitySaveRequest request);
}
