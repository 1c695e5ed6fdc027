/*
 * When it receives an event, starts at most one background thread for this instance, and that
 * thread runs the INIT_BASE_CONFIG action of the KDS_SETTING business type for the current brand
 * and shop. Because pullThread is never cleared, only the first message starts a pull. Later
 * messages return without doing anything. The work itself goes through the inherited execute
 * method.
 */
package com.ralrolia.saas.kds.task;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 拉取协议信息
 */
@Component
public class PullSupplyAgreeInfo extends KdsBizServiceTemplate implements EventBusListener<JSONObject>, Runnable {
    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Set once by startPullData and never reset, so a non-null value means a pull has already been
     * started.
     */
    private Thread pullThread = null;

    @Override
    public void onMessage(EventMessage<JSONObject> message) {
        startPullData();
    }

    public void startPullData(){
        try {
            // Double-checked: the outer test skips locking once the thread exists, and the inner
            // test inside the lock stops two concurrent callers from each starting a thread.
            if (pullThread == null) {
                synchronized (this){
                    if (pullThread == null) {
                        pullThread = new Thread(this);
                        pullThread.setName("pull-agreement-info-thread");
                        pullThread.start();
                    }
                }
            }
        } catch (Throwable t) {
            // Failures in creating or starting the thread are logged here and not passed back to
            // the event caller.
            LoggerUtil.error(t, LOGGER, "start pull agreement info error" );
        }
    }

    @Override
    public void run() {
        // Brand and shop are read from the context when the thread runs, not when the message
        // arrives.
        String brandId = LocalServerSpringHolder.getContext().getBrandId();
        String shopId = LocalServerSpringHolder.getContext().getShopId();
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        execute(request, KdsBizType.KDS_SETTING, KdsSettingAction.INIT_BASE_CONFIG);
    }
}
