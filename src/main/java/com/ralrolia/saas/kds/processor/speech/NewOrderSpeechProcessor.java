/*
 * Builds "new production order" voice announcements for the devices bound to stations that have
 * new-order voice enabled. The stations to consider are those named in the payload plus the
 * monitor-type stations of the payload's stalls. Stations without the setting or without bound
 * devices are skipped. Each remaining station gets one send model with a fixed message. The
 * messages are stored on the model for the inherited flow rather than sent here.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.NewOrderSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 新订单语音播报处理器
 */
@Component
public class NewOrderSpeechProcessor extends BaseSpeechProcessor<NewOrderSpeechModel> {
    @Autowired
    private KdsStationService stationService;
    
    @Override
    protected NewOrderSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        // The payload is used as-is, and all lookups happen in doBusiness.
        return JsonUtil.parseObject(request.getData(), NewOrderSpeechModel.class);
    }
    
    @Override
    protected Boolean doBusiness(NewOrderSpeechModel model, ParamContext paramContext) {
        // With no stations to consider, speechSendModels is left as parsed from the payload.
        List<String> allStationIds = getAllStationIds(model);
        if (CollectionUtil.isEmpty(allStationIds)) {
            return Boolean.TRUE;
        }
        
        List<SpeechSendModel> speechSendModels = ListUtil.list(true);
        for (String stationId : allStationIds) {
            // A non-numeric station ID makes Long.parseLong throw and stops the whole loop.
            VoiceWarnModel config = getVoiceWarnConfig(stationService.queryStationById(Long.parseLong(stationId)), VoiceWarnEnum.NEW_ORDER_VOICE);
            
            // 如果当前站点未配置语音播报，则不进行语音播报
            if (config == null) {
                LoggerUtil.info(LOGGER, "【新订单提醒】站点[{0}]没有配置新订单语音播报。", stationId);
                continue;
            }
            
            // 获取开启新订单语音播报的站点绑定的设备
            List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(new Long[]{Long.parseLong(stationId)}));
            // Unlike the other skip paths, this log line does not name the station.
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【新订单提醒】未查询到绑定站点的设备信息");
                continue;
            }
            
            // The play count falls back to a default when the station's setting leaves it unset.
            speechSendModels.add(buildSpeechSendModel(deviceIds, config.getPlayTimesIfNullGetDefaultValue()));
        }
        
        model.setSpeechSendModels(speechSendModels);
        return Boolean.TRUE;
    }
    
    /**
     * 获取所有的需要进行播报的的站点ID
     *
     * @param speechModel 构建所需的VO model
     */
    private List<String> getAllStationIds(NewOrderSpeechModel speechModel) {
        List<String> allStations = speechModel.getStationIds();
        // An empty station list ends the lookup early, so monitor stations of the stalls are not
        // announced either when the payload names no station.
        if (CollectionUtil.isEmpty(allStations)) {
            return ListUtil.empty();
        }
        
        // 合并档口下监控类型站点的ID
        Set<String> monitorStationIds = new HashSet<>();
        // The lookup returns a map of station ID lists, presumably keyed by stall, and only its
        // values are used. Collecting them into a set merges monitor stations that appear under
        // more than one key.
        for (List<String> stationIds : stationService.queryStationByStallIdWithType(speechModel.getStallIds(), StationTypeEnum.MONITOR.getCode()).values()) {
            monitorStationIds.addAll(stationIds);
        }
        // The payload stations come first in the result, followed by the collected monitor station
        // IDs.
        return ListUtil.merge(allStations, monitorStationIds);
    }
    
    /**
     * 构造SpeechSendModel
     */
    private SpeechSendModel buildSpeechSendModel(List<String> deviceIds, Integer playTimes) {
        SpeechSendModel sendModel = new SpeechSendModel();
        sendModel.setDeviceIds(deviceIds);
        sendModel.setSpeechModels(ListUtil.toList(new SpeechModel[]{buildSpeechModel(playTimes)}));
        return sendModel;
    }
    
    /**
     * 构造SpeechModel
     */
    private SpeechModel buildSpeechModel(Integer playTimes) {
        SpeechModel model = new SpeechModel();
        model.setType(SpeechTypeEnum.NEW_ORDER_SPEECH.getCode());
        model.setCount(playTimes);
        model.setTime(System.currentTimeMillis());
        // The text is fixed and carries no station or order detail, so every device hears the same
        // message.
        model.setContent("您有新的制作订单");
        return model;
    }
}
