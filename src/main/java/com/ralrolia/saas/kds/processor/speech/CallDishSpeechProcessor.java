/*
 * Builds call-dish voice broadcasts for kitchen stations. The request names kitchen orders and
 * task flows, which are resolved to orders and then to call-dish task entries, each tied to a
 * station. Entries are de-duplicated by station and merge key and grouped by station. Each station
 * gets one spoken sentence naming the fulfillment code and either the dishes or their count.
 * Stations with no CALL_DISH_VOICE setting or no devices are dropped, and the rest become send
 * models stored on the request model for the base event step.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.CallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CallDishSpeechProcessor extends BaseSpeechProcessor<CallDishSpeechModel> {

    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void afterTransValidate(CallDishSpeechModel context, ParamContext paramContext) {
    }

    @Override
    protected CallDishSpeechModel trans(SpeechRequest request, ParamContext paramContext) {
        // Request data must be the JSON form of CallDishSpeechModel; it supplies the kitchen order
        // ids and task flow ids used by doBusiness.
        return JsonUtil.parseObject(request.getData(), CallDishSpeechModel.class);
    }

    @Override
    protected Boolean doBusiness(CallDishSpeechModel callDishSpeechModel, ParamContext paramContext) {
        // Loads entries, keeps one per station and merge key, builds one sentence per station,
        // then attaches devices and play counts. The result is only stored on the model, not sent
        // here, and TRUE is returned even when no send model survives.
        List<TaskCallDishSpeechModel> callDishSpeechModels = queryCallDishSpeechModels(
            callDishSpeechModel.getKitchenOrderIds(),
            callDishSpeechModel.getTaskFlowIds());
        Map<String, List<TaskCallDishSpeechModel>> groupByStation = groupByStation(callDishSpeechModels);
        Map<String, List<SpeechModel>> speechModels = buildSpeechModels(groupByStation);
        List<SpeechSendModel> sendModels = buildSpeechSendModels(stationService,speechModels,VoiceWarnEnum.CALL_DISH_VOICE);
        callDishSpeechModel.setSpeechSendModels(sendModels);
        return Boolean.TRUE;
    }

    private List<TaskCallDishSpeechModel> queryCallDishSpeechModels(List<String> kitchenOrderIds,
                                                                    List<String> taskFlowIds) {
        // Kitchen order ids are first mapped to POS order ids, which is the id the order lookup
        // takes.
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(kitchenOrderIds);
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(posOrderIds);
        List<TaskCallDishSpeechModel> callDishSpeechModels = taskFlowService.queryCallDishSpeechList(completeOrderModels,
            taskFlowIds);
        // Turns a null or empty result into an empty list so grouping can iterate without a null
        // check.
        if (CollectionUtil.isEmpty(callDishSpeechModels)) {
            return ListUtil.empty();
        }
        return callDishSpeechModels;
    }

    private List<Long> getStallIds(List<TaskCallDishSpeechModel> callDishSpeechModels) {
        List<Long> stallIds = ListUtil.list(false);
        for (TaskCallDishSpeechModel taskCallDishSpeechModel : callDishSpeechModels) {
            stallIds.add(taskCallDishSpeechModel.getStallId());
        }
        return stallIds;
    }

    private List<TaskCallDishSpeechModel> buildMonitorSpeechModels(List<TaskCallDishSpeechModel> callDishSpeechModels) {
        List<TaskCallDishSpeechModel> models = ListUtil.list(false);
        List<Long> stallIds = getStallIds(callDishSpeechModels);
        Map<String, List<String>> stationIdWithStallId = stationService.queryStationByStallIdWithType(stallIds,
            StationTypeEnum.MONITOR.getCode());
        for (TaskCallDishSpeechModel taskCallDishSpeechModel : callDishSpeechModels) {
            List<String> monitorStations = stationIdWithStallId.get(String.valueOf(taskCallDishSpeechModel.getStallId()));
            if (CollectionUtil.isEmpty(monitorStations)) {
                continue;
            }
            for(String stationId: monitorStations){
                TaskCallDishSpeechModel callDishSpeechModel = new TaskCallDishSpeechModel(taskCallDishSpeechModel);
                callDishSpeechModel.setStationId(stationId);
                models.add(callDishSpeechModel);
            }

        }
        return models;
    }

    private Map<String, List<TaskCallDishSpeechModel>> groupByStation(List<TaskCallDishSpeechModel> callDishSpeechModels) {
        Map<String, List<TaskCallDishSpeechModel>> map = new HashMap<>();
        Set<String> duplicationMap = new HashSet<>();
        for (TaskCallDishSpeechModel taskCallDishSpeechModel : callDishSpeechModels) {
            // The key joins station id and merge key with an underscore, so the same merge key on
            // two stations is kept on each, while within a station only the first entry with that
            // merge key survives, in input order. Example: entries (S1,m1), (S1,m1), (S2,m1) leave
            // one entry on S1 and one on S2.
            String duplicationKey = taskCallDishSpeechModel.getStationId() + "_" + taskCallDishSpeechModel.getMergeKey();
            if (duplicationMap.contains(duplicationKey)) {
                continue;
            }
            duplicationMap.add(duplicationKey);
            // Every list created here receives at least one entry, which buildSpeechDTO relies on
            // when it reads the first element.
            List<TaskCallDishSpeechModel> list = map.get(taskCallDishSpeechModel.getStationId());
            if (list == null) {
                list = ListUtil.list(false);
                map.put(taskCallDishSpeechModel.getStationId(), list);
            }
            list.add(taskCallDishSpeechModel);
        }
        return map;
    }

    private Map<String, List<SpeechModel>> buildSpeechModels(Map<String, List<TaskCallDishSpeechModel>> map) {
        Map<String, List<SpeechModel>> speechModels = new HashMap<>();
        // Each station's whole entry list becomes exactly one SpeechModel, so every station ends
        // up with a single-element list.
        for (String stationId : map.keySet()) {
            List<TaskCallDishSpeechModel> taskCallDishSpeechModels = map.get(stationId);
            List<SpeechModel> stationSpeechModels = speechModels.get(stationId);
            if (stationSpeechModels == null) {
                stationSpeechModels = ListUtil.list(false);
                speechModels.put(stationId, stationSpeechModels);
            }
            stationSpeechModels.add(buildSpeechDTO(taskCallDishSpeechModels));
        }
        return speechModels;
    }

    private SpeechModel buildSpeechDTO(List<TaskCallDishSpeechModel> list) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.CALL_DISH_SPEECH.getCode());
        // A count of one is only a placeholder; buildSpeechSendModels overwrites it with the
        // station's configured play times.
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());

        // The fulfillment code comes from the first entry only, with every '#' removed, so '#12'
        // becomes '12'.
        String fulfillCode = StringUtil.replaceChars(list.get(0).getFulfillCode(), "#", "");
        String content;
        // Three or more entries are announced by count instead of by name: five dishes on code 12
        // read as 12，5项菜品已被叫起，请注意制作.
        if (list.size() >= 3) {
            content = String.format("%s，%s项菜品已被叫起，请注意制作", fulfillCode, list.size());
        } else {
            // One or two entries are named, joined by a full-width comma: dishes A and B on code
            // 12 give 12，A，B已被叫起，请注意制作.
            StringBuffer skuNames = new StringBuffer();
            Iterator<TaskCallDishSpeechModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                skuNames.append(iterator.next().getSkuName());
                if (iterator.hasNext()) {
                    skuNames.append("，");
                }
            }
            content = String.format("%s，%s已被叫起，请注意制作", fulfillCode, skuNames);
        }
        speechModel.setContent(content);
        return speechModel;
    }
    /**
     * Station ids are the map keys and must parse as longs, otherwise Long.parseLong throws
     * NumberFormatException and the whole call fails. Keys are visited in HashMap order, so send
     * models are not ordered by station.
     */
    protected List<SpeechSendModel> buildSpeechSendModels(KdsStationService stationService , Map<String, List<SpeechModel>> speechModels, VoiceWarnEnum voiceWarnEnum){
        List<SpeechSendModel> sendModels = ListUtil.list(false);
        for (String stationId : speechModels.keySet()) {
            VoiceWarnModel voiceWarnModel = getVoiceWarnConfig(stationService.queryStationById(Long.parseLong(stationId)),voiceWarnEnum);
            // A station without a setting for the given voice type is logged and skipped, so it
            // gets no broadcast.
            if(voiceWarnModel ==null){
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置首任务语音播报。",
                        voiceWarnEnum.getDesc(),
                        stationId);
                continue;
            }
            List<String> deviceIds = stationService
                    .queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            // A station with no registered devices is also skipped, because a send model needs
            // target devices.
            if(CollectionUtil.isEmpty(deviceIds)){
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。",
                        voiceWarnEnum.getDesc(),
                        stationId);
                continue;
            }
            List<SpeechModel> models = speechModels.get(stationId);
            // Each speech model's count is replaced by the configured play times, or their default
            // when unset.
            if(ObjectUtil.isNotEmpty(models)){
                for (SpeechModel model : models) {
                    model.setCount(voiceWarnModel.getPlayTimesIfNullGetDefaultValue());
                }
            }
            SpeechSendModel sendModel = new SpeechSendModel();
            sendModel.setDeviceIds(deviceIds);
            sendModel.setSpeechModels(models);
            sendModels.add(sendModel);
        }
        return sendModels;
    }

}
