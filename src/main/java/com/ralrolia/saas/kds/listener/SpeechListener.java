/*
 * Plays speech for each KDS_SPEECH event by turning the event model into a SpeechRequest and
 * passing it to SpeechService. Call-type speech that carries a non-blank token is also sent to the
 * kpos call path, but only when KposVCHelper allows calling. A failed result from either call is
 * logged, and nothing is retried.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.speech.SpeechService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 语音播报事件监听
 *
 */
@Component
public class SpeechListener implements EventBusListener<SpeechEventModel> {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private SpeechService speechService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // Registration runs in the post-construct hook, so speechService is already injected when
        // the first message arrives; without this call the listener never receives KDS_SPEECH
        // events.
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_SPEECH, this);
    }

    @Override
    public void onMessage(EventMessage<SpeechEventModel> event) {
        //发送语音播报
        CommonBizResult<Boolean> commonBizResult = speechService.sendSpeech(buildSpeechRequest(event.getData()));
        // The kpos call below is attempted whether or not the speech send succeeded.
        if (!commonBizResult.isSuccess()) {
            LoggerUtil.info(logger, "speech fail! event:{0},errorMsg:{1}", event.getData(), commonBizResult.getErrorMsg());
        }
        //如果需要叫号，调用kpos进行叫号
        if (KposVCHelper.allowCall() && ObjectUtil.equals(event.getData().getSpeechType(), SpeechTypeEnum.KDS_CALL)
                && StringUtil.isNotBlank(event.getData().getToken())) {
            // A second request is built from the same event data rather than reusing the first
            // one.
            commonBizResult = speechService.callByKpos(buildSpeechRequest(event.getData()));
            if (BooleanUtil.isFalse(commonBizResult.isSuccess())) {
                LoggerUtil.info(logger,"call by kpos fail! event:{0},errorMsg:{1}", event.getData(), commonBizResult.getErrorMsg());
            }
        }
    }

    /**
     * Brand and shop come from the nested payload, which is also serialized whole into the data
     * field as JSON, and speech type is stored by its code; a null payload or speech type throws
     * NullPointerException here.
     */
    private SpeechRequest buildSpeechRequest(SpeechEventModel data) {
        SpeechRequest request = new SpeechRequest();
        request.setBrandId(data.getData().getBrandId());
        request.setShopId(data.getData().getShopId());
        request.setData(JsonUtil.toJSONString(data.getData()));
        request.setSpeechType(data.getSpeechType().getCode());
        request.setDeviceId(data.getDeviceId());
        request.setToken(data.getToken());
        request.setUserInfo(data.getUserInfo());
        return request;
    }
}
