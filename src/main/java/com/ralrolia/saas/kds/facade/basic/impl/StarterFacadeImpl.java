/*
 * Handles a KDS device's link to a KPOS server: reading and saving the server IP, connecting,
 * checking the connection, and two further checks for fulfilment and version comparison. Each
 * method forwards its request to the inherited execute method with the basic business type and a
 * distinct action, and returns that result without change.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.basic.StarterFacade;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

@Component
public class StarterFacadeImpl extends KdsBizServiceTemplate implements WebFacade, StarterFacade {

    @Override
    public CommonBizResult<KposServerDTO> queryKposServerIp(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.QUERY_KPOS_SERVER_IP);
    }

    /**
     * Saving and connecting both take a KposServerRequest carrying the server IP; they differ only
     * in the action, SAVE_KPOS_SERVER_IP or CONNECT_KPOS_SERVER.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveKposServerIp(KposServerRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.SAVE_KPOS_SERVER_IP);
    }

    @Override
    public CommonBizResult<CommonBizDTO> connectKposServer(KposServerRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CONNECT_KPOS_SERVER);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkKposConnect(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_KPOS_CONNECT);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkFullfill(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_FULLFILL);
    }

    /**
     * The only method here whose result is typed CheckVersionDTO; the others return KposServerDTO
     * or CommonBizDTO.
     */
    @Override
    public CommonBizResult<CheckVersionDTO> checkCompare(BaseRequest request) {
        return execute(request,KdsBizType.KDS_BASIC, KdsBizAction.CHECK_COMPARE);
    }
}
