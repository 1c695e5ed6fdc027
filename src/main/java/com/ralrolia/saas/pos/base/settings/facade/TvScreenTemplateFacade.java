/*
 * Declares one remote query that takes a TvScreenTemplateQueryRequest and returns a TV screen
 * template as a TvScreenTemplateDTO inside CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TvScreenTemplateDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.TvScreenTemplateQueryRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * Registered in BASE_MODULE under /tvscreen, with /queryTemplate as its only route and no
 * Permission check.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/tvscreen")
public interface TvScreenTemplateFacade {

    /**
     * 查询模板
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/queryTemplate", describe = "查询模板")
    CommonBizResult<TvScreenTemplateDTO> queryTemplate(TvScreenTemplateQueryRequest request);
}
