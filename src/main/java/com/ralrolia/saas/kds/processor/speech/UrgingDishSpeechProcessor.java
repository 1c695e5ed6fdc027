/*
 * Turns an urging-dish speech request into voice announcements for kitchen stations. trans parses
 * the request, resolves the urged tasks for the given kitchen orders and task flow ids, and adds a
 * copy of each task for every station monitoring its stall; afterTransValidate requires at least
 * one task and a single kitchen order. doBusiness keeps one task per station and merge key,
 * renders one text per station listing up to two dish names or a dish count, and attaches each
 * station's devices and play count. The parsed model carries the task list from trans to the later
 * steps and receives the send models at the end.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.speech.UrgingDishSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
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
public class UrgingDishSpeechProcessor extends BaseSpeechProcessor<UrgingDishSpeechModel> {
    @Autowired
    private OrderService orderService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected UrgingDishSpeechModel trans(SpeechRequest speechRequest, ParamContext paramContext) {
        UrgingDishSpeechModel urgingDishSpeechModel = JsonUtil.parseObject(speechRequest.getData(), UrgingDishSpeechModel.class);
        List<TaskUrgingSpeechModel> taskUrgingSpeechModels = getUrgingSpeechModels(urgingDishSpeechModel);
        urgingDishSpeechModel.setUrgingSpeechModels(taskUrgingSpeechModels);
        return urgingDishSpeechModel;
    }

    private List<TaskUrgingSpeechModel> getUrgingSpeechModels(UrgingDishSpeechModel dto) {
        // Same three-hop lookup as for refunds, except tasks are selected by task flow ids rather
        // than item ids.
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(dto.getKitchenOrderIds());
        List<CompleteOrderModel> orders = orderService.queryOrdersFromCacheAndCopy(posOrderIds);
        List<TaskUrgingSpeechModel> taskUrgingSpeechModels = taskFlowService.queryTaskUrgingSpeechList(orders,
                dto.getTaskFlowIds());
        // An empty result returns early without a station lookup, and afterTransValidate then
        // fails on the empty list.
        if (CollectionUtil.isEmpty(taskUrgingSpeechModels)) {
            return ListUtil.empty();
        }
        Map<String, List<String>> monitorStations = getMonitorStationByStallIds(stationService,
            getStallIds(taskUrgingSpeechModels));
        return buildTaskUrgingSpeechModels(taskUrgingSpeechModels, monitorStations);
    }

    private List<Long> getStallIds(List<TaskUrgingSpeechModel> taskUrgingSpeechModels) {
        List<Long> stallIds = ListUtil.list(false);
        for (TaskUrgingSpeechModel model : taskUrgingSpeechModels) {
            stallIds.add(model.getStallId());
        }
        return stallIds;
    }

    /**
     * Returns the list untouched when no station monitors any stall; otherwise originals stay and
     * each gets one copy per monitoring station with its station id replaced.
     */
    private List<TaskUrgingSpeechModel> buildTaskUrgingSpeechModels(List<TaskUrgingSpeechModel> taskUrgingSpeechModels,
        Map<String, List<String>> monitorStations) {
        if (CollectionUtil.isEmpty(monitorStations)) {
            return taskUrgingSpeechModels;
        }
        // Copies go into a separate list and are appended after the loop so the list being
        // iterated is not changed mid-iteration.
        List<TaskUrgingSpeechModel> temModels = ListUtil.list(false);
        for (TaskUrgingSpeechModel model : taskUrgingSpeechModels) {
            List<String> stationIds = monitorStations.get(String.valueOf(model.getStallId()));
            if (CollectionUtil.isEmpty(stationIds)) {
                continue;
            }
            for (String stationId : stationIds) {
                TaskUrgingSpeechModel tem = new TaskUrgingSpeechModel(model);
                tem.setStationId(stationId);
                temModels.add(tem);
            }
        }
        taskUrgingSpeechModels.addAll(temModels);
        return taskUrgingSpeechModels;
    }

    @Override
    protected void afterTransValidate(UrgingDishSpeechModel urgingDishSpeechModel, ParamContext paramContext) {
        AssertUtil.isNotEmpty(urgingDishSpeechModel.getUrgingSpeechModels(), "没有查询到催菜任务数据");
        // Every task must match the first task's kitchen order id, so one request urges dishes of
        // a single order.
        String kitchenOrderId = urgingDishSpeechModel.getUrgingSpeechModels().get(0).getKitchenOrderId();
        for (TaskUrgingSpeechModel urgingSpeechModel : urgingDishSpeechModel.getUrgingSpeechModels()) {
            AssertUtil.isTrue(StringUtil.equals(kitchenOrderId, urgingSpeechModel.getKitchenOrderId()),
                    "不支持多订单批量催菜");
        }
    }

    @Override
    protected Boolean doBusiness(UrgingDishSpeechModel urgingDishSpeechModel, ParamContext paramContext) {
        Map<String, List<TaskUrgingSpeechModel>> stationModelsMap = groupByStation(urgingDishSpeechModel.getUrgingSpeechModels());
        Map<String, List<SpeechModel>> speechDTOMap = buildSpeechModels(stationModelsMap);
        urgingDishSpeechModel.setSpeechSendModels(buildSpeechSendModels(stationService, speechDTOMap, VoiceWarnEnum.URGE_DISH));
        return Boolean.TRUE;
    }

    /**
     * Duplicates by station id plus merge key are dropped, keeping the first; no quantity is
     * summed. Example: two tasks with station "21" and merge key "A" give one entry under "21".
     */
    private Map<String, List<TaskUrgingSpeechModel>> groupByStation(List<TaskUrgingSpeechModel> models) {
        Map<String, List<TaskUrgingSpeechModel>> modelMap = new HashMap<String, List<TaskUrgingSpeechModel>>();
        Set<String> keys = new HashSet<String>();
        for (TaskUrgingSpeechModel model : models) {
            // The station id is part of the key, so the same dish on two stations is announced on
            // both.
            String key = model.getStationId() + "_" + model.getMergeKey();
            if (keys.contains(key)) {
                continue;
            }
            keys.add(key);
            List<TaskUrgingSpeechModel> taskUrgingSpeechModels = modelMap.get(model.getStationId());
            if (taskUrgingSpeechModels == null) {
                taskUrgingSpeechModels = ListUtil.list(false);
                modelMap.put(model.getStationId(), taskUrgingSpeechModels);
            }
            taskUrgingSpeechModels.add(model);
        }
        return modelMap;
    }

    private Map<String, List<SpeechModel>> buildSpeechModels(Map<String, List<TaskUrgingSpeechModel>> stationModelsMap) {
        Map<String, List<SpeechModel>> speechModelMap = new HashMap<String, List<SpeechModel>>();
        // Each list holds at least one task because groupByStation creates a list only when adding
        // to it, so get(0) always finds an element.
        for (List<TaskUrgingSpeechModel> models : stationModelsMap.values()) {
            SpeechModel speechModel = buildSpeechDTO(models);
            String stationId = models.get(0).getStationId();
            List<SpeechModel> speechModels = speechModelMap.get(stationId);
            if (speechModels == null) {
                speechModels = ListUtil.list(false);
                speechModelMap.put(stationId, speechModels);
            }
            speechModels.add(speechModel);
        }
        return speechModelMap;
    }

    private SpeechModel buildSpeechDTO(List<TaskUrgingSpeechModel> models) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.URGING_DISH_SPEECH.getCode());
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());

        TaskUrgingSpeechModel model = models.get(0);
        // Every "#" is removed from the fulfill code before it is read out.
        StringBuffer sb = new StringBuffer(StringUtil.replaceChars(model.getFulfillCode(), "#", ""));
        sb.append("，");
        // One or two tasks are read by dish name only, joined by commas; three or more are read as
        // the number of dishes. Example: three tasks append 3 and the fixed count phrase after the
        // fulfill code, then the suffix.
        if (models.size() < 3) {
            Iterator<TaskUrgingSpeechModel> iterator = models.iterator();
            while (iterator.hasNext()) {
                TaskUrgingSpeechModel next = iterator.next();
                sb.append(next.getSkuName());
                if (iterator.hasNext()) {
                    sb.append("，");
                }
            }
        } else {
            sb.append(models.size() + "项菜品");
        }
        sb.append("已催菜,请优先制作");
        speechModel.setContent(sb.toString());
        return speechModel;
    }

    /**
     * The station service is passed in rather than read from the field; doBusiness hands over this
     * class's own instance.
     */
    protected List<SpeechSendModel> buildSpeechSendModels(KdsStationService stationService,
        Map<String, List<SpeechModel>> speechDTOMap, VoiceWarnEnum voiceWarnEnum) {
        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        // Stations with no voice config for the given warning type or no devices are logged and
        // skipped, so they receive nothing.
        for (String stationId : speechDTOMap.keySet()) {
            // Long.parseLong throws NumberFormatException if a station key is not numeric.
            VoiceWarnModel voiceWarn = getVoiceWarnConfig(stationService.queryStationById(Long.parseLong(stationId)),
                voiceWarnEnum);
            if (voiceWarn == null) {
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置首任务语音播报。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<String> deviceIds = stationService
                .queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<SpeechModel> speechModels = speechDTOMap.get(stationId);
            // Each text's count, set to 1 when built, becomes the station's configured play times
            // or the default.
            if (ObjectUtil.isNotEmpty(speechModels)) {
                for (SpeechModel speechModel :
                    speechModels) {
                    speechModel.setCount(voiceWarn.getPlayTimesIfNullGetDefaultValue());
                }
            }
            SpeechSendModel speechSendModel = new SpeechSendModel();
            speechSendModel.setDeviceIds(deviceIds);
            speechSendModel.setSpeechModels(speechModels);
            speechSendModels.add(speechSendModel);
        }
        return speechSendModels;
    }
}
