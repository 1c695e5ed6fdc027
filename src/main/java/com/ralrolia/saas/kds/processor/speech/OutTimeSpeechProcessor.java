/*
 * Builds kitchen voice announcements and monitor-screen barrage notices for tasks, in orders being
 * fulfilled, that are nearing or past their time limit. trans parses the request and attaches
 * monitor device ids and order ids. doBusiness loads the fulfilling orders, finds the warn and
 * out-time tasks, marks their speech status, saves each order by version and rebuilds the task
 * lists if any save fails. Tasks are copied out to monitoring stations, grouped by station and
 * kitchen order, and turned into one sentence per group. Each station's sentences are then packed
 * with its devices and configured play count. Everything is stored on the OutTimeSpeechModel,
 * which event later reads to emit speech, data-change and barrage push messages.
 */
package com.ralrolia.saas.kds.processor.speech;

import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.SpeechTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.speech.request.SpeechRequest;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.speech.OutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechModel;
import com.ralrolia.saas.kds.model.speech.SpeechSendModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The OutTimeSpeechModel type argument is the single object carried from trans through doBusiness
 * to event; doBusiness fills its notify records, barrage models and send models in place.
 */
@Component
public class OutTimeSpeechProcessor extends BaseSpeechProcessor<OutTimeSpeechModel> {

	private static final String OUT_TIME_SPEECH_MODELS = "OUT_TIME_SPEECH_MODELS";
	private static final String WARN_SPEECH_MODELS = "WARN_SPEECH_MODELS";
	private static final String ORDER_MODELS = "ORDER_MODELS";
	@Autowired
	private OrderService orderService;
	@Autowired
	private TaskFlowService taskFlowService;
	@Autowired
	private OpsConfigService opsConfigService;
	@Autowired
	private KdsNotifyService kdsNotifyService;
	@Autowired
	private KdsStationService stationService;
	@Autowired
	private NotifyBarrageTransform notifyBarrageTransform;

	/**
	 * Supplies no lock keys for this processor.
	 */
	@Override
	protected List<AbstractLockInfo> getLockKey(SpeechRequest speechRequest, ParamContext paramContext) {
		return null;
	}

	@Override
	protected void preTrans(SpeechRequest request, ParamContext context) {
	}

	@Override
	protected OutTimeSpeechModel trans(SpeechRequest request, ParamContext context) {
		// The request data is parsed as JSON of OutTimeSpeechModel. Monitor device ids come from
		// the station service, not from the payload, and later decide whether any barrages are
		// built.
		OutTimeSpeechModel speechModel = JsonUtil.parseObject(request.getData(), OutTimeSpeechModel.class);
		speechModel.setMonitorDeviceIds(stationService.queryMonitorDeviceIds());
		speechModel.setOrderIds(request.getOrderIds());
		return speechModel;
	}

	@Override
	protected Boolean doBusiness(OutTimeSpeechModel speechModel, ParamContext context) {
		// The run starts from all orders currently being fulfilled, not from the request's order
		// ids. Any empty step returns true without setting send models, so event then returns
		// null.
		List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(false);
		if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
			return true;
		}
		// This same list is passed to both status updates and then saved one order at a time by
		// version below.
		List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(fulfillingOrderIds);
		if (CollectionUtil.isEmpty(completeOrderModels)) {
			return true;
		}
		List<TaskOutTimeSpeechModel> warnOutTimeSpeechModels = getOutTimeSpeechModels(
			completeOrderModels,
			OutTimeSpeechStatusEnum.WARN
		);
		List<TaskOutTimeSpeechModel> outTimeSpeechModels = getOutTimeSpeechModels(
			completeOrderModels,
			OutTimeSpeechStatusEnum.OUT_TIME
		);
		if (CollectionUtil.isEmpty(warnOutTimeSpeechModels) && CollectionUtil.isEmpty(outTimeSpeechModels)) {
			return true;
		}
		// Both statuses are marked before the versioned save loop, so the saves follow the status
		// marking.
		taskFlowService.batchUpdateOutTimeSpeechStatus(
			completeOrderModels,
			warnOutTimeSpeechModels,
			OutTimeSpeechStatusEnum.WARN
		);
		taskFlowService.batchUpdateOutTimeSpeechStatus(
			completeOrderModels,
			outTimeSpeechModels,
			OutTimeSpeechStatusEnum.OUT_TIME
		);
		// drop orders whose versioned save failed; their speech lists are then rebuilt
		Iterator<CompleteOrderModel> iterator = completeOrderModels.iterator();
		boolean hasChanged = false;
		while (iterator.hasNext()) {
			CompleteOrderModel next = iterator.next();
			// A false result removes the order through the iterator, which keeps the loop valid
			// while the list shrinks.
			boolean saved = orderService.saveOrderToTempByVersion(next);
			if (!saved) {
				hasChanged = true;
				iterator.remove();
			}
		}
		if (CollectionUtil.isEmpty(completeOrderModels)) {
			return true;
		}

