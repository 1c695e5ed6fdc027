/*
 * Declares a two-endpoint contract for the prompt-tone setting: saveOrUpdateToneValue writes from
 * a ToneRequest and returns a String result, while getToneValue reads the setting back as a
 * ToneDTO using only the common BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.ToneRequest;
import com.ralrolia.saas.pos.base.settings.dto.setting.ToneDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * Mounted in BASE_MODULE under /tone/setting; neither route carries a Permission check, and each
 * route value equals its method name.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/tone/setting")
public interface ToneSettingFacade {

    /**
     * 新增或者修改提示音
     * @param request
     * @return
     */
    @RequestMapping(value = "/saveOrUpdateToneValue", describe = "新增或者修改提示音")
    CommonBizResult<String> saveOrUpdateToneValue(ToneRequest request);

    /**
     * 查询是否设置提示音
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "/getToneValue", describe = "查询是否设置提示音")
    CommonBizResult<ToneDTO> getToneValue(BaseRequest baseRequest);
}
