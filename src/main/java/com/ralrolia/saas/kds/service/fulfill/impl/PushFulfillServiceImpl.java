/*
 * Exposes the push-fulfill operation by handing the request to the inherited template's execute,
 * tagged with the KDS fulfill business type and the push-fulfill action.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.fulfill.PushFulfillService;

import org.springframework.stereotype.Component;

/**
 * 推送出品接口实现
 */
@Component
public class PushFulfillServiceImpl extends KdsBizServiceTemplate implements PushFulfillService {

    @Override
    public CommonBizResult<PushFulfillStatusDTO> pushFulfill(BaseRequest request) {
        // The business type and action pair picks the processing inside execute, and its result is
        // returned unchanged.
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.PUSH_FULFILL);
    }

}
