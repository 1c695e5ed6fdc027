/*
 * After bean initialization, starts a background thread that builds a request from the context's
 * brand and shop ids and runs the KDS_PRINT / INIT_PRINT_CHANNEL action through the inherited
 * template execute.
 */
package com.ralrolia.saas.kds.task;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @desc InitPrintChannelServer
 */
@Component
public class InitPrintChannelServer extends KdsBizServiceTemplate implements Runnable {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // The work runs on a new unnamed thread, so init returns without waiting for the print
        // channel setup. Each call to init starts one more thread, and nothing keeps a reference
        // to it.
        new Thread(this).start();
    }

    @Override
    public void run() {
        String brandId = LocalServerSpringHolder.getContext().getBrandId();
        String shopId = LocalServerSpringHolder.getContext().getShopId();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setBrandId(brandId);
        baseRequest.setShopId(shopId);
        execute(baseRequest, KdsBizType.KDS_PRINT, KdsBizAction.INIT_PRINT_CHANNEL);
    }
}
