/*
 * Shared base for the voice-broadcast processors. It logs each incoming speech request and turns
 * the speech send models a subclass stores on its biz model into push messages for KDS client
 * devices. It also offers helpers that read a station's voice-warning settings. The event method
 * emits one speech message per send model, plus an order-change message when that send model flags
 * a data change. The validation and lock hooks are empty here so subclasses override only what
 * they need, and sendEvent logs each non-empty batch after delegating to the parent.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.BaseSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BizModel must carry the speech send models that event reads; every request is answered with a
 * Boolean.
 */
public abstract class BaseSpeechProcessor<BizModel extends BaseSpeechModel>
    extends AbstractProcessor<BizModel, SpeechRequest, Boolean> {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * The whole request is serialized to JSON and logged before the parent pipeline runs, so it is
     * recorded even if a later step throws.
     */
    @Override
    public Boolean doProcessor(SpeechRequest request) {
        String jsonString = JsonUtil.toJSONString(request);
        LoggerUtil.info(LOGGER, "[{0}]doProcessor：{1}", getClass().getSimpleName(), jsonString);
        return super.doProcessor(request);
    }

    /**
     * Logging sits in finally so the batch is recorded even when the parent send throws; the
     * exception still propagates, and null or empty batches are not logged.
     */
    @Override
    protected void sendEvent(List<EventMessage> eventMesssage) {
        try {
            super.sendEvent(eventMesssage);
        } finally {
            if (CollectionUtil.isNotEmpty(eventMesssage)) {
                String jsonString = JsonUtil.toJSONString(eventMesssage);
                LoggerUtil.info(LOGGER, "[{0}]发送语音播报消息：{1}", getClass().getSimpleName(), jsonString);
            }
        }
    }

    @Override
    protected void afterTransValidate(BizModel context, ParamContext paramContext) {
    }

    /**
     * Returns null, not an empty list, when there is nothing to send. Example: two send models
     * where only the second has a data change yield three messages in order: speech, speech, order
     * change.
     */
    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext paramContext) {
        List<SpeechSendModel> speechModels = bizModel.getSpeechSendModels();
        if (CollectionUtil.isEmpty(speechModels)) {
            return null;
        }
        List<EventMessage> messageList = ListUtil.list(false);
        for (SpeechSendModel sendModel : speechModels) {
            messageList.add(buildSpeechEventMsg(sendModel.getDeviceIds(), sendModel.getSpeechModels()));
            if (sendModel.getHaveDataChange()) {
                messageList.add(buildDataChangeEventMsg(sendModel.getDeviceIds()));
            }
        }
        return messageList;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SpeechRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    protected void preTransValidate(SpeechRequest request, ParamContext context) {
    }

    /**
     * 播报语音开关是否打开
     */
    protected boolean voiceWarnCheck(KdsStationModel stationModel, VoiceWarnEnum voiceWarnEnum) {
        if (ObjectUtil.isNull(stationModel)) {
            return false;
        }
        // Station types other than kitchen and monitor keep this empty list, so the check returns
        // false for them.
        List<VoiceWarnModel> voiceWarnModels = ListUtil.empty();
        if (StringUtil.equals(stationModel.getStationType(), StationTypeEnum.KITCHEN.getCode())) {
            voiceWarnModels = stationModel.getKitchenStation().getVoiceWarnList();
        } else if (StringUtil.equals(stationModel.getStationType(), StationTypeEnum.MONITOR.getCode())) {
            voiceWarnModels = stationModel.getMonitorStation().getVoiceWarnList();
        }

        if (CollectionUtil.isEmpty(voiceWarnModels)) {
            return false;
        }
        // True as soon as any configured entry has the requested type; the entry's other settings
        // are not consulted.
        for (VoiceWarnModel voiceWarnModel : voiceWarnModels) {
            if (StringUtil.equals(voiceWarnModel.getType(), voiceWarnEnum.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取语音播报配置
     */
    protected VoiceWarnModel getVoiceWarnConfig(KdsStationModel configModel, VoiceWarnEnum voiceWarnEnum) {
        if (ObjectUtil.isNull(configModel)) {
            return null;
        }
        // Reads the station-level list directly, whatever the station type, unlike voiceWarnCheck,
        // which reads the kitchen or monitor sub-settings.
        List<VoiceWarnModel> voiceWarnModels = configModel.getVoiceWarnModels();
        // An empty list returns null at once, so the fallback below is reached only when the list
        // has entries but none of the requested type.
        if (CollectionUtil.isEmpty(voiceWarnModels)) {
            return null;
        }
        for (VoiceWarnModel voiceWarnModel : voiceWarnModels) {
            if (StringUtil.equals(voiceWarnModel.getType(), voiceWarnEnum.getCode())) {
                return voiceWarnModel;
            }
        }
        // Fallback lookup by enum on the station model itself when no listed entry matches.
        return configModel.getVoiceWarnModel(voiceWarnEnum);
    }

    /**
     * Wraps the speech models as a FULFILL_SPEECH payload addressed to the given devices; each
     * call gets a fresh random message id.
     */
    protected EventMessage buildSpeechEventMsg(List<String> deviceIds, List<SpeechModel> speechModels) {
        EventMessage message = new EventMessage();

        MessageDTO<List<SpeechModel>> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_SPEECH);
        messageDTO.setDeviceIdList(deviceIds);
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        messageDTO.setData(speechModels);

        message.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        message.setData(messageDTO);

        return message;
    }

    protected EventMessage buildDataChangeEventMsg(List<String> deviceIds) {
        EventMessage message = new EventMessage();
        // Carries no data, only the biz type, target devices and message id.
        MessageDTO<List<SpeechModel>> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageDTO.setDeviceIdList(deviceIds);
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        message.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        message.setData(messageDTO);
        // Besides being returned to the caller, the order-change message is passed to sendEvent
        // right here, before event returns its list.
        sendEvent(ListUtil.toList(message));
        return message;
    }

    /**
     * Thin delegate to the station service's monitor-station lookup by stall ids.
     */
    protected Map<String, List<String>> getMonitorStationByStallIds(KdsStationService stationService,
                                                                    List<Long> stallIds) {
        return stationService.queryMonitorStationIdMapByStallId(stallIds);
    }
}
