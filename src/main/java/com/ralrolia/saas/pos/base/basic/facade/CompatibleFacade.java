/*
 * Exposes one endpoint that takes a compatibility check request and returns the matching
 * compatibility plan wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatibleResult;
import com.ralrolia.saas.pos.base.basic.request.compatible.CompatibleCheckRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RequestMapping(value = "/base/basic/compatible")
@RestController(module = "BASE_MODULE")
public interface CompatibleFacade {
    /**
     * The full route joins the type-level and method-level values: /base/basic/compatible/plan.
     */
    @RequestMapping(describe = "获取兼容方案", value = "/plan")
    CommonBizResult<CompatibleResult> compatiblePlan(CompatibleCheckRequest request);
}
