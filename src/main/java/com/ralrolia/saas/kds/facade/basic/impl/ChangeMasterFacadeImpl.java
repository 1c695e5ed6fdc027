/*
 * Exposes the change-master operation as a Spring bean. The request goes, with the basic business
 * type and the CHANGE_MASTER action, to the execute method inherited from KdsBizServiceTemplate,
 * and that result is returned unchanged.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.basic.ChangeMasterFacade;
import com.ralrolia.saas.kds.facade.basic.request.ChangeMasterRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

/**
 * Unlike the other facade classes beside it, this one also implements WebEndpoint.
 */
@Component
public class ChangeMasterFacadeImpl extends KdsBizServiceTemplate implements WebFacade, ChangeMasterFacade, WebEndpoint {
    @Override
    public CommonBizResult<CommonBizDTO> changeMaster(ChangeMasterRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHANGE_MASTER);
    }
}
