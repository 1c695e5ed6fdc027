/*
 * Decides which kitchen stations should announce that a new production task has arrived, and
 * builds the voice messages for their bound devices. trans parses the request payload and asks the
 * task-flow service which stations come first in the task flow for the affected orders. doBusiness
 * then filters those stations through their voice settings. The inherited framework runs trans
 * before doBusiness, and doBusiness reads the station list that trans stores on the model. The
 * messages are left on the model as SpeechSendModels rather than being sent here.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.FirstTaskSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 首任务播报处理器
 */
@Component
public class FirstTaskSpeechProcessor extends BaseSpeechProcessor<FirstTaskSpeechModel> {
    @Autowired
    private OrderService orderService;
    
    @Autowired
    private KdsStationService stationService;
    
    @Autowired
    private TaskFlowService taskFlowService;
    
    @Override
    protected FirstTaskSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        FirstTaskSpeechModel model = JsonUtil.parseObject(request.getData(), FirstTaskSpeechModel.class);
        
        // Kitchen order IDs are mapped to POS order IDs because the order cache is keyed by POS
        // order IDs.
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(model.getKitchenOrderIds());
        // The name says these are cached copies of the orders, so queryTaskFirstStationList
        // presumably works on them and not on the cached instances.
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(posOrderIds);
        
        // The first-station lookup is limited by the station IDs and task-flow IDs carried in the
        // payload, and its result drives all of doBusiness.
        model.setSpeechStationIds(taskFlowService.queryTaskFirstStationList(completeOrderModels, model.getStationIds(), model.getTaskFlowIds()));
        return model;
    }
    
    @Override
    protected Boolean doBusiness(FirstTaskSpeechModel model, ParamContext paramContext) {
        // With no first-task stations, speechSendModels is never set and stays as whatever the
        // JSON payload held.
        if (CollectionUtil.isEmpty(model.getSpeechStationIds())) {
            return Boolean.TRUE;
        }
        
        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        for (String stationId : model.getSpeechStationIds()) {
            // Station IDs are strings in the payload, so a non-numeric ID makes Long.parseLong
            // throw NumberFormatException and aborts the whole batch.
            KdsStationModel kdsStationModel = stationService.queryStationById(Long.parseLong(stationId));
            
            // 如果已配置新单语音播报，则首任务语音播报失效
            if (voiceWarnCheck(kdsStationModel, VoiceWarnEnum.NEW_ORDER_VOICE)) {
                LoggerUtil.info(LOGGER, "【首任务提醒】站点[{0}]配置了新订单语音提醒，首任务提醒失效。", stationId);
                continue;
            }
            
            // The inherited helper returns the station's first-task voice setting, or null when
            // that setting is not configured.
            VoiceWarnModel config = getVoiceWarnConfig(kdsStationModel, VoiceWarnEnum.FIRST_TASK);
            
            // 如果当前站点未配置首任务语音播报，则不进行语音播报
            if (config == null) {
                LoggerUtil.info(LOGGER, "【首任务提醒】站点[{0}]没有配置首任务语音播报。", stationId);
                continue;
            }
            
            // 获取开启首任务语音播报的站点绑定的设备
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(new Long[]{Long.parseLong(stationId)}));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【首任务提醒】未查询到站点[{0}]对应的设备信息。", stationId);
                continue;
            }
            
            // Each qualifying station produces exactly one send model holding one speech model,
            // and the play count falls back to a default when it is unset.
            speechSendModels.add(buildSpeechSendModel(deviceIds, kdsStationModel, config.getPlayTimesIfNullGetDefaultValue()));
        }
        
        // Stations that were skipped add nothing, so an empty list here means no station
        // qualified.
        model.setSpeechSendModels(speechSendModels);
        return Boolean.TRUE;
    }
    
    /**
     * 构造SpeechSendModel
     */
    private SpeechSendModel buildSpeechSendModel(List<String> deviceIds, KdsStationModel stationModel, Integer playTimes) {
        SpeechSendModel sendModel = new SpeechSendModel();
        sendModel.setDeviceIds(deviceIds);
        sendModel.setSpeechModels(ListUtil.toList(new SpeechModel[]{buildSpeechModel(stationModel, playTimes)}));
        return sendModel;
    }
    
    /**
     * 构造SpeechModel
     */
    private SpeechModel buildSpeechModel(KdsStationModel stationModel, Integer playTimes) {
        SpeechModel model = new SpeechModel();
        model.setType(SpeechTypeEnum.FIRST_TASK_SPEECH.getCode());
        model.setCount(playTimes);
        model.setTime(System.currentTimeMillis());
        // The station name leads the announcement, so a station named "Grill" produces
        // "Grill,有制作新任务。".
        model.setContent(new StringBuffer(stationModel.getStationName()).append(",有制作新任务。").toString());
        return model;
    }
}
