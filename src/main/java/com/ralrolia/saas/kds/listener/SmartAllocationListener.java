/*
 * Turns SMART_ALLOCATION events into smart-allocation runs for the stalls named in each event.
 * Each event builds a request from the local server's brand and shop plus the event's stall ids.
 * The request runs through the inherited KdsBizServiceTemplate execute with the fulfill business
 * type and the smart-allocation action. A failed result is only logged, together with the
 * serialized request and its error message, and is not retried.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.SmartAllocationRequest;
import com.ralrolia.saas.kds.model.allocation.SmartAllocationMsgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * kds enable智能分配状态监听器
 * </p>
 */
@Component
public class SmartAllocationListener extends KdsBizServiceTemplate
    implements EventBusListener<SmartAllocationMsgModel> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @javax.annotation.PostConstruct
    @PostConstruct
    public void init() {
        // Registered at startup on every device, with no master or cloud-mode check, unlike the
        // pull and push listeners.
        EventServiceFactory.create().registerListener(EventTypeEnum.SMART_ALLOCATION, this);
    }

    @Override
    public void onMessage(EventMessage<SmartAllocationMsgModel> eventMessage) {
        SmartAllocationRequest smartAllocationRequest = new SmartAllocationRequest();
        smartAllocationRequest.setBrandId(LocalServerSpringHolder.get().getBrandId());
        smartAllocationRequest.setShopId(LocalServerSpringHolder.get().getShopId());
        // Stall ids are passed on as received; a null or empty list is not checked here.
        smartAllocationRequest.setStallIds(eventMessage.getData().getStallIds());

        // Only the success flag and error message of the returned result are read; its data is not
        // used.
        CommonBizResult commonBizResult =
            this.execute(smartAllocationRequest, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_SMART_ALLOCATION);
        if (BooleanUtil.isFalse(commonBizResult.isSuccess())) {
            // Logged at info level with the whole request serialized to JSON, so the brand, shop
            // and stalls involved appear in the log.
            LoggerUtil.info(logger, "智能分配异常：request:{0},errorMsg:{1}", JsonUtil.toJSONString(smartAllocationRequest),
                commonBizResult.getErrorMsg());
        }
    }
}
