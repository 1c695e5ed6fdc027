/*
 * Serves the accs transfer endpoint. It passes the request's message body to the injected consumer
 * and wraps the consumer's Boolean result in a CommonBizResult.
 */
package com.ralrolia.saas.kds.facade.message.impl;

import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.facade.message.AccsMessageFacade;
import com.ralrolia.saas.kds.facade.message.request.AccsTransferRequest;
import com.ralrolia.saas.kds.message.AccsMessageConsumer;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: accs消息透传
 */
@Component
public class AccsMessageFacadeImpl implements AccsMessageFacade, WebEndpoint {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    @Autowired
    private AccsMessageConsumer accsMessageConsumer;

    @Override
    public CommonBizResult<Boolean> transfer(AccsTransferRequest accsTransferRequest) {
        // A Throwable thrown inside this block is logged and becomes a SYSTEM_ERROR result instead
        // of propagating. This includes a null request, which fails on getKMessage, and Errors as
        // well as Exceptions.
        try {
            return CommonBizResult.success(accsMessageConsumer.recvAccsMessage(accsTransferRequest.getKMessage()));
        } catch (Throwable error) {
            LoggerAsynUtil.error(error, LOGGER, "accs消息透传失败");
            return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR);
        }
    }
}
