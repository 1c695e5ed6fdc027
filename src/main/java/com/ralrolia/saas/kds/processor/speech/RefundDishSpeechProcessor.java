/*
 * Turns a refund-dish speech request into voice announcements for kitchen stations. trans parses
 * the request data, resolves the refund tasks for the given kitchen orders and items, and adds a
 * copy of each task for every station that monitors its stall. afterTransValidate rejects an empty
 * task list or tasks from more than one kitchen order. doBusiness groups tasks per station into
 * still-valid and finished quantities and renders one text per group, then pairs each station's
 * texts with its device ids and play count. The parsed model carries the task list from trans
 * onward and receives the send models at the end.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.RefundDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefundDishSpeechProcessor extends BaseSpeechProcessor<RefundDishSpeechModel> {
    @Autowired
    private OrderService orderService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected RefundDishSpeechModel trans(SpeechRequest speechRequest, ParamContext paramContext) {
        // The parsed model supplies the kitchen order ids and item ids used for the lookup; its
        // task list is filled before returning, so later steps always see the resolved tasks (an
        // empty list when nothing matched).
        RefundDishSpeechModel dishSpeechModel = JsonUtil.parseObject(speechRequest.getData(),
            RefundDishSpeechModel.class);
        dishSpeechModel.setTaskRefundSpeechModels(getRefundSpeechModels(dishSpeechModel));
        return dishSpeechModel;
    }

    private List<TaskRefundSpeechModel> getRefundSpeechModels(RefundDishSpeechModel dto) {
        // Tasks are resolved in three hops: kitchen order ids to POS order ids, those to cached
        // order copies, then the orders plus the requested item ids to refund task entries.
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(dto.getKitchenOrderIds());
        List<CompleteOrderModel> orders = orderService.queryOrdersFromCacheAndCopy(posOrderIds);
        List<TaskRefundSpeechModel> taskRefundSpeechModels = taskFlowService
            .queryTaskRefundSpeechList(orders, dto.getKitchenOrderItemIds());
        // Returning early skips the monitor-station lookup; afterTransValidate then rejects the
        // empty list.
        if (CollectionUtil.isEmpty(taskRefundSpeechModels)) {
            return ListUtil.empty();
        }
        // The map is keyed by stall id as a string, which is why the lookup below converts the
        // stall id with String.valueOf.
        Map<String, List<String>> monitorStations = getMonitorStationByStallIds(stationService,
            getStallIds(taskRefundSpeechModels));
        return buildTaskRefundSpeechModels(taskRefundSpeechModels, monitorStations);
    }

    /**
     * One id is added per task, so duplicates stay in the list when several tasks share a stall.
     */
    private List<Long> getStallIds(List<TaskRefundSpeechModel> taskRefundSpeechModels) {
        List<Long> stallIds = ListUtil.list(false);
        for (TaskRefundSpeechModel model : taskRefundSpeechModels) {
            stallIds.add(model.getStallId());
        }
        return stallIds;
    }

    /**
     * Keeps every original task and appends one copy per monitoring station with the station id
     * replaced; a task whose stall has no monitors gets no copies. Example: a task on stall 7
     * monitored by stations "21" and "22" yields three entries, the original plus copies for 21
     * and 22.
     */
    private List<TaskRefundSpeechModel> buildTaskRefundSpeechModels(List<TaskRefundSpeechModel> models,
        Map<String, List<String>> monitorStations) {
        if (CollectionUtil.isEmpty(models)) {
            return models;
        }
        // Copies are collected separately and added only after the loop, because adding to models
        // while iterating it would break the iteration.
        List<TaskRefundSpeechModel> temModels = ListUtil.list(false);
        for (TaskRefundSpeechModel model : models) {
            List<String> stationIds = monitorStations.get(String.valueOf(model.getStallId()));
            if (CollectionUtil.isEmpty(stationIds)) {
                continue;
            }
            for (String stationId : stationIds) {
                TaskRefundSpeechModel tem = new TaskRefundSpeechModel(model);
                tem.setStationId(stationId);
                temModels.add(tem);
            }
        }
        models.addAll(temModels);
        return models;
    }

    @Override
    protected void afterTransValidate(RefundDishSpeechModel model, ParamContext paramContext) {
        AssertUtil.isNotEmpty(model.getTaskRefundSpeechModels(), "没有查询到退菜任务信息");
        // Every task must share the first task's kitchen order id; one mismatch fails the
        // assertion, so a request announces refunds for a single order.
        String kitchenOrderId = model.getTaskRefundSpeechModels().get(0).getKitchenOrderId();
        for (TaskRefundSpeechModel refundSpeechModel : model.getTaskRefundSpeechModels()) {
            AssertUtil.isTrue(StringUtil.equals(kitchenOrderId, refundSpeechModel.getKitchenOrderId()),
                "不支持多订单批量退菜");
        }
    }

    @Override
    protected Boolean doBusiness(RefundDishSpeechModel dishSpeechModel, ParamContext paramContext) {
        Map<String, List<TaskRefundSpeechModel>> validItemMap = new HashMap<String, List<TaskRefundSpeechModel>>();
        Map<String, List<TaskRefundSpeechModel>> finishItemMap = new HashMap<String, List<TaskRefundSpeechModel>>();
        // Both maps are filled by this call; a task can land in both when it has a positive valid
        // quantity and is also the last task with a positive finished quantity.
        groupTaskRefundTaskByStation(dishSpeechModel.getTaskRefundSpeechModels(), validItemMap, finishItemMap);
        Map<String, List<SpeechModel>> speechDTOMap = new HashMap<String, List<SpeechModel>>();
        // Both calls write into the same map, so a station can get up to two texts: one for valid
        // quantities and one for finished ones.
        buildSpeechModel(validItemMap, speechDTOMap, false);
        buildSpeechModel(finishItemMap, speechDTOMap, true);
        dishSpeechModel.setSpeechSendModels(buildSpeechSendModels(speechDTOMap, VoiceWarnEnum.REFUND_DISH));
        return Boolean.TRUE;
    }

    /**
     * 按档口归类任务
     */
    public void groupTaskRefundTaskByStation(List<TaskRefundSpeechModel> taskRefundSpeechModels,
        Map<String, List<TaskRefundSpeechModel>> validItemMap,
        Map<String, List<TaskRefundSpeechModel>> finishItemMap) {
        // Keyed by station id plus merge key, so entries for the same dish on the same station
        // collapse into the first one seen.
        Map<String, TaskRefundSpeechModel> mergeMap = new HashMap<String, TaskRefundSpeechModel>();
        for (TaskRefundSpeechModel taskRefundSpeechModel : taskRefundSpeechModels) {
            // Only tasks with a positive valid quantity go into the valid group; zero or negative
            // quantities are skipped here.
            if (taskRefundSpeechModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                String mergeKey = taskRefundSpeechModel.getStationId() + "_" + taskRefundSpeechModel.getMergeKey();
                TaskRefundSpeechModel tem = mergeMap.get(mergeKey);
                if (tem != null) {
                    // The later entry is not listed; its quantity is added onto the first one,
                    // which is changed in place. Example: valid quantities 1 and 2 under the same
                    // key leave one entry with 3.
                    tem.setValidItemNum(tem.getValidItemNum().add(taskRefundSpeechModel.getValidItemNum()));
                } else {
                    List<TaskRefundSpeechModel> models = validItemMap.get(taskRefundSpeechModel.getStationId());
                    if (models == null) {
                        models = ListUtil.list(false);
                        validItemMap.put(taskRefundSpeechModel.getStationId(), models);
                    }
                    models.add(taskRefundSpeechModel);
                    mergeMap.put(mergeKey, taskRefundSpeechModel);
                }
            }
            // Finished quantities are not merged; each qualifying last task is listed on its own.
            if (taskRefundSpeechModel.isLastTask()
                && taskRefundSpeechModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                List<TaskRefundSpeechModel> models = finishItemMap.get(taskRefundSpeechModel.getStationId());
                if (models == null) {
                    models = ListUtil.list(false);
                    finishItemMap.put(taskRefundSpeechModel.getStationId(), models);
                }
                models.add(taskRefundSpeechModel);
            }
        }
    }

    /**
     * Produces one speech model per station list and files it under that station id, read from the
     * first element because each list holds one station's tasks; empty lists are skipped.
     */
    public void buildSpeechModel(Map<String, List<TaskRefundSpeechModel>> taskStationMap,
        Map<String, List<SpeechModel>> speechDTOMap, boolean isFinished) {
        for (List<TaskRefundSpeechModel> taskRefundSpeechModels : taskStationMap.values()) {
            if (CollectionUtil.isEmpty(taskRefundSpeechModels)) {
                continue;
            }
            SpeechModel speechModel = buildSpeechModel(taskRefundSpeechModels, isFinished);
            String stationId = taskRefundSpeechModels.get(0).getStationId();
            List<SpeechModel> speechModels = speechDTOMap.get(stationId);
            if (speechModels == null) {
                speechModels = ListUtil.list(false);
                speechDTOMap.put(stationId, speechModels);
            }
            speechModels.add(speechModel);
        }
    }

    private SpeechModel buildSpeechModel(List<TaskRefundSpeechModel> taskRefundSpeechModels, boolean isFinished) {
        SpeechModel speechModel = new SpeechModel();
        speechModel.setType(SpeechTypeEnum.REFUND_DISH_SPEECH.getCode());
        speechModel.setCount(1);
        speechModel.setTime(System.currentTimeMillis());

        TaskRefundSpeechModel taskRefundSpeechModel = taskRefundSpeechModels.get(0);
        StringBuffer sb = new StringBuffer(taskRefundSpeechModel.getFulfillCode());
        sb.append("，");
        // With one or two tasks each dish is read as name, quantity and unit; with three or more
        // only the number of dishes is read. Example: two tasks give the fulfill code, then name1,
        // 2 and its unit, then name2, 1.5 and its unit, separated by commas, followed by the
        // suffix.
        if (taskRefundSpeechModels.size() < 3) {
            Iterator<TaskRefundSpeechModel> iterator = taskRefundSpeechModels.iterator();
            while (iterator.hasNext()) {
                TaskRefundSpeechModel next = iterator.next();
                sb.append(next.getSkuName());
                sb.append("，");
                // The finished variant reads the finished quantity, the other the still-valid
                // quantity, which may hold a merged total.
                BigDecimal num = isFinished ? next.getFinishItemNum() : next.getValidItemNum();
                // stripTrailingZeros with toPlainString prints 2.00 as "2" and 1.50 as "1.5", with
                // no exponent notation.
                sb.append(num.stripTrailingZeros().toPlainString());
                sb.append(next.getUnitName());
                if (iterator.hasNext()) {
                    sb.append("，");
                }
            }
        } else {
            sb.append(taskRefundSpeechModels.size() + "项菜品");
        }
        // The suffix depends on the variant, so finished and still-valid groups end with different
        // instructions.
        sb.append(isFinished ? "已退菜，请注意回收前厨退菜" : "已退菜，请停止制作");
        speechModel.setContent(sb.toString());
        return speechModel;
    }

    protected List<SpeechSendModel> buildSpeechSendModels(Map<String, List<SpeechModel>> speechDTOMap,
        VoiceWarnEnum voiceWarnEnum) {
        // Stations without a voice warning config or without devices are left out, so the result
        // can be shorter than the map or empty.
        List<SpeechSendModel> speechSendModels = ListUtil.list(false);
        for (String stationId : speechDTOMap.keySet()) {
            // The station key must parse as a long; Long.parseLong throws NumberFormatException
            // otherwise.
            VoiceWarnModel voiceWarn = getVoiceWarnConfig(stationService.queryStationById(Long.parseLong(stationId)),
                voiceWarnEnum);
            if (voiceWarn == null) {
                LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置退菜语音播报。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<String> deviceIds = stationService
                .queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
            if (CollectionUtil.isEmpty(deviceIds)) {
                LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。", voiceWarnEnum.getDesc(), stationId);
                continue;
            }
            List<SpeechModel> speechModels = speechDTOMap.get(stationId);
            // The count set to 1 when the text was built is replaced by the station's configured
            // play times, or the default when none is set.
            if (ObjectUtil.isNotEmpty(speechModels)) {
                for (SpeechModel speechDTO :
                    speechModels) {
                    speechDTO.setCount(voiceWarn.getPlayTimesIfNullGetDefaultValue());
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