		// The lists are re-queried only when at least one order was dropped, so announcements and
		// barrages then cover just the orders that were saved.
		if (hasChanged) {
			warnOutTimeSpeechModels = getOutTimeSpeechModels(completeOrderModels, OutTimeSpeechStatusEnum.WARN);
			outTimeSpeechModels = getOutTimeSpeechModels(completeOrderModels, OutTimeSpeechStatusEnum.OUT_TIME);
			if (CollectionUtil.isEmpty(warnOutTimeSpeechModels) && CollectionUtil.isEmpty(outTimeSpeechModels)) {
				return true;
			}
		}
		// Warning tasks get the "about to time out" ending. Each kitchen-order group at a station
		// becomes one sentence.
		Map<String, List<SpeechModel>> warnOutTimeSpeechModelMap = buildOutTimeSpeech(
			groupByStationId(warnOutTimeSpeechModels),
			"将超时，请加紧制作。"
		);
		// Barrages are gathered only when monitor devices exist. setNotifyBarrages appends to the
		// model's lists, so warning and out-time entries accumulate in the same lists.
		if (CollectionUtil.isNotEmpty(speechModel.getMonitorDeviceIds())) {
			setNotifyBarrages(
				speechModel,
				notifyBarrageTransform.toOutTimeNotifyBarrageModels(
					warnOutTimeSpeechModels,
					NotifyOperateTypeEnum.DISH_LIMIT_TIME
				)
			);
		}
		// Send models are built only for stations that have an EARLY_WARNING voice config and at
		// least one device.
		List<SpeechSendModel> warnSpeechSendModels = buildSpeechSendModels(
			warnOutTimeSpeechModelMap,
			VoiceWarnEnum.EARLY_WARNING
		);
		Map<String, List<SpeechModel>> outTimeSpeechModelMap = buildOutTimeSpeech(
			groupByStationId(outTimeSpeechModels),
			"已超时，请加紧制作。"
		);
		if (CollectionUtil.isNotEmpty(speechModel.getMonitorDeviceIds())) {
			setNotifyBarrages(
				speechModel,
				notifyBarrageTransform.toOutTimeNotifyBarrageModels(
					outTimeSpeechModels,
					NotifyOperateTypeEnum.DISH_OUT_TIME
				)
			);
		}
		List<SpeechSendModel> outTimeSpeechSendModels = buildSpeechSendModels(
			outTimeSpeechModelMap,
			VoiceWarnEnum.OVERTIME
		);
		if (CollectionUtil.isEmpty(warnOutTimeSpeechModels) && CollectionUtil.isEmpty(outTimeSpeechModels)) {
			return true;
		}
		// Warning send models are added before out-time ones, which is also the order in which
		// event emits them.
		speechModel.setSpeechSendModels(ListUtil.list(false));
		if (CollectionUtil.isNotEmpty(warnSpeechSendModels)) {
			speechModel.getSpeechSendModels().addAll(warnSpeechSendModels);
		}
		if (CollectionUtil.isNotEmpty(outTimeSpeechSendModels)) {
			speechModel.getSpeechSendModels().addAll(outTimeSpeechSendModels);
		}
		// Notify records from both barrage passes are saved in one batch. They exist only when
		// monitor devices were found.
		kdsNotifyService.batchSaveNotify(speechModel.getNotifyRecordModels());

