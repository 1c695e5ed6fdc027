/*
 * Converts kitchen task flows between persisted records, domain models and screen or sync DTOs,
 * and derives the pending, in-progress and finished counts that those screens show. Most
 * single-item conversions hand field copying to the TaskFlowCovert, OrderItemCovert and
 * RefundItemCovert mappers and then fill in derived fields, and most list variants loop over them
 * and return an empty list for null or empty input. The aggregating methods take
 * FulfillTaskDomainModel rows (an order, one of its items and one task flow), group them by order
 * item id, sum or take the minimum of counts per item, and often merge again by item name for
 * search tips. mergeTaskFlowModel collapses an item's flows into one per stall and then links them
 * in stall sort order. The only shared state is the injected detail transform; every result is
 * built fresh on each call.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.fulfill.common.enums.DeletedEnum;
import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.covert.fulfill.RefundItemCovert;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovert;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundItemDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemPropModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.helper.FulfillStatusHelper;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskFlowTransformImpl implements TaskFlowTransform {
	/**
	 * Used only by mergeTaskFlowModel, to group flow details by their flow id and to re-point
	 * those details at the merged flow.
	 */
	@Autowired
	private TaskFlowDetailTransform taskFlowDetailTransform;

	@Override
	public TaskFlowModel transTaskFlowDoToModel(TaskFlowDO taskFlowDO) {
		// Pure mapper copy with no defaults; the list conversions below build on this.
		return TaskFlowCovert.INSTANCE.covertTaskFlowDoToModel(taskFlowDO);
	}

	@Override
	public List<TaskFlowModel> transTaskFlowDosToModels(List<TaskFlowDO> taskFlowDOS) {
		// Null or empty input yields a new list rather than null, so callers can iterate or add
		// without a check.
		if (CollectionUtil.isEmpty(taskFlowDOS)) {
			return ListUtil.list(false);
		}
		List<TaskFlowModel> list = new ArrayList<>(taskFlowDOS.size());
		for (TaskFlowDO taskFlowDO : taskFlowDOS) {
			list.add(transTaskFlowDoToModel(taskFlowDO));
		}
		return list;
	}

	@Override
	public List<TaskFlowModel> transTaskFlowModesStrokeByCode(List<TaskFlowDO> taskFlowDOS) {
		if (CollectionUtil.isEmpty(taskFlowDOS)) {
			return ListUtil.list(false);
		}
		Map<String, TaskFlowModel> taskMap = new HashMap<String, TaskFlowModel>();
		for (TaskFlowDO taskFlowDO : taskFlowDOS) {
			if (taskMap.containsKey(taskFlowDO.getKitchenOrderItemId())) {
				continue;
			}
			taskMap.put(taskFlowDO.getKitchenOrderItemId(), transTaskFlowDoToModel(taskFlowDO));
		}
		return ListUtil.toList(taskMap.values());
	}

	@Override
	public TaskFlowDO transTaskFlowModelToDo(TaskFlowModel taskFlowModel) {
		// Unlike the sync variant, this fills defaults before the record is written.
		TaskFlowDO taskFlowDO = TaskFlowCovert.INSTANCE.covertTaskFlowModelToDo(taskFlowModel);
		// Creation time, status flag (Y) and environment code are set only when missing, so a
		// record loaded earlier keeps its original values.
		if (ObjectUtil.isNull(taskFlowDO.getGmtCreate())) {
			taskFlowDO.setGmtCreate(new Date());
		}
		if(StringUtil.isBlank(taskFlowDO.getStatusFlag())){
			taskFlowDO.setStatusFlag(YesOrNoEnum.Y.getCode());
		}
		if (StringUtil.isBlank(taskFlowDO.getEnv())) {
			taskFlowDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
		}
		// The modified time is set to now on every call, even if nothing else changed.
		taskFlowDO.setGmtModified(new Date());
		return taskFlowDO;
	}

	@Override
	public TaskFlowDO transSyncTaskFlowModelToDo(TaskFlowModel taskFlowModel) {
		return TaskFlowCovert.INSTANCE.covertTaskFlowModelToDo(taskFlowModel);
	}

	@Override
	public List<TaskTableItemModel> transToTaskTableItemModels(List<MonitorTableFulfillTaskModel> monitorTableFulfillTaskModelList) {
		if (CollectionUtil.isEmpty(monitorTableFulfillTaskModelList)) {
			return ListUtil.empty();
		}
		//获取加单主菜映射
		Map<String, MonitorTableFulfillTaskModel> meJoinParentItemMap = getMeJoinParentItemMap(monitorTableFulfillTaskModelList);
		List<TaskTableItemModel> taskTableItemModelList = ListUtil.list(false);
		for (MonitorTableFulfillTaskModel fulfillTaskModel : monitorTableFulfillTaskModelList) {
			// A row whose main order item id matches no join-main row in this list gets a null
			// parent.
			taskTableItemModelList.add(transToTaskTableItemModel(fulfillTaskModel,
					meJoinParentItemMap.get(fulfillTaskModel.getOrderItemModel().getMainOrderItemId())));
		}
		return taskTableItemModelList;
	}

	/**
	 * Indexes only rows whose join item type is a multi-eating join main, keyed by their order
	 * item id; children point to these through their main order item id. If two rows share an
	 * order item id, the later one replaces the earlier.
	 */
	private Map<String, MonitorTableFulfillTaskModel> getMeJoinParentItemMap(List<MonitorTableFulfillTaskModel> monitorTableFulfillTaskModelList) {
		if (CollectionUtil.isEmpty(monitorTableFulfillTaskModelList)) {
			return MapUtil.empty();
		}
		Map<String, MonitorTableFulfillTaskModel> meJoinParentItemMap = MapUtil.newHashMap();
		for (MonitorTableFulfillTaskModel fulfillTaskModel : monitorTableFulfillTaskModelList) {
			if (OrderItemHelper.isMultiEatingJoinMain(fulfillTaskModel.getOrderItemModel().getJoinItemType())) {
				meJoinParentItemMap.put(fulfillTaskModel.getOrderItemModel().getOrderItemId(), fulfillTaskModel);
			}
		}
		return meJoinParentItemMap;
	}

	@Override
	public TaskTableItemModel transToTaskTableItemModel(MonitorTableFulfillTaskModel fulfillTaskModel, MonitorTableFulfillTaskModel joinParentTaskModel) {
		OrderModel orderModel = fulfillTaskModel.getOrderModel();
		OrderItemModel orderItemModel = fulfillTaskModel.getOrderItemModel();
		TaskFlowModel taskFlowModel = fulfillTaskModel.getTaskFlowModel();
		TaskTableItemModel taskTableItemModel = TaskFlowCovert.INSTANCE.covertOrderItemModelToTaskTableItemModel(orderItemModel);
		taskTableItemModel.setKitchenOrderId(orderModel.getId());
		// 订单Id
		taskTableItemModel.setOrderId(orderModel.getOrderId());
		// 订单号
		taskTableItemModel.setOrderNo(orderModel.getOrderNo());
		// 订单类型
		taskTableItemModel.setOrderType(orderModel.getOrderType());
		// 开台时间
		taskTableItemModel.setOpenTime(orderModel.getOpenTime());
		// 取单码
		taskTableItemModel.setFulfillCode(orderModel.getFulfillCode());
		// 订单备注
		taskTableItemModel.setOrderRemark(orderModel.getRemark());
		taskTableItemModel.setPackFlag(orderModel.getPackFlag());
		// 客户数
		taskTableItemModel.setDinnesNum(orderModel.getDinersNum());
		// 区域Id
		taskTableItemModel.setAreaId(orderModel.getAreaId());
		// 区域名称
		taskTableItemModel.setAreaName(orderModel.getAreaName());
		// 桌台ID
		taskTableItemModel.setTableId(orderModel.getTableId());
		// 桌台名称
		taskTableItemModel.setTableName(orderModel.getTableName());
		// 档口ID
		taskTableItemModel.setStallId(taskFlowModel.getStallId());
		// 档口任务单ID
		taskTableItemModel.setTaskFlowId(taskFlowModel.getId());
		// 档口名称
		taskTableItemModel.setStallName(taskFlowModel.getStallName());
		// 排序
		taskTableItemModel.setSort(taskFlowModel.getSort());
		// 制作人ID
		taskTableItemModel.setUserId(taskFlowModel.getUserId());
		// 制作人名称
		taskTableItemModel.setUserName(taskFlowModel.getUserName());
		// 制作人排序
		taskTableItemModel.setUserSort(taskFlowModel.getUserSort());
		// 完成状态
		taskTableItemModel.setFulfillStatus(fulfillTaskModel.getFulfillStatus());
		// 有效数量
		taskTableItemModel.setValidItemNum(fulfillTaskModel.getValidItemNum());
		taskTableItemModel.setItemNum(fulfillTaskModel.getItemNum());
		taskTableItemModel.setFinishItemNum(fulfillTaskModel.getFinishItemNum());
		// 出餐完成时间
		taskTableItemModel.setFulfillFinishTime(fulfillTaskModel.getFulfillFinishTime());
		// 菜品标记
		taskTableItemModel.setItemSign(TaskFlowHelper.getItemSign(fulfillTaskModel, joinParentTaskModel));
		//菜品状态
		taskTableItemModel.setStallDishFulfillStatus(TaskFlowHelper.getStallDishStatus(fulfillTaskModel, joinParentTaskModel).getCode());
		// 未出餐数量
		taskTableItemModel.setUnMakeNum(fulfillTaskModel.getValidItemNum());
		// 未完成出餐类型
		taskTableItemModel.setUnMakeType(TaskFlowHelper.getUnmakeStatus(fulfillTaskModel, joinParentTaskModel));

		return taskTableItemModel;
	}

	@Override
	public List<TaskFlowDO> transTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels) {
		if (CollectionUtil.isEmpty(taskFlowModels)) {
			return ListUtil.list(false);
		}
		List<TaskFlowDO> list = new ArrayList<>(taskFlowModels.size());
		for (TaskFlowModel model : taskFlowModels) {
			list.add(transTaskFlowModelToDo(model));
		}
		return list;
	}

	@Override
	public List<TaskFlowDO> transSyncTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels) {
		if (CollectionUtil.isEmpty(taskFlowModels)) {
			return ListUtil.list(false);
		}
		List<TaskFlowDO> list = new ArrayList<>(taskFlowModels.size());
		for (TaskFlowModel model : taskFlowModels) {
			list.add(transSyncTaskFlowModelToDo(model));
		}
		return list;
	}

	@Override
	public TaskOrderItemModel transTaskFlowOrderItemDOToModel(TaskOrderItemDO taskOrderItemDO) {
		// The task flow list is set to a new empty list so flows can be appended to the result
		// straight away.
		TaskOrderItemModel itemModel = TaskFlowCovert.INSTANCE.covertTaskOrderItemDOToModel(taskOrderItemDO);
		itemModel.setTaskFlows(ListUtil.list(false));
		return itemModel;
	}

	@Override
	public TaskOrderItemModel transFulfillModelToTaskOrderItemModel(FulfillTaskDomainModel fulfillTaskDomainModel) {
		OrderModel orderModel = fulfillTaskDomainModel.getOrderModel();
		OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
		TaskOrderItemModel itemModel = TaskFlowCovert.INSTANCE.covertOrderItemModelToTaskFlowOrderItemModel(orderItemModel);
		itemModel.setOrderId(orderModel.getOrderId());
		itemModel.setOrderNo(orderModel.getOrderNo());
		itemModel.setOrderType(orderModel.getOrderType());
		itemModel.setOpenTime(orderModel.getOpenTime());
		itemModel.setFulfillCode(orderModel.getFulfillCode());
		itemModel.setOrderRemark(orderModel.getRemark());
		itemModel.setOrderPackFlag(orderModel.getPackFlag());
		itemModel.setDinersNum(orderModel.getDinersNum());
		return itemModel;
	}

	@Override
	public List<TaskOrderItemModel> transTaskFlowOrderItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels, Map<String, BigDecimal> orderItemUnFinishNumMap, Map<String, BigDecimal> batchOrderItemNumMap, Map<String, BigDecimal> batchOrderItemFinishNumMap, Map<String, BigDecimal> orderOrderItemNumMap, Map<String, BigDecimal> orderOrderFinishItemNumMap, List<TaskFlowDetailModel> flowDetailModelList) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
			return ListUtil.empty();
		}
		// LinkedHashMaps keep the first-seen order of items, which becomes the display order.
		Map<String, TaskOrderItemModel> map = new LinkedHashMap<>();
		Map<String, TaskOrderItemModel> finishedMap = new LinkedHashMap<>();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			TaskOrderItemModel itemModel;
			// A flow with FINISH status files its item under finishedMap, so an item with both
			// finished and unfinished flows gets a separate view in each map.
			if (FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())) {
				itemModel = finishedMap.get(orderItemModel.getId());
				if (ObjectUtil.isNull(itemModel)) {
					itemModel = transFulfillModelToTaskOrderItemModel(fulfillTaskDomainModel);
					// Counts come from the maps prepared by transTaskFlowOrderItemModels; a
					// missing unfinished count becomes zero, while the batch and order totals stay
					// null when absent.
					itemModel.setItemNum(ObjectUtil.defaultIfNull(orderItemUnFinishNumMap.get(orderItemModel.getId()), BigDecimal.ZERO));
					itemModel.setBatchItemNum(batchOrderItemNumMap.get(itemModel.getBatchNo()));
					itemModel.setBatchFinishItemNum(batchOrderItemFinishNumMap.get(itemModel.getBatchNo()));
					itemModel.setOrderItemNum(orderOrderItemNumMap.get(itemModel.getOrderId()));
					itemModel.setOrderFinishItemNum(orderOrderFinishItemNumMap.get(itemModel.getOrderId()));
					finishedMap.put(orderItemModel.getId(), itemModel);
				}
			} else {
				itemModel = map.get(orderItemModel.getId());
				if (ObjectUtil.isNull(itemModel)) {
					itemModel = transFulfillModelToTaskOrderItemModel(fulfillTaskDomainModel);
					itemModel.setItemNum(ObjectUtil.defaultIfNull(orderItemUnFinishNumMap.get(orderItemModel.getId()), BigDecimal.ZERO));
					itemModel.setBatchItemNum(batchOrderItemNumMap.get(itemModel.getBatchNo()));
					itemModel.setBatchFinishItemNum(batchOrderItemFinishNumMap.get(itemModel.getBatchNo()));
					itemModel.setOrderItemNum(orderOrderItemNumMap.get(itemModel.getOrderId()));
					itemModel.setOrderFinishItemNum(orderOrderFinishItemNumMap.get(itemModel.getOrderId()));
					// Only unfinished views are marked FULFILLING at item level; finished ones
					// keep what the mapper copied.
					itemModel.setOrderItemStatus(FulfillStatusEnum.FULFILLING.getCode());
					map.put(orderItemModel.getId(), itemModel);
				}
			}
			// Later flows for the same item and group are only appended here; the counts are not
			// recomputed.
			itemModel.getTaskFlows().add(taskFlowModel);
		}
		// finishedMap is added second, so when an item appears in both maps its finished view
		// replaces the unfinished one for the stroke lookups below.
		Map<String, TaskOrderItemModel> allMap = new LinkedHashMap<>();
		allMap.putAll(map);
		allMap.putAll(finishedMap);
		// Finished views are not added here; they reach the output only as the basis for stroke
		// rows.
		List<TaskOrderItemModel> list = ListUtil.toList(map.values());
		if (CollectionUtil.isNotEmpty(flowDetailModelList)) {
			// 打菜
			for (TaskFlowDetailModel flowDetailModel : flowDetailModelList) {
				TaskOrderItemModel itemModel = allMap.get(flowDetailModel.getKitchenOrderItemId());
				// Stroke details whose kitchen order item is in neither map are dropped.
				if (itemModel == null) {
					continue;
				}
				// Copied so that one item with several stroke records yields several rows without
				// changing the shared view. For example, two strokes of 2 and 1 on the same item
				// give two FINISH rows with item numbers 2 and 1.
				TaskOrderItemModel orderItemModel = OrderItemCovert.INSTANCE.copyTaskOrderItemModel(itemModel);
				orderItemModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
				orderItemModel.setItemNum(flowDetailModel.getStrokeNum());
				orderItemModel.setStrokeTime(flowDetailModel.getStrokeTime());
				orderItemModel.setStrokeType(flowDetailModel.getOperateType());
				orderItemModel.setRecordId(flowDetailModel.getRecordId());
				orderItemModel.setTaskFlowDetailIds(Collections.singletonList(flowDetailModel.getId()));
				orderItemModel.setOrderItemStatus(FulfillStatusEnum.FINISH.getCode());
				list.add(orderItemModel);
			}
		}
		return list;
	}

	private TaskFlowModel transToTaskFlowModel(TaskOrderItemDO taskOrderItemDO) {
		return TaskFlowCovert.INSTANCE.covertTaskOrderItemDOToTaskFlowModel(taskOrderItemDO);
	}

	private TaskStallItemModel transToTaskStallItemModel(FulfillTaskDomainModel fulfillTaskDomainModel) {
		OrderModel orderModel = fulfillTaskDomainModel.getOrderModel();
		OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
		TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
		TaskStallItemModel taskStallItemModel = OrderItemCovert.INSTANCE.covertTaskStallItemModel(orderItemModel);
		taskStallItemModel.setKitchenOrderId(orderModel.getId());
		// 订单Id
		taskStallItemModel.setOrderId(orderModel.getOrderId());
		// 订单号
		taskStallItemModel.setOrderNo(orderModel.getOrderNo());
		// 订单类型
		taskStallItemModel.setOrderType(orderModel.getOrderType());
		// 开台时间
		taskStallItemModel.setOpenTime(orderModel.getOpenTime());
		// 取单码
		taskStallItemModel.setFulfillCode(orderModel.getFulfillCode());
		// 订单备注
		taskStallItemModel.setOrderRemark(orderModel.getRemark());
		// 订单子项Id
		taskStallItemModel.setKitchenOrderItemId(taskFlowModel.getKitchenOrderItemId());
		// 档口Id
		taskStallItemModel.setStallId(taskFlowModel.getStallId());
		taskStallItemModel.setTaskFlowId(taskFlowModel.getId());
		// 档口名称
		taskStallItemModel.setStallName(taskFlowModel.getStallName());
		// 有效数量
		taskStallItemModel.setValidItemNum(taskFlowModel.getValidItemNum());
		// 排序
		taskStallItemModel.setSort(taskFlowModel.getSort());
		// 完成状态
		taskStallItemModel.setFulfillStatus(taskFlowModel.getFulfillStatus());
		// 完成数量
		taskStallItemModel.setFinishItemNum(taskFlowModel.getFinishItemNum());
		// 制作人ID
		taskStallItemModel.setUserId(taskFlowModel.getUserId());
		// 制作人名称
		taskStallItemModel.setUserName(taskFlowModel.getUserName());
		// 制作人排序
		taskStallItemModel.setUserSort(taskFlowModel.getUserSort());
		return taskStallItemModel;
	}

	private TaskStallItemModel transToTaskStallItemModel(TaskStallItemDO taskStallItemDO) {
		return TaskFlowCovert.INSTANCE.covertTaskStallItemDOToModel(taskStallItemDO);
	}

	@Override
	public List<TaskStallItemModel> transTaskUnFinishItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModelList,
																	boolean includeAheadUnFulfill, boolean includeAheadUnFinished, boolean isFromDefShop) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModelList)) {
			return ListUtil.empty();
		}
		List<TaskStallItemModel> list = new ArrayList<>();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModelList) {
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			TaskStallItemModel model = transToTaskStallItemModel(fulfillTaskDomainModel);
			// A flow with no station has not been assigned yet; this case takes precedence over
			// all other checks.
			boolean allocation = taskFlowModel.getStationId() == null;
			// A weigh dish counts as unweighed while its item number is zero or below.
			boolean isWeigh = YesOrNoEnum.isTrue(orderItemModel.getWeighDishFlag()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
			boolean servingStatus = ServingStatusEnum.PAUSE.getCode().equals(orderItemModel.getServingStatus());
			boolean aheadUnOperate = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode().equals(taskFlowModel.getFulfillStatus());
			// Remaining quantity not yet taken up by this stall, with nulls counted as zero: 5
			// ordered, 2 in progress and 1 finished leave 2.
			BigDecimal unFulfillNum = ObjectUtil.defaultIfNull(orderItemModel.getItemNum(), BigDecimal.ZERO)
					.subtract(ObjectUtil.defaultIfNull(taskFlowModel.getValidItemNum(), BigDecimal.ZERO))
					.subtract(ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO));
			if (allocation) {
				//未分配
				model.setUnMakeNum(BigDecimal.ZERO);
				model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.WAIT_ALLOCATION.getCode());
				list.add(model);
			} else if (!isFromDefShop && isWeigh){
				//称重菜未称重
				model.setUnMakeNum(BigDecimal.ZERO);
				model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
				model.setUnMakeType(UnMakeTypeEnum.WAIT_FOR_WEIGHT.getCode());
				list.add(model);
			} else if (servingStatus) {
				//暂停上菜
				model.setUnMakeNum(orderItemModel.getItemNum());
				model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
				model.setUnMakeType(UnMakeTypeEnum.PAUSE.getCode());
				list.add(model);
			} else if (isFromDefShop && isWeigh) {
				//称重菜未称重
				model.setUnMakeNum(BigDecimal.ZERO);
				model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
				model.setUnMakeType(UnMakeTypeEnum.WAIT_FOR_WEIGHT.getCode());
				list.add(model);
			} else if (aheadUnOperate) {
				//前置环节未出餐=数量
				model.setUnMakeNum(orderItemModel.getItemNum());
				model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
				model.setUnMakeType(UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getCode());
				list.add(model);
			} else if (unFulfillNum.compareTo(BigDecimal.ZERO) <= 0) {
				// 没有未出餐数量
				model.setUnMakeNum(BigDecimal.ZERO);
				model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.FULFILLING.getCode());
				list.add(model);
			} else {
				// Remaining is positive here, so the row may split into a fulfilling row for the
				// in-progress part and an un-made row for the rest.
				boolean hasValidNum = model.getValidItemNum().compareTo(BigDecimal.ZERO) > 0;
				if (hasValidNum) {
					// 有制作中数量
					model.setUnMakeNum(BigDecimal.ZERO);
					model.setStallDishFulfillStatus(StallDishFulfillStatusEnum.FULFILLING.getCode());
					list.add(model);
				}
				// The un-made row is added only when includeAheadUnFulfill is set, and then either
				// nothing is in progress or includeAheadUnFinished is off. With 5 ordered, 2 valid
				// and 1 finished: flags true and false give a fulfilling row plus an un-made row
				// of 2, while flags true and true give only the fulfilling row. When nothing is in
				// progress and includeAheadUnFulfill is off, no row is added for that domain row.
				if (includeAheadUnFulfill && (!hasValidNum || !includeAheadUnFinished)) {
					// 前置环节未完成的数量
					TaskStallItemModel taskStallItemModel = transToTaskStallItemModel(fulfillTaskDomainModel);
					taskStallItemModel.setItemNum(unFulfillNum);
					taskStallItemModel.setUnMakeNum(unFulfillNum);
					taskStallItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.UNMAKE.getCode());
					taskStallItemModel.setUnMakeType(UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getCode());
					list.add(taskStallItemModel);
				}
			}
		}
		return list;
	}

	@Override
	public List<TaskUnFulfillItemModel> transTaskUnfulfillItemDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModelList) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModelList)) {
			return ListUtil.empty();
		}
		Map<String, TaskUnFulfillItemModel> map = new LinkedHashMap<>();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModelList) {
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			TaskUnFulfillItemModel model = map.get(orderItemModel.getId());
			if (model == null) {
				model = transFulfillTaskDomainModelToModel(fulfillTaskDomainModel);
				map.put(orderItemModel.getId(), model);
			}
			if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
				// Remaining for this flow is item number minus valid minus finished; for example,
				// 4 ordered with valid 1 and finished 1 gives 2.
				BigDecimal unMakeNum = orderItemModel.getItemNum().subtract(taskFlowModel.getValidItemNum()).subtract(taskFlowModel.getFinishItemNum());
				// The minimum is kept across flows: with a second flow at valid 0 and finished 3
				// (remaining 1), the item ends at 1. Flows in other states never lower the count.
				if (unMakeNum.compareTo(model.getUnMakeNum()) < 0) {
					model.setUnMakeNum(unMakeNum);
				}
			}
		}
		return ListUtil.toList(map.values());
	}

	@Override
	public TaskUnFulfillItemModel transFulfillTaskDomainModelToModel(FulfillTaskDomainModel fulfillTaskDomainModel) {
		TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
		OrderModel orderModel = fulfillTaskDomainModel.getOrderModel();
		OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
		TaskUnFulfillItemModel model = TaskFlowCovert.INSTANCE.covertOrderItemModelToUnFulfillItemModel(orderItemModel);
		model.setFulfillCode(orderModel.getFulfillCode());
		model.setFinishItemNum(taskFlowModel.getFinishItemNum());
		model.setValidItemNum(taskFlowModel.getValidItemNum());
		model.setUnMakeNum(orderItemModel.getItemNum());
		return model;
	}

	@Override
	public TaskUnFulfillItemModel transTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO taskUnFulfillItemDO) {
		TaskUnFulfillItemModel model = TaskFlowCovert.INSTANCE.covertTaskUnfulfillItemDOToModel(taskUnFulfillItemDO);
		// The un-made count starts equal to the item number, as in the domain-model variant.
		model.setUnMakeNum(taskUnFulfillItemDO.getItemNum());
		return model;
	}

	@Override
	public List<TaskStatisticsModel> transTaskStatisticsDOToModels(List<FulfillTaskDomainModel> fulfillTaskDomainModelList) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModelList)) {
			return ListUtil.empty();
		}
		List<TaskStatisticsModel> noStationList = ListUtil.list(false);
		Map<String, TaskStatisticsModel> map = new HashMap<>();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModelList) {
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			// Unassigned flows are not merged, so each keeps its own counts.
			if (ObjectUtil.isNull(taskFlowModel.getStationId())) {
				noStationList.add(transFulfillTaskDomainModelToStatisticsModel(fulfillTaskDomainModel));
				continue;
			}
			TaskStatisticsModel model = map.get(orderItemModel.getId());
			if (model == null) {
				model = transFulfillTaskDomainModelToStatisticsModel(fulfillTaskDomainModel);
				map.put(orderItemModel.getId(), model);
				// The seeding flow's own counts are already in the new row, so the rest of the
				// loop is skipped to avoid counting it twice.
				continue;
			}
			BigDecimal itemNum = ObjectUtil.defaultIfNull(taskFlowModel.getItemNum(), BigDecimal.ZERO);
			BigDecimal validNum = ObjectUtil.defaultIfNull(taskFlowModel.getValidItemNum(), BigDecimal.ZERO);
			BigDecimal finishNum = ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO);
			// In-progress counts add up across stalls: valid counts of 2 and 1 give 3.
			model.setFulfillingNum(model.getFulfillingNum().add(validNum));
			BigDecimal unMakeNum = itemNum.subtract(validNum).subtract(finishNum);
			// The unfulfilled count keeps the minimum across stalls, so the item shows what
			// remains at its most advanced stall.
			if (model.getUnFulfillNum().compareTo(unMakeNum) > 0) {
				model.setUnFulfillNum(unMakeNum);
			}
		}
		List<TaskStatisticsModel> result = ListUtil.toList(map.values());
		if (ObjectUtil.isNotEmpty(noStationList)) {
			result.addAll(noStationList);
		}
		return result;
	}

	private TaskStatisticsModel transFulfillTaskDomainModelToStatisticsModel(FulfillTaskDomainModel fulfillTaskDomainModel){
		OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
		TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
		BigDecimal itemNum = ObjectUtil.defaultIfNull(taskFlowModel.getItemNum(), BigDecimal.ZERO);
		BigDecimal validNum = ObjectUtil.defaultIfNull(taskFlowModel.getValidItemNum(), BigDecimal.ZERO);
		BigDecimal finishNum = ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO);
		// Null counts on the flow are treated as zero, so a flow of 3 with nothing started gives
		// an unfulfilled count of 3.
		BigDecimal unMakeNum = itemNum.subtract(validNum).subtract(finishNum);
		TaskStatisticsModel model = new TaskStatisticsModel();
		model.setKitchenOrderId(orderItemModel.getKitchenOrderId());
		model.setKitchenOrderItemId(orderItemModel.getId());
		model.setSingleItemNum(orderItemModel.getSingleItemNum());
		model.setWeightDish(YesOrNoEnum.isTrue(orderItemModel.getWeighDishFlag()));
		model.setBatchNo(orderItemModel.getBatchNo());
		model.setItemNum(orderItemModel.getItemNum());
		model.setFulfillStatus(orderItemModel.getFulfillStatus());
		model.setUnFulfillNum(unMakeNum);
		model.setFulfillingNum(validNum);
		model.setStationId(taskFlowModel.getStationId());
		if (orderItemModel.getServingTime() != null) {
			// Overdue when the milliseconds since serving time exceed the limit in minutes times
			// 60000; a limit of 15 gives 900000 ms. Without a serving time, the flag is left
			// unset.
			model.setOutTime(System.currentTimeMillis() - orderItemModel.getServingTime().getTime() > (orderItemModel.getOutTimeLimit() * 60 * 1000));
		}
		return model;
	}

	@Override
	public TaskStatisticsModel transTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO) {
		TaskStatisticsModel model = TaskFlowCovert.INSTANCE.covertTaskStatisticsDOToModel(taskStatisticsDO);
		if (taskStatisticsDO.getServingTime() != null) {
			// Uses the same overdue rule as the domain-model variant, but reads the serving time
			// and limit from the statistics record.
			model.setOutTime(System.currentTimeMillis() - taskStatisticsDO.getServingTime().getTime() > (taskStatisticsDO.getOutTimeLimit() * 60 * 1000));
		}
		// The weigh flag is true only when the stored flag equals the Y code.
		model.setWeightDish(StringUtil.equals(taskStatisticsDO.getWeighDishFlag(), YesOrNoEnum.Y.getCode()));
		return model;
	}

	@Override
	public List<StallTaskDTO> transTaskFlowToStallTaskDTOs(List<TaskFlowModel> flowModels) {
		Map<String, StallTaskDTO> map = new HashMap<>();
		for (TaskFlowModel flowModel : flowModels) {
			// Flows with nothing in progress, and flows that are not started or whose earlier step
			// has not produced, are left out entirely.
			if (flowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0
					|| StringUtil.equals(flowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
					|| StringUtil.equals(flowModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
				continue;
			}
			// Stall ids are keyed as strings, so a null stall id groups under "null".
			StallTaskDTO stallTaskDTO = map.get(String.valueOf(flowModel.getStallId()));
			if (stallTaskDTO == null) {
				stallTaskDTO = new StallTaskDTO();
				stallTaskDTO.setItemNum(BigDecimal.ZERO);
				stallTaskDTO.setStallId(flowModel.getStallId());
				stallTaskDTO.setStallName(flowModel.getStallName());
				stallTaskDTO.setTaskFlowIds(ListUtil.list(false));
				map.put(String.valueOf(flowModel.getStallId()), stallTaskDTO);
			}
			// With flows of valid 2 and 3 at one stall, the stall total becomes 5 and both flow
			// ids are listed.
			stallTaskDTO.setItemNum(stallTaskDTO.getItemNum().add(flowModel.getValidItemNum()));
			stallTaskDTO.getTaskFlowIds().add(flowModel.getId());
		}
		return ListUtil.toList(map.values());
	}

	@Override
	public List<TaskCallDishSpeechModel> transTaskCallDishSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOS) {
		if (CollectionUtil.isEmpty(taskUrgingSpeechDOS)) {
			return ListUtil.empty();
		}
		List<TaskCallDishSpeechModel> list = ListUtil.list(false);
		for (TaskUrgingSpeechDO taskUrgingSpeechDO : taskUrgingSpeechDOS) {
			list.add(TaskFlowCovert.INSTANCE.covertTaskCallDishSpeechDOToModel(taskUrgingSpeechDO));
		}
		return list;
	}

	@Override
	public List<TaskUrgingSpeechModel> transTaskUrgingSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOS) {
		if (CollectionUtil.isEmpty(taskUrgingSpeechDOS)) {
			return ListUtil.empty();
		}
		List<TaskUrgingSpeechModel> list = ListUtil.list(false);
		for (TaskUrgingSpeechDO taskUrgingSpeechDO : taskUrgingSpeechDOS) {
			list.add(transTaskUrgingSpeechDOToModel(taskUrgingSpeechDO));
		}
		return list;
	}

	@Override
	public TaskUrgingSpeechModel transTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO) {
		return TaskFlowCovert.INSTANCE.covertTaskUrgingSpeechDOToModel(taskUrgingSpeechDO);
	}

	@Override
	public List<TaskRefundSpeechModel> transTaskRefundSpeechDOsToModels(List<TaskRefundSpeechDO> taskRefundSpeechDOS) {
		if (CollectionUtil.isEmpty(taskRefundSpeechDOS)) {
			return ListUtil.empty();
		}
		List<TaskRefundSpeechModel> list = ListUtil.list(false);
		for (TaskRefundSpeechDO taskRefundSpeechDO : taskRefundSpeechDOS) {
			list.add(transTaskRefundSpeechDOToModel(taskRefundSpeechDO));
		}
		return list;
	}

	@Override
	public TaskRefundSpeechModel transTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO) {
		// Marked as the last task when it has no next task id, whether that id is null or blank.
		TaskRefundSpeechModel taskRefundSpeechModel = TaskFlowCovert.INSTANCE.covertTaskRefundSpeechDOToModel(taskRefundSpeechDO);
		taskRefundSpeechModel.setLastTask(StringUtil.isBlank(taskRefundSpeechDO.getNextTaskId()));
		return taskRefundSpeechModel;
	}

	@Override
	public List<TaskOutTimeSpeechModel> transTaskOutTimeSpeechDOsToModels(List<TaskOutTimeSpeechDO> taskOutTimeSpeechDOS) {
		if (CollectionUtil.isEmpty(taskOutTimeSpeechDOS)) {
			return ListUtil.empty();
		}
		List<TaskOutTimeSpeechModel> list = ListUtil.list(false);
		for (TaskOutTimeSpeechDO taskOutTimeSpeechDO : taskOutTimeSpeechDOS) {
			list.add(transTaskOutTimeSpeechDOToModel(taskOutTimeSpeechDO));
		}
		return list;
	}

	@Override
	public TaskOutTimeSpeechModel transTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO taskOutTimeSpeechDO) {
		return TaskFlowCovert.INSTANCE.covertTaskOutTimeSpeechDOToModel(taskOutTimeSpeechDO);
	}

	@Override
	public RefundFulfillDTO transTaskFlowModelsToDto(List<RefundItemModel> refundItemModelList, RefundTypeEnum refundTypeEnum) {
		Map<String, RefundItemDTO> map = Maps.newLinkedHashMap();
		BigDecimal totalItemNum = BigDecimal.ZERO;
		BigDecimal totalSide = BigDecimal.ZERO;
		BigDecimal totalJoin = BigDecimal.ZERO;
		if (CollectionUtil.isNotEmpty(refundItemModelList)) {
			for (RefundItemModel refundItemModel : refundItemModelList) {
				// A repeat with a task flow id only adds that id to the existing row. A repeat
				// with an empty task flow id goes to the else branch instead, so its new row
				// replaces the earlier one and its count is added to the totals again.
				if (map.containsKey(refundItemModel.getKitchenOrderItemId()) && StringUtil.isNotEmpty(refundItemModel.getTaskFlowId())) {
					map.get(refundItemModel.getKitchenOrderItemId()).getTaskFlowIds().add(refundItemModel.getTaskFlowId());
				} else {
					// BEFORE_PASS shows the refund quantity; AFTER_PASS shows the item number
					// minus the refund quantity (3 minus 1 gives 2); any other type shows the item
					// number.
					BigDecimal refundItemNum = refundItemModel.getItemNum();
					if (RefundTypeEnum.BEFORE_PASS == refundTypeEnum) {
						refundItemNum = refundItemModel.getRefundItemNum();
					} else if (RefundTypeEnum.AFTER_PASS == refundTypeEnum) {
						refundItemNum = NumberUtil.sub(refundItemNum, refundItemModel.getRefundItemNum());
					}
					// For weigh dishes, the statistics count comes from OrderItemHelper rather
					// than from the raw weight.
					BigDecimal countNum = OrderItemHelper.getItemStatisticsCount(refundItemModel.getWeighDishFlag(), refundItemNum);
					if (StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_SIDE.getCode())) {
						// Side refunds are counted from the item number and any additional-item
						// props, not from the pass-adjusted number.
						totalSide = totalSide.add(getRefundSideItem(refundItemModel));
					} else if (StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode())) {
						totalJoin = totalJoin.add(countNum);
					} else {
						totalItemNum = totalItemNum.add(countNum);
					}
					RefundItemDTO refundItemDTO = toRefundItemDTO(refundItemModel, refundItemNum);
					map.put(refundItemModel.getKitchenOrderItemId(), refundItemDTO);
				}
			}
		}
		RefundFulfillDTO refundFulfillDTO = new RefundFulfillDTO();
		refundFulfillDTO.setRefundItemList(ListUtil.toList(map.values()));
		refundFulfillDTO.setTotalItemNum(totalItemNum.intValue());
		refundFulfillDTO.setTotalSideNum(totalSide);
		refundFulfillDTO.setTotalJoinNum(totalJoin.intValue());
		return refundFulfillDTO;
	}

	private BigDecimal getRefundSideItem(RefundItemModel refundItemModel) {
		// Starts from the statistics count of the item number, and returns it as is when there are
		// no ext info entries, no ADDITIONAL_ITEM_REFUND key, or an empty parsed list.
		BigDecimal countNum = OrderItemHelper.getItemStatisticsCount(refundItemModel.getWeighDishFlag(), refundItemModel.getItemNum());
		Map<String, String> extInfo = refundItemModel.getExtInfo();
		if (CollectionUtil.isEmpty(extInfo)
				||BooleanUtil.isFalse(extInfo.containsKey(ExtraKey.ADDITIONAL_ITEM_REFUND))){
			return countNum;
		}
		List<OrderItemPropModel> propModelList = JsonUtil.parseArray(extInfo.get(ExtraKey.ADDITIONAL_ITEM_REFUND), OrderItemPropModel.class);
		if (CollectionUtil.isEmpty(propModelList)){
			return countNum;
		}
		// With props, the count becomes the sum of each prop's number times the item number: props
		// of 2 and 1 on 3 items give 9.
		countNum = BigDecimal.ZERO;
		for (OrderItemPropModel propModel : propModelList) {
			countNum = countNum.add(propModel.getPropNum().multiply(refundItemModel.getItemNum()));
		}
		return countNum;
	}

	private RefundItemDTO toRefundItemDTO(RefundItemModel refundItemModel, BigDecimal refundItemNum) {
		// Order numbers of 24 or more characters are shortened to their first 8 characters, then
		// "****", then their last 5 characters, since the second substring starts at length minus
		// 5. A 24-character number becomes 17 characters.
		String orderNo = refundItemModel.getOrderNo();
		if (StringUtil.isNotBlank(orderNo) && orderNo.length() >= 24) {
			orderNo = orderNo.substring(0, 8) + "****" + orderNo.substring( orderNo.length()-10+5);
		}
		RefundItemDTO refundItemDTO = new RefundItemDTO();
		// Starts a fresh, growable list of task flow ids, empty when there is no id, so later
		// repeats can append to it.
		refundItemDTO.setTaskFlowIds(StringUtil.isNotEmpty(refundItemModel.getTaskFlowId()) ? ListUtil.toList(refundItemModel.getTaskFlowId()) : new ArrayList<>());
		refundItemDTO.setOrderNo(orderNo);
		refundItemDTO.setFulfillCode(refundItemModel.getFulfillCode());
		refundItemDTO.setSkuName(refundItemModel.getSkuName());
		refundItemDTO.setUnitName(refundItemModel.getUnitName());
		refundItemDTO.setItemNum(refundItemNum);
		// The refund time is formatted to hours and minutes only.
		refundItemDTO.setRefundDishTime(DateUtil.format(refundItemModel.getRefundDishTime(), "HH:mm"));
		refundItemDTO.setRefundDishReason(refundItemModel.getRefundDishReason());
		refundItemDTO.setRefundReadFlag(refundItemModel.getRefundReadFlag());
		// Spice additions are shown only for side refunds; other refund types get null.
		refundItemDTO.setRefundAddSpice(StringUtil.equals(refundItemModel.getRefundType(), RefundItemTypeEnum.REFUND_SIDE.getCode()) ? refundItemModel.getRefundAddSpice() : null);
		refundItemDTO.setRefundType(refundItemModel.getRefundType());
		refundItemDTO.setJoinItemType(refundItemModel.getJoinItemType());
		refundItemDTO.setOrderId(refundItemModel.getOrderId());
		// The join main item is built by the same method, with zero as its quantity, and nested
		// under this row.
		if (ObjectUtil.isNotNull(refundItemModel.getJoinMainItem())) {
			refundItemDTO.setJoinMainItem(toRefundItemDTO(refundItemModel.getJoinMainItem(), BigDecimal.ZERO));
		}
		return refundItemDTO;
	}

	@Override
	public TaskFlowModel copyTaskFlowModel(TaskFlowModel model) {
		return TaskFlowCovert.INSTANCE.copyTaskFlowModel(model);
	}

	@Override
	public TaskFlowModel copyTaskFlowModelExceptTaskFlowDetail(TaskFlowModel model){
		// The detail list is replaced with a new empty one, so details appended later go only to
		// this copy's own list.
		TaskFlowModel taskFlowModel = TaskFlowCovert.INSTANCE.copyTaskFlowModel(model);
		taskFlowModel.setFlowDetailModelList(new ArrayList<TaskFlowDetailModel>());
		return taskFlowModel;
	}

	@Override
	public List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> flowModelList) {
		if (CollectionUtil.isEmpty(flowModelList)) {
			return ListUtil.empty();
		}
		List<TaskFlowModel> list = new ArrayList<>(flowModelList.size());
		for (TaskFlowModel flowModel : flowModelList) {
			list.add(copyTaskFlowModel(flowModel));
		}
		return list;
	}

	@Override
	public TaskFlowModel buildTaskFlowModel(OrderItemModel orderItemModel, KdsDishStallModel stallModel, WorkerModel workerModel) {
		TaskFlowModel model = new TaskFlowModel();
		model.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
		model.setKitchenOrderId(orderItemModel.getKitchenOrderId());
		model.setKitchenOrderItemId(orderItemModel.getId());
		model.setOrderNo(orderItemModel.getOrderNo());
		model.setSkuId(orderItemModel.getSkuId());
		model.setItemNum(orderItemModel.getItemNum());
		model.setBrandId(orderItemModel.getBrandId());
		model.setShopId(orderItemModel.getShopId());
		model.setStatusFlag(YesOrNoEnum.Y.getCode());
		model.setValidItemNum(BigDecimal.ZERO);
		model.setRefundItemNum(BigDecimal.ZERO);
		model.setFinishItemNum(BigDecimal.ZERO);
		model.setFulfillStatus(orderItemModel.getFulfillStatus());
		//未配置默认档口
		model.setStationId(-1L);
		model.setStallId(-1L);
		model.setStallName("未配置档口");
		model.setSort(Integer.valueOf(1));
		if (ObjectUtil.isNotNull(stallModel)) {
			model.setStationId(stallModel.getStationId());
			model.setStallId(stallModel.getStallId());
			model.setStallName(stallModel.getStallName());
			model.setSort(stallModel.getSort());
		}
		// Worker fields stay null when no worker is given.
		if (ObjectUtil.isNotNull(workerModel)) {
			model.setUserId(workerModel.getUserId());
			model.setUserName(workerModel.getUserName());
			model.setUserSort(workerModel.getSort());
		}
		model.setGmtCreate(new Date());
		model.setGmtModified(new Date());
		model.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
		model.setOutTimeSpeechStatus(OutTimeSpeechStatusEnum.NONE.getCode());
		// Marked INSERT so the save step creates the record rather than updating it.
		BaseModelUtil.setSaveType(model, SaveTypeEnum.INSERT.getCode());
		return model;
	}

	/**
	 * TaskFlow 转fulfillFlowDto
	 *
	 * @param orderItemModel 订单子项
	 * @param taskFlowModel 档口任务流
	 * @return FulfillFlowDTO
	 */
	@Override
	public FulfillFlowDTO transFulfillFlowDTO(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel) {
		FulfillFlowDTO fulfillFlowDTO = TaskFlowCovert.INSTANCE.covertFulfillFlowDTO(taskFlowModel);
		// A null order item leaves the order and order item ids unset instead of failing.
		if (ObjectUtil.isNotNull(orderItemModel)){
			fulfillFlowDTO.setOrderId(orderItemModel.getOrderId());
			fulfillFlowDTO.setOrderItemId(orderItemModel.getOrderItemId());
		}
		// The local status code is translated to the fulfil service's code through
		// FulfillStatusHelper, and the flow is always sent as not deleted.
		fulfillFlowDTO.setFulfillStatus(FulfillStatusHelper.getFulfillStatusEnum(taskFlowModel.getFulfillStatus()).getCode());
		fulfillFlowDTO.setDeleted(DeletedEnum.UN_DELETED.getValue());
		return fulfillFlowDTO;
	}

	/**
	 * TaskFlowList 转 fulfillFlowDtoList
	 *
	 * @param taskFlowModelList List
	 * @return List
	 */
	@Override
	public List<FulfillFlowDTO> transFulfillFlowDTOs(List<TaskFlowModel> taskFlowModelList, Map<String, OrderItemModel> orderItemModelMap) {
		if (CollectionUtil.isEmpty(taskFlowModelList)) {
			return ListUtil.empty();
		}
		List<FulfillFlowDTO> list = ListUtil.list(false);
		for (TaskFlowModel model : taskFlowModelList) {
			// Looks up the order item by the flow's kitchen order item id; if none is found, null
			// is passed and the ids stay unset.
			list.add(transFulfillFlowDTO(orderItemModelMap.get(model.getKitchenOrderItemId()), model));
		}
		return list;
	}

	@Override
	public List<SearchItemTipModel> transTaskStallItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModelList, boolean containAhead) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModelList)) {
			return ListUtil.empty();
		}
		Map<String, SearchItemTipModel> map = MapUtil.newHashMap();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModelList) {
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			BigDecimal finishItemNum = taskFlowModel.getFinishItemNum() != null ? taskFlowModel.getFinishItemNum() : BigDecimal.ZERO;
			BigDecimal validNum = taskFlowModel.getValidItemNum() != null ? taskFlowModel.getValidItemNum() : BigDecimal.ZERO;
			// Remaining for this flow is item number minus valid minus finished, with null valid
			// and finished counted as zero.
			BigDecimal unMakeNum = orderItemModel.getItemNum()
					.subtract(validNum)
					.subtract(finishItemNum);
			SearchItemTipModel model = map.get(orderItemModel.getOrderItemId());
			if (ObjectUtil.isNull(model)) {
				model = TaskFlowCovert.INSTANCE.covertOrderItemModelToSearchModel(orderItemModel);
				model.setUnMakeNum(unMakeNum);
				model.setValidItemNum(validNum);
			} else {
				model.setValidItemNum(model.getValidItemNum().add(validNum));
				if (unMakeNum.compareTo(model.getUnMakeNum()) < 0) {
					model.setUnMakeNum(unMakeNum);
				}
			}
			// Recomputed on each pass from the running totals, so the final value covers all of an
			// item's flows. For example, an item of 5 with flows at valid 2 / finished 1 and valid
			// 1 / finished 3 gives valid 3 and un-made 1, so 3 without ahead counts and 4 with
			// them.
			BigDecimal excepFinishNum = model.getValidItemNum();
			if (containAhead) {
				excepFinishNum = excepFinishNum.add(model.getUnMakeNum());
			}
			model.setItemNum(excepFinishNum);
			map.put(orderItemModel.getOrderItemId(), model);
		}
		// Items sharing a name are merged: their quantities are added and the first non-blank name
		// index is kept. Entries are merged in HashMap iteration order.
		Map<String, SearchItemTipModel> newMap = MapUtil.newHashMap();
		for (SearchItemTipModel model : map.values()) {
			SearchItemTipModel existed = newMap.get(model.getItemName());
			if (ObjectUtil.isNull(existed)) {
				newMap.put(model.getItemName(), model);
				continue;
			}
			if (StringUtil.isBlank(existed.getItemNameIndex())) {
				existed.setItemNameIndex(model.getItemNameIndex());
			}
			existed.setItemNum(existed.getItemNum().add(model.getItemNum()));
		}
		return ListUtil.toList(newMap.values());
	}

	@Override
	public List<SearchItemTipModel> transUnMakeItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModelList) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModelList)) {
			return ListUtil.empty();
		}
		Map<String, SearchItemTipModel> map = MapUtil.newHashMap();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModelList) {
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			BigDecimal unMakeNum = getUnMakeNum(fulfillTaskDomainModel);
			SearchItemTipModel model = map.get(orderItemModel.getOrderItemId());
			// Fixed from the first flow seen for the item; for an unweighed weigh dish,
			// getUnMakeNum gives zero.
			boolean isUnWeighDish = OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) == 0;
			if (ObjectUtil.isNull(model)) {
				model = TaskFlowCovert.INSTANCE.covertOrderItemModelToSearchModel(orderItemModel);
				model.setItemNum(unMakeNum);
				model.setUnWeighDish(isUnWeighDish);
				map.put(orderItemModel.getOrderItemId(), model);
			}else if (unMakeNum.compareTo(model.getItemNum()) < 0){
				model.setItemNum(unMakeNum);
			}
		}
		Map<String, SearchItemTipModel> newMap = MapUtil.newHashMap();
		for (SearchItemTipModel model : map.values()) {
			// Unweighed weigh dishes stay even at zero so the tip can still show them; any other
			// item with nothing left to make is dropped.
			if (model.isUnWeighDish() || model.getItemNum().compareTo(BigDecimal.ZERO) > 0 ) {
				SearchItemTipModel existed = newMap.get(model.getItemName());
				if (ObjectUtil.isNull(existed)) {
					newMap.put(model.getItemName(), model);
					continue;
				}
				if (StringUtil.isBlank(existed.getItemNameIndex())) {
					existed.setItemNameIndex(model.getItemNameIndex());
				}
				existed.setItemNum(existed.getItemNum().add(model.getItemNum()));
			}
		}
		return ListUtil.toList(newMap.values());
	}

	@Override
	public List<SearchItemTipModel> transRefundToSearchModelList(List<RefundItemDO> refundItemDOS, RefundTypeEnum typeEnum) {
		if (CollectionUtil.isEmpty(refundItemDOS)) {
			return ListUtil.empty();
		}
		List<RefundItemModel> models = RefundItemCovert.INSTANCE.covertFulfillItemDO2Model(refundItemDOS);
		Map<String, SearchItemTipModel> map = MapUtil.newHashMap();
		for (RefundItemModel model : models) {
			if (map.containsKey(model.getKitchenOrderItemId())) {
				continue;
			}
			BigDecimal itemNum = model.getItemNum() != null ? model.getItemNum() : BigDecimal.ZERO;
			BigDecimal refundNumbNum = model.getRefundItemNum() != null ? model.getRefundItemNum() : BigDecimal.ZERO;
			// Uses the same pass rule as the refund DTO: BEFORE_PASS gives the refund number,
			// AFTER_PASS gives the item number minus the refund number, and any other type gives
			// the raw item number.
			BigDecimal refundItemNum = model.getItemNum();
			if (RefundTypeEnum.BEFORE_PASS == typeEnum) {
				refundItemNum = refundNumbNum;
			} else if (RefundTypeEnum.AFTER_PASS == typeEnum) {
				refundItemNum = NumberUtil.sub(itemNum, refundNumbNum);
			}
			// Joined items and side refunds add zero, so they keep a tip entry by name without
			// raising its total.
			if (OrderItemHelper.isJoined(model.getJoinItemType()) || StringUtil.equals(model.getRefundType(), RefundItemTypeEnum.REFUND_SIDE.getCode())) {
				refundItemNum = BigDecimal.ZERO;
			}
			SearchItemTipModel searchItemTipModel = new SearchItemTipModel();
			searchItemTipModel.setItemNum(refundItemNum);
			searchItemTipModel.setItemName(model.getSkuName());
			searchItemTipModel.setItemNameIndex(model.getSkuNameCode());
			map.put(model.getKitchenOrderItemId(), searchItemTipModel);
		}
		Map<String, SearchItemTipModel> newMap = MapUtil.newHashMap();
		for (SearchItemTipModel model : map.values()) {
			SearchItemTipModel existed = newMap.get(model.getItemName());
			if (ObjectUtil.isNull(existed)) {
				newMap.put(model.getItemName(), model);
				continue;
			}
			if (StringUtil.isBlank(existed.getItemNameIndex())) {
				existed.setItemNameIndex(model.getItemNameIndex());
			}
			existed.setItemNum(existed.getItemNum().add(model.getItemNum()));
		}
		return ListUtil.toList(newMap.values());
	}

	@Override
	public List<SearchItemTipModel> transAllocationToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModelList) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModelList)) {
			return ListUtil.empty();
		}
		Map<String, SearchItemTipModel> map = MapUtil.newHashMap();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModelList) {
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			// The value compared comes from the order item, not the flow, so repeated rows for one
			// item keep the largest item number seen.
			BigDecimal validNum = orderItemModel.getItemNum();
			SearchItemTipModel model = map.get(orderItemModel.getOrderItemId());
			if (ObjectUtil.isNull(model)) {
				model = new SearchItemTipModel();
				model.setItemNum(orderItemModel.getItemNum());
				model.setItemName(orderItemModel.getSpuName());
				model.setItemNameIndex(orderItemModel.getSkuNameCode());
				map.put(orderItemModel.getOrderItemId(), model);
			} else {
				if (validNum.compareTo(model.getItemNum()) > 0) {
					model.setItemNum(validNum);
				}
			}
		}
		Map<String, SearchItemTipModel> newMap = MapUtil.newHashMap();
		for (SearchItemTipModel model : map.values()) {
			SearchItemTipModel searchItemTipModel = newMap.get(model.getItemName());
			if (ObjectUtil.isNull(searchItemTipModel)) {
				newMap.put(model.getItemName(), model);
				continue;
			}
			if (StringUtil.isBlank(searchItemTipModel.getItemNameIndex())) {
				searchItemTipModel.setItemNameIndex(model.getItemNameIndex());
			}
			searchItemTipModel.setItemNum(searchItemTipModel.getItemNum().add(model.getItemNum()));
		}
		return ListUtil.toList(newMap.values());
	}

	@Override
	public List<SearchItemTipModel> transDOToSearchModelList(List<SearchTipDO> searchTipDOList) {
		if (CollectionUtil.isEmpty(searchTipDOList)) {
			return ListUtil.empty();
		}
		Map<String, SearchItemTipModel> map = MapUtil.newHashMap();
		for (SearchTipDO searchTipDO : searchTipDOList) {
			SearchItemTipModel tipModel = map.get(searchTipDO.getItemName());
			if (ObjectUtil.isNull(tipModel)) {
				tipModel = TaskFlowCovert.INSTANCE.covertSearchTipDOToSearchModel(searchTipDO);
				tipModel.setItemNum(BigDecimal.ZERO);
				map.put(searchTipDO.getItemName(), tipModel);
				continue;
			}
			if (StringUtil.isBlank(tipModel.getItemNameIndex())) {
				tipModel.setItemNameIndex(searchTipDO.getItemNameIndex());
			}
		}
		return ListUtil.toList(map.values());
	}

	private BigDecimal getUnMakeNum(FulfillTaskDomainModel fulfillTaskDomainModel) {
		// Un-made quantity for one flow. An unweighed weigh dish (item number zero) gives zero. An
		// item waiting to be called, or whose earlier step has not produced, gives the full item
		// number. Otherwise it is item number minus valid minus finished: 6 minus 2 minus 3 gives
		// 1.
		BigDecimal unMakeNum;
		OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
		TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
		// Two-unit weigh dishes are checked first, though with a zero item number they give the
		// same zero as the plain weigh check below.
		if (OrderItemHelper.isDoubleUnitWeighDish(orderItemModel.getWeighDishFlag(), orderItemModel.getOrderUnitNum()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
			unMakeNum = BigDecimal.ZERO;
		} else if (OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag()) && orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
			unMakeNum = BigDecimal.ZERO;
		} else if (OrderItemHelper.isWaitCall(orderItemModel.getServingStatus()) || StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
			unMakeNum = orderItemModel.getItemNum();
		} else {
			// This path has no null guards, so valid and finished counts must be set on the flow.
			unMakeNum = orderItemModel.getItemNum()
					.subtract(taskFlowModel.getValidItemNum())
					.subtract(taskFlowModel.getFinishItemNum());
		}
		return unMakeNum;
	}

	private BigDecimal countUnMakeNum(TaskStallItemDO taskStallItemDO) {
		BigDecimal unMakeNum;
		if (OrderItemHelper.isDoubleUnitWeighDish(taskStallItemDO.getWeighDishFlag(), taskStallItemDO.getOrderUnitNum()) && taskStallItemDO.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
			unMakeNum = taskStallItemDO.getOrderUnitNum();
		} else if (OrderItemHelper.isWeighDish(taskStallItemDO.getWeighDishFlag()) && taskStallItemDO.getItemNum().compareTo(BigDecimal.ZERO) == 0) {
			unMakeNum = BigDecimal.ONE;
		} else if (OrderItemHelper.isWaitCall(taskStallItemDO.getServingStatus()) || StringUtil.equals(taskStallItemDO.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
			unMakeNum = taskStallItemDO.getItemNum();
		} else {
			unMakeNum = taskStallItemDO.getItemNum()
					.subtract(taskStallItemDO.getValidItemNum())
					.subtract(taskStallItemDO.getFinishItemNum());
		}
		return unMakeNum;
	}

	@Override
	public List<KdsDishStallModel> copyDishStallModels(List<KdsDishStallModel> list) {
		if (CollectionUtil.isEmpty(list)) {
			return ListUtil.empty();
		}
		List<KdsDishStallModel> result = ListUtil.list(false);
		for (KdsDishStallModel model : list) {
			result.add(copyDishStallModel(model));
		}
		return result;
	}

	@Override
	public KdsDishStallModel copyDishStallModel(KdsDishStallModel model) {
		return TaskFlowCovert.INSTANCE.copyDishStallModel(model);
	}

	@Override
	public List<TaskFlowModel> mergeTaskFlowModel(OrderItemModel orderItemModel, TaskDetailModel taskDetailModel, List<TaskFlowModel> modelList, List<TaskFlowDetailModel> flowDetailModelList) {
		if (CollectionUtil.isEmpty(modelList)) {
			return ListUtil.empty();
		}
		// Details are grouped by their flow id once, so each source flow finds its own details by
		// lookup.
		Map<String, List<TaskFlowDetailModel>> flowDetailModelMap = taskFlowDetailTransform.transMapByFlowId(flowDetailModelList);
		Map<String, TaskFlowModel> map = MapUtil.newHashMap();
		for (TaskFlowModel taskFlowModel : modelList) {
			TaskFlowModel newTaskFlowModel = map.get(String.valueOf(taskFlowModel.getStallId()));
			if (ObjectUtil.isNull(newTaskFlowModel)) {
				newTaskFlowModel = copyTaskFlowModelExceptTaskFlowDetail(taskFlowModel);
				newTaskFlowModel.setKitchenOrderItemId(orderItemModel.getId());
                // The merged id is built as order item id, underscore, stall id, so it is the same
                // every time for the same item and stall.
                newTaskFlowModel.setId(orderItemModel.getOrderItemId() + "_" + taskFlowModel.getStallId());
				newTaskFlowModel.setTaskDetailId(taskDetailModel.getId());
				newTaskFlowModel.setFlowDetailModelList(ListUtil.list(false));
				map.put(String.valueOf(taskFlowModel.getStallId()), newTaskFlowModel);
			} else {
				// Item, valid and finished counts add up across merged flows; all three must be
				// non-null on every flow.
				newTaskFlowModel.setItemNum(newTaskFlowModel.getItemNum().add(taskFlowModel.getItemNum()));
				newTaskFlowModel.setValidItemNum(newTaskFlowModel.getValidItemNum().add(taskFlowModel.getValidItemNum()));
				newTaskFlowModel.setFinishItemNum(newTaskFlowModel.getFinishItemNum().add(taskFlowModel.getFinishItemNum()));
				// The merged span runs from the earliest start to the latest end, using DateUtil's
				// rules for null dates.
				newTaskFlowModel.setStartTime(DateUtil.getMinDate(newTaskFlowModel.getStartTime(), taskFlowModel.getStartTime()));
				newTaskFlowModel.setEndTime(DateUtil.getMaxDateDefaultNull(newTaskFlowModel.getEndTime(), taskFlowModel.getEndTime()));
				// A flow with no end time passes its status to the merged flow, so the last such
				// flow in the list decides the status.
				if (ObjectUtil.isNull(taskFlowModel.getEndTime())) {
					newTaskFlowModel.setFulfillStatus(taskFlowModel.getFulfillStatus());
				}
				// The station becomes the incoming one when the current one is null or smaller, so
				// the largest non-null station id wins.
				if (ObjectUtil.isNull(newTaskFlowModel.getStationId()) ||
						(ObjectUtil.isNotNull(taskFlowModel.getStationId())
						&& Long.compare(newTaskFlowModel.getStationId(), taskFlowModel.getStationId()) < 0)) {
					newTaskFlowModel.setStationId(taskFlowModel.getStationId());
				}
			}
			// Reset to INSERT on every pass, so the merged flow is saved as a new record.
			BaseModelUtil.setSaveType(newTaskFlowModel, SaveTypeEnum.INSERT.getCode());
			// Details are looked up by the source flow's id, not the merged id, and the merge
			// returns them ready to attach to the merged flow.
			List<TaskFlowDetailModel> modelList1 = flowDetailModelMap.get(taskFlowModel.getId());
			//维护冗余关系
			List<TaskFlowDetailModel> detailModelList = taskFlowDetailTransform.mergeTaskFlowDetailModel(orderItemModel, newTaskFlowModel, modelList1);
			if (CollectionUtil.isNotEmpty(detailModelList)) {
				newTaskFlowModel.getFlowDetailModelList().addAll(detailModelList);
			}
		}
		// Returned in stall sort order after setFlowRelation sorts the list.
		List<TaskFlowModel> list = ListUtil.toList(map.values());
		// 维护任务流之间的关系
		setFlowRelation(list);
		return list;
	}


	private TaskStatisticsDO transTaskStatisticsDO(OrderItemDO orderItemDO, TaskFlowDO taskFlowDO) {
		TaskStatisticsDO taskStatisticsDO = new TaskStatisticsDO();
		taskStatisticsDO.setKitchenOrderId(orderItemDO.getKitchenOrderId());
		taskStatisticsDO.setKitchenOrderItemId(orderItemDO.getId());
		taskStatisticsDO.setSingleItemNum(orderItemDO.getSingleItemNum());
		taskStatisticsDO.setWeighDishFlag(orderItemDO.getWeighDishFlag());
		taskStatisticsDO.setOutTimeLimit(orderItemDO.getOutTimeLimit());
		taskStatisticsDO.setFulfillStatus(orderItemDO.getFulfillStatus());
		if (orderItemDO.getItemNum() != null) {
			taskStatisticsDO.setItemNum(new BigDecimal(orderItemDO.getItemNum()));
		}
		taskStatisticsDO.setServingTime(orderItemDO.getServingTime());
		taskStatisticsDO.setBatchNo(orderItemDO.getBatchNo());
		taskStatisticsDO.setUnFulfillNum(taskFlowDO.getItemNum().subtract(taskFlowDO.getValidItemNum()).subtract(taskFlowDO.getFinishItemNum()));
		taskStatisticsDO.setFulfillingNum(taskFlowDO.getValidItemNum());
		taskStatisticsDO.setStationId(taskFlowDO.getStationId());
		return taskStatisticsDO;
	}

	@Override
	public List<TaskOrderItemModel> transTaskFlowOrderItemModels(List<FulfillTaskDomainModel> fulfillTaskDomainModels,
																							  List<TaskFlowDetailModel> strokeDetials, String itemName, String itemNameIndex,
																							 String searchPageShowMode, boolean isFinish, boolean countFinishNum) {
		if (CollectionUtil.isEmpty(fulfillTaskDomainModels)) {
			return new ArrayList<>();
		}
		// Holds batch numbers in batch display mode and order ids otherwise; a single match pulls
		// in the whole batch or order.
		Set<String> batchOrOrderIds = new HashSet<>();
		// 子项未完成数量
		Map<String, BigDecimal> orderItemUnFinishNumMap = new HashMap<String, BigDecimal>();
		// 批次子项数量
		Map<String, BigDecimal> batchOrderItemNumMap = new HashMap<String, BigDecimal>();
		// 批次子项已完成数量
		Map<String, BigDecimal> batchOrderItemFinishNumMap = new HashMap<>();
		// 订单子项数量
		Map<String, BigDecimal> orderOrderItemNumMap = new HashMap<String, BigDecimal>();
		// 订单子项已完成数量
		Map<String, BigDecimal> orderOrderItemFinishNumMap = new HashMap<>();
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			OrderModel orderModel = fulfillTaskDomainModel.getOrderModel();
			// With a search term, finished flows never match. Fuzzy search matches a
			// case-insensitive substring of the SPU name, SKU code or pick-up code; any other
			// search type needs an exact SPU name or a case-insensitive equal SKU code.
			if (StringUtil.isNotEmpty(itemName)) {
				// 模糊查询：名称、编码或取单码包含搜索条件
				if (!FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())
						&& StringUtil.equals(itemNameIndex, SearchTypeEnum.FUZZY.getCode())
						&& (StringUtil.containsIgnoreCase(orderItemModel.getSpuName(), itemName) ||
						StringUtil.containsIgnoreCase(orderItemModel.getSkuNameCode(), itemName) ||
						StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), itemName))) {
					batchOrOrderIds.add(OrderDisplayModelEnum.BATCH.getCode().equals(searchPageShowMode) ? orderItemModel.getBatchNo() : orderModel.getOrderId());
				}
				// 精确查询：名称或编码与搜索条件一致
				if (!FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())
						&& !StringUtil.equals(itemNameIndex, SearchTypeEnum.FUZZY.getCode())
						&& (StringUtil.equals(orderItemModel.getSpuName(), itemName)
						|| StringUtil.equalsIgnoreCase(orderItemModel.getSkuNameCode(), itemName))) {
					batchOrOrderIds.add(OrderDisplayModelEnum.BATCH.getCode().equals(searchPageShowMode) ? orderItemModel.getBatchNo() : orderModel.getOrderId());
				}
			} else {
				// With no search term, every row's batch or order is included.
				batchOrOrderIds.add(OrderDisplayModelEnum.BATCH.getCode().equals(searchPageShowMode) ? orderItemModel.getBatchNo() : orderModel.getOrderId());
			}
			// 点餐子项维度取未完数量最大值
			BigDecimal unFinishNum = orderItemUnFinishNumMap.get(orderItemModel.getId());
			BigDecimal fNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
			if (unFinishNum == null || unFinishNum.compareTo(fNum) < 0) {
				unFinishNum = fNum;
				orderItemUnFinishNumMap.put(taskFlowModel.getKitchenOrderItemId(), unFinishNum);
			}
		}
		List<FulfillTaskDomainModel> list = new ArrayList<FulfillTaskDomainModel>();
		// 已统计的子项
		Set<String> countedItemKeys = new HashSet<String>();
		// A row is skipped when its batch or order id was not collected, or when neither isFinish
		// nor countFinishNum is set and the flow is finished.
		for (FulfillTaskDomainModel fulfillTaskDomainModel : fulfillTaskDomainModels) {
			TaskFlowModel taskFlowModel = fulfillTaskDomainModel.getTaskFlowModel();
			OrderItemModel orderItemModel = fulfillTaskDomainModel.getOrderItemModel();
			//非备餐 不展示已完成数据
			if (!isFinish && !countFinishNum && FulfillStatusEnum.FINISH.getCode().equals(taskFlowModel.getFulfillStatus())
					|| (OrderDisplayModelEnum.BATCH.getCode().equals(searchPageShowMode) ? !batchOrOrderIds.contains(orderItemModel.getBatchNo()) : !batchOrOrderIds.contains(orderItemModel.getOrderId()))) {
				continue;
			}
			// Totals are added once per order id plus item id, however many flows the item has.
			if (countFinishNum) {
				if (!countedItemKeys.contains(orderItemModel.getOrderId() + orderItemModel.getId())) {
					BigDecimal unMakeNum = ObjectUtil.defaultIfNull(orderItemUnFinishNumMap.get(orderItemModel.getId()), BigDecimal.ZERO);
					BigDecimal itemNum = OrderItemHelper.getItemStatisticsCount(orderItemModel.getWeighDishFlag(), orderItemModel.getItemNum());
					BigDecimal finishNum;
					// This value is the unfinished quantity: zero for a finished item, otherwise
					// the statistics count of the largest unfinished quantity.
					if (FulfillStatusEnum.FINISH.getCode().equals(orderItemModel.getFulfillStatus())) {
						finishNum = BigDecimal.ZERO;
					} else {
						finishNum = OrderItemHelper.getItemStatisticsCount(orderItemModel.getWeighDishFlag(), unMakeNum);
					}
					// 批次子项数量
					BigDecimal batchOrderItemNum = ObjectUtil.defaultIfNull(batchOrderItemNumMap.get(orderItemModel.getBatchNo()), BigDecimal.ZERO);
					batchOrderItemNum = batchOrderItemNum.add(itemNum);
					batchOrderItemNumMap.put(orderItemModel.getBatchNo(), batchOrderItemNum);

					// 批次子项已完成
					BigDecimal batchOrderItemFinishNum = ObjectUtil.defaultIfNull(batchOrderItemFinishNumMap.get(orderItemModel.getBatchNo()), BigDecimal.ZERO);
					// Finished equals total minus unfinished. For an item of 5 with 2 unfinished,
					// the batch gains 5 total and 3 finished; a finished item adds 5 to both.
					batchOrderItemFinishNum = batchOrderItemFinishNum.add(itemNum.subtract(finishNum));
					batchOrderItemFinishNumMap.put(orderItemModel.getBatchNo(), batchOrderItemFinishNum);

					// 订单子项数量
					BigDecimal orderItemNum = ObjectUtil.defaultIfNull(orderOrderItemNumMap.get(orderItemModel.getOrderId()), BigDecimal.ZERO);
					orderItemNum = orderItemNum.add(itemNum);
					orderOrderItemNumMap.put(orderItemModel.getOrderId(), orderItemNum);

					// 订单子项已完成
					BigDecimal orderItemFinishNum = ObjectUtil.defaultIfNull(orderOrderItemFinishNumMap.get(orderItemModel.getOrderId()), BigDecimal.ZERO);
					orderItemFinishNum = orderItemFinishNum.add(itemNum.subtract(finishNum));
					orderOrderItemFinishNumMap.put(orderItemModel.getOrderId(), orderItemFinishNum);
				}
				// The key is recorded after the check, so later flows of the same item are kept in
				// the list but not counted again.
				countedItemKeys.add(orderItemModel.getOrderId() + orderItemModel.getId());
			}
			list.add(fulfillTaskDomainModel);
		}
		// Stroke rows are added only for the finished view; otherwise null is passed and no stroke
		// rows are built.
		return transTaskFlowOrderItemDOToModels(list, orderItemUnFinishNumMap, batchOrderItemNumMap, batchOrderItemFinishNumMap, orderOrderItemNumMap, orderOrderItemFinishNumMap, isFinish ? strokeDetials : null);
	}

	private TaskOrderItemDO transTaskFlowOrderItemDO(OrderDO orderDO, OrderItemDO orderItemDO, TaskFlowDO taskFlowDO) {
		TaskOrderItemDO taskOrderItemDO = TaskFlowCovert.INSTANCE.covertOrderItemDOToTaskFlowOrderItemDO(orderItemDO);
		taskOrderItemDO.setOrderId(orderDO.getOrderId());
		taskOrderItemDO.setOrderNo(orderDO.getOrderNo());
		taskOrderItemDO.setOrderType(orderDO.getOrderType());
		taskOrderItemDO.setOpenTime(orderDO.getOpenTime());
		taskOrderItemDO.setFulfillCode(orderDO.getFulfillCode());
		taskOrderItemDO.setOrderRemark(orderDO.getRemark());
		taskOrderItemDO.setOrderPackFlag(orderDO.getPackFlag());
		taskOrderItemDO.setDinersNum(orderDO.getDinersNum());
		taskOrderItemDO.setTaskFlowId(taskFlowDO.getId());
		taskOrderItemDO.setStallId(taskFlowDO.getStallId());
		taskOrderItemDO.setStallName(taskFlowDO.getStallName());
		taskOrderItemDO.setValidItemNum(taskFlowDO.getValidItemNum());
		taskOrderItemDO.setFinishItemNum(taskFlowDO.getFinishItemNum());
		taskOrderItemDO.setItemNum(taskFlowDO.getItemNum().subtract(taskFlowDO.getFinishItemNum()));
		taskOrderItemDO.setTaskFlowFulfillStatus(taskFlowDO.getFulfillStatus());
		taskOrderItemDO.setSort(taskFlowDO.getSort() != null ? String.valueOf(taskFlowDO.getSort()) : "-1");
		return taskOrderItemDO;
	}

	/**
	 * 按档口排序,并维护档口任务流的关系
	 * @param flowModelList 档口任务流列表
	 */
	private void setFlowRelation(List<TaskFlowModel> flowModelList) {
		// Empty or null input is left alone.
		if (CollectionUtil.isEmpty(flowModelList)){
			return;
		}
		//根据流程顺序进行正序排序
		Collections.sort(flowModelList, (o1, o2) -> Integer.compare(o1.getSort(), o2.getSort()));

		// Chains each flow to the one before it, so the first flow gets no previous id and the
		// last gets no next id. Links already on the models are overwritten only where a neighbour
		// exists.
		TaskFlowModel preFlowModel = null;
		for (TaskFlowModel flowModel : flowModelList) {
			if (!ObjectUtil.isNull(preFlowModel)) {
				preFlowModel.setNextTaskFlowId(flowModel.getId());
				flowModel.setPreTaskFlowId(preFlowModel.getId());
			}
			preFlowModel = flowModel;
		}
	}
}
