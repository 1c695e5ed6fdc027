package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatibleResult;
import com.ralrolia.saas.pos.base.basic.request.compatible.CompatibleCheckRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 兼容计划相关接口
 *
 */
public interface CompatiblePlanClient {

    /**
     * 兼容性校验接口
     */
    CommonBizResult<CompatibleResult> compatibleCheck(CompatibleCheckRequest request);
}