		return true;
	}

	private void setNotifyBarrages(OutTimeSpeechModel speechModel,
		List<KdsNotifyBarrageModel> kdsNotifyBarrageModels) {
		// A null or empty barrage list adds nothing. Within an entry, a null notify record and a
		// null barrage model are skipped independently, so an entry may feed only one of the two
		// lists.
		if (CollectionUtil.isEmpty(kdsNotifyBarrageModels)) {
			return;
		}
		for (KdsNotifyBarrageModel kdsNotifyBarrageModel : kdsNotifyBarrageModels) {
			if (ObjectUtil.isNotNull(kdsNotifyBarrageModel.getNotifyRecordModel())) {
				speechModel.getNotifyRecordModels().add(kdsNotifyBarrageModel.getNotifyRecordModel());
			}
			if (ObjectUtil.isNotNull(kdsNotifyBarrageModel.getBarrageModel())) {
				speechModel.getBarrageModels().add(kdsNotifyBarrageModel.getBarrageModel());
			}
		}
	}

	private List<TaskOutTimeSpeechModel> getOutTimeSpeechModels(List<CompleteOrderModel> completeOrderModels,
		OutTimeSpeechStatusEnum warn) {
		// Queries the tasks of the given orders that are in the given status, then adds copies for
		// each monitoring station of each task's stall.
		List<TaskOutTimeSpeechModel> warnOutTimeSpeechModels = taskFlowService.queryTaskOutTimeSpeechList(
			completeOrderModels,
			warn
		);
		if (CollectionUtil.isEmpty(warnOutTimeSpeechModels)) {
			return ListUtil.empty();
		}
		Map<String, List<String>> monitorStationByStallIds = getMonitorStationByStallIds(
			stationService,
			getStallIds(warnOutTimeSpeechModels)
		);
		return buildTaskOutTimeSpeechModels(warnOutTimeSpeechModels, monitorStationByStallIds);
	}

	private List<Long> getStallIds(List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels) {
		// One entry per task in task order, with duplicates kept.
		List<Long> stallIds = ListUtil.list(false);
		for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
			stallIds.add(taskOutTimeSpeechModel.getStallId());
		}
		return stallIds;
	}

	// appends a copy of each task for every monitoring station of its stall
	private List<TaskOutTimeSpeechModel> buildTaskOutTimeSpeechModels(
		List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels, Map<String, List<String>> monitorStationByStallIds) {
		// Mutates and returns the input list. The originals keep their own station id, and the
		// copies are appended after them. Example: T1 on stall 5 and T2 on stall 6, where stall 5
		// is monitored by stations 10 and 11 and stall 6 by none, gives [T1, T2, T1@10, T1@11].
		if (CollectionUtil.isEmpty(taskOutTimeSpeechModels)) {
			return taskOutTimeSpeechModels;
		}
		List<TaskOutTimeSpeechModel> newTaskOutTimeSpeechModels = ListUtil.list(false);
		List<String> stationIds;
		for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : taskOutTimeSpeechModels) {
			// The map is keyed by the stall id's string form. A stall with no entry, or an empty
			// one, contributes no copies.
			stationIds = monitorStationByStallIds.get(String.valueOf(taskOutTimeSpeechModel.getStallId()));
			if (CollectionUtil.isEmpty(stationIds)) {
				continue;
			}
			for (String stationId : stationIds) {
				TaskOutTimeSpeechModel newTaskOutTimeSpeechModel = new TaskOutTimeSpeechModel(taskOutTimeSpeechModel);
				newTaskOutTimeSpeechModel.setStationId(stationId);
				newTaskOutTimeSpeechModels.add(newTaskOutTimeSpeechModel);
			}
		}
		taskOutTimeSpeechModels.addAll(newTaskOutTimeSpeechModels);
		return taskOutTimeSpeechModels;
	}

	// groups by station, then by kitchen order, skipping duplicate merge keys per station
	private Map<String, List<List<TaskOutTimeSpeechModel>>> groupByStationId(
		List<TaskOutTimeSpeechModel> outTimeSpeechModels) {
		Map<String, List<List<TaskOutTimeSpeechModel>>> resultMap = new HashMap<>();
		// Null or empty input yields an empty map, never null.
		if (CollectionUtil.isEmpty(outTimeSpeechModels)) {
			return resultMap;
		}
		List<List<TaskOutTimeSpeechModel>> tmpList;
		Set<String> tmpSet = new HashSet<>();
		String key;
		Map<String, List<TaskOutTimeSpeechModel>> tmpMap = new HashMap<>();
		List<TaskOutTimeSpeechModel> tmpInfoList;
		for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : outTimeSpeechModels) {
			// The first task for each station and merge key pair wins. Example: two tasks at
			// station 10 sharing merge key M keep only the first, before any grouping.
			key = taskOutTimeSpeechModel.getStationId() + "_" + taskOutTimeSpeechModel.getMergeKey();
			if (tmpSet.contains(key)) {
				continue;
			} else {
				tmpSet.add(key);
			}
			tmpList = resultMap.get(taskOutTimeSpeechModel.getStationId());
			if (tmpList == null) {
				tmpList = ListUtil.list(false);
				resultMap.put(taskOutTimeSpeechModel.getStationId(), tmpList);
			}
			// Because the key includes the station, the same kitchen order at two stations forms
			// two groups. A group joins the station's list only when first created, so groups keep
			// first-seen order and each holds at least one task, which buildSpeechModel relies on.
			key = taskOutTimeSpeechModel.getStationId() + "_" + taskOutTimeSpeechModel.getKitchenOrderId();
			tmpInfoList = tmpMap.get(key);
			if (tmpInfoList == null) {
				tmpInfoList = ListUtil.list(false);
				tmpMap.put(key, tmpInfoList);
				tmpList.add(tmpInfoList);
			}
			tmpInfoList.add(taskOutTimeSpeechModel);
		}
		return resultMap;
	}

	public Map<String, List<SpeechModel>> buildOutTimeSpeech(
		Map<String, List<List<TaskOutTimeSpeechModel>>> outTimeSpeechModelMap, String warnSpeech) {
		// Null or empty input yields an empty map. Station keys are unique, so each station gets a
		// fresh list with one speech per kitchen-order group.
		Map<String, List<SpeechModel>> speechMap = new HashMap<>();
		if (CollectionUtil.isEmpty(outTimeSpeechModelMap)) {
			return speechMap;
		}
		List<SpeechModel> tmpList;
		List<SpeechModel> speechModels;
		for (String key : outTimeSpeechModelMap.keySet()) {
			speechModels = buildSpeechModels(outTimeSpeechModelMap.get(key), warnSpeech);
			tmpList = speechMap.get(key);
			if (tmpList == null) {
				tmpList = ListUtil.list(false);
				speechMap.put(key, tmpList);
			}
			tmpList.addAll(speechModels);
		}
		return speechMap;
	}

	protected List<SpeechSendModel> buildSpeechSendModels(Map<String, List<SpeechModel>> outTimeSpeechModelMap,
		VoiceWarnEnum voiceWarn) {
		if (CollectionUtil.isEmpty(outTimeSpeechModelMap)) {
			return ListUtil.empty();
		}
		List<SpeechSendModel> speechModels = ListUtil.list(false);
		List<String> deviceIds;
		List<SpeechModel> tmpSpeechModels;
		// Station ids are map keys parsed with Long.parseLong, so a non-numeric id throws
		// NumberFormatException.
		for (String stationId : outTimeSpeechModelMap.keySet()) {
			VoiceWarnModel voiceWarnConfig = getVoiceWarnConfig(
				stationService.queryStationById(Long.parseLong(stationId)),
				voiceWarn
			);
			// Stations with no voice config for this warn type, or with no devices, are logged and
			// left out, so their speeches are not sent.
			if (voiceWarnConfig == null) {
				LoggerUtil.info(LOGGER, "【{0}】档口id[{1}]没有配置首任务语音播报。", voiceWarn.getDesc(), stationId);
				continue;
			}
			deviceIds = stationService.queryDeviceIdList(ListUtil.toList(Long.parseLong(stationId)));
			if (CollectionUtil.isEmpty(deviceIds)) {
				LoggerUtil.info(LOGGER, "【{0}】未查询到档口[{1}]对应的设备信息。", voiceWarn.getDesc(), stationId);
				continue;
			}
			tmpSpeechModels = outTimeSpeechModelMap.get(stationId);
			if (ObjectUtil.isNotEmpty(tmpSpeechModels)) {
				for (SpeechModel tmpSpeechModel : tmpSpeechModels) {
					// The configured play count replaces the count of 1 set in buildSpeechModel,
					// on the same SpeechModel objects held in the map passed in.
					tmpSpeechModel.setCount(voiceWarnConfig.getPlayTimesIfNullGetDefaultValue());
				}
			}
			SpeechSendModel speechSendModel = new SpeechSendModel();
			speechSendModel.setDeviceIds(deviceIds);
			speechSendModel.setSpeechModels(tmpSpeechModels);
			// The data-change flag is always set, so event adds a data-change message for these
			// devices.
			speechSendModel.setHaveDataChange(Boolean.TRUE);
			speechModels.add(speechSendModel);
		}
		return speechModels;
	}

	private List<SpeechModel> buildSpeechModels(List<List<TaskOutTimeSpeechModel>> outTimeSpeechModels,
		String warnSpeech) {
		if (CollectionUtil.isEmpty(outTimeSpeechModels)) {
			return ListUtil.empty();
		}
		List<SpeechModel> speechModels = ListUtil.list(false);
		for (List<TaskOutTimeSpeechModel> taskOutTimeSpeechModelList : outTimeSpeechModels) {
			speechModels.add(buildSpeechModel(taskOutTimeSpeechModelList, warnSpeech));
		}
		return speechModels;
	}

	private SpeechModel buildSpeechModel(List<TaskOutTimeSpeechModel> outTimeSpeechModels, String warnSpeech) {
		SpeechModel speechModel = new SpeechModel();
		// A count of 1 is a starting value that buildSpeechSendModels overwrites for stations that
		// are sent.
		speechModel.setType(SpeechTypeEnum.OUTTIME_DISH_SPEECH.getCode());
		speechModel.setCount(1);
		speechModel.setTime(System.currentTimeMillis());
		// The first task supplies the fulfill code, so the group must not be empty.
		TaskOutTimeSpeechModel taskOutTimeSpeechModel = outTimeSpeechModels.get(0);
		StringBuffer fulfillCode = new StringBuffer(taskOutTimeSpeechModel.getFulfillCode());
		fulfillCode.append("，");
		// fewer than three dishes are named, otherwise only counted
		if (outTimeSpeechModels.size() < 3) {
			Iterator<TaskOutTimeSpeechModel> iterator = outTimeSpeechModels.iterator();
			while (iterator.hasNext()) {
				taskOutTimeSpeechModel = iterator.next();
				fulfillCode.append(taskOutTimeSpeechModel.getSkuName());
				if (iterator.hasNext()) {
					fulfillCode.append("，");
				}
			}
		} else {
			fulfillCode.append(outTimeSpeechModels.size() + "项菜品");
		}
		fulfillCode.append(warnSpeech);
		speechModel.setContent(fulfillCode.toString());
		return speechModel;
	}

	@Override
	public List<EventMessage> event(OutTimeSpeechModel speechModel, ParamContext context) {
		// Reads what doBusiness stored. When there is nothing to speak it returns null rather than
		// an empty list, which also skips the barrage push even if barrages exist.
		List<SpeechSendModel> sendModels = speechModel.getSpeechSendModels();
		if (CollectionUtil.isEmpty(sendModels)) {
			return null;
		}
		List<EventMessage> eventMessageList = ListUtil.list(false);
		for (SpeechSendModel sendModel : sendModels) {
			// Each send model yields a speech message and, when flagged, a data-change message for
			// the same devices, in that order.
			eventMessageList.add(buildSpeechEventMsg(sendModel.getDeviceIds(), sendModel.getSpeechModels()));
			if (sendModel.getHaveDataChange()) {
				eventMessageList.add(buildDataChangeEventMsg(sendModel.getDeviceIds()));
			}
		}
		// Barrages from both statuses go out as one PUSH_KDS_CLIENT event to all monitor devices,
		// with a fresh random message id.
		if (CollectionUtil.isNotEmpty(speechModel.getMonitorDeviceIds())
			&& CollectionUtil.isNotEmpty(speechModel.getBarrageModels())) {
			EventMessage eventMessage = new EventMessage<>();
			MessageDTO messageDto = new MessageDTO<>();
			messageDto.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
			messageDto.setDeviceIdList(speechModel.getMonitorDeviceIds());
			messageDto.setData(speechModel.getBarrageModels());
			messageDto.setMsgId(UUIDUtil.generateRandomUUID());
			eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
			eventMessage.setData(messageDto);
			eventMessageList.add(eventMessage);
		}
		return eventMessageList;
	}

	private Set<String> getSpeechModelOrderIds(List<TaskOutTimeSpeechModel> outTimeSpeechModels) {
		// The set merges tasks that share an order into one id.
		Set<String> orderIds = new HashSet<>();
		for (TaskOutTimeSpeechModel taskOutTimeSpeechModel : outTimeSpeechModels) {
			orderIds.add(taskOutTimeSpeechModel.getOrderId());
		}
		return orderIds;
	}
}
