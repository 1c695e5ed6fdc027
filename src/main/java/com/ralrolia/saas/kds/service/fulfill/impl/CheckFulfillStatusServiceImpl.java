/*
 * Recomputes fulfillment status bottom-up: each task flow is first corrected from its finished
 * item count, each order item then takes its status from its flows, and each kitchen order takes
 * its status from its items. The batch entry flattens complete-order models into orders, items and
 * flows, and the list overload splits them per order. All results are written in place on the
 * models as status, end time, change flag and UPDATE save type; no repository is called here.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.order.OrderUploadService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CheckFulfillStatusServiceImpl implements CheckFulfillStatusService {

  @Autowired
  private KdsDaoFactory kdsDaoFactory;
  @Autowired
  private OrderItemRepository orderItemRepository;
  @Autowired
  private OrderItemService orderItemService;
  @Autowired
  private OrderService orderService;
  @Autowired
  private OrderUploadService orderUploadService;
  @Autowired
  private TaskDetailRepository taskDetailRepository;
  @Autowired
  private TaskFlowRepository taskFlowRepository;
  @Autowired
  private TaskFlowService taskFlowService;

  @Override
  public void checkOrderListFulfillStatus(List<CompleteOrderModel> completeOrderModels) {
    if (CollectionUtil.isEmpty(completeOrderModels)) {
      return;
    }
    BatchCompleteOrderDomainModel domainModel = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrderModels);
    if (domainModel == null) {
      return;
    }
    checkOrderFulfillStatus(domainModel.getOrderModelList(), domainModel.getOrderItemList(), domainModel.getTaskFlowModels());
  }

  /**
   * A new status marks the item changed and UPDATE, but the end-time step sets only UPDATE, so an
   * item already FINISH without an end time is stamped without setChange(true).
   */
  @Override
  public void checkOrderItemFulfillStatus(OrderItemModel item, List<TaskFlowModel> taskFlows) {
    // 继续判断本订单对应商品审核是否为成功，如审核未成功则不进行任务流的判断流程
    if (StringUtil.equals(item.getStatusFlag(), YesOrNoEnum.N.getCode())) {
      return;
    }

    FulfillStatusEnum fulfillStatusEnum = this.getOrderItemFulfillStatus(item, taskFlows);
    if (!StringUtil.equals(item.getFulfillStatus(), fulfillStatusEnum.getCode())) {
      item.setFulfillStatus(fulfillStatusEnum.getCode());
      item.setChange(true);
      BaseModelUtil.setSaveType(item, SaveTypeEnum.UPDATE.getCode());
    }
    if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()) && ObjectUtil.isNull(item.getFulfillEndTime())) {
      item.setFulfillEndTime(new Date());
      BaseModelUtil.setSaveType(item, SaveTypeEnum.UPDATE.getCode());
    }
  }

  /**
   * Items are checked first because the order's counts and status are read from their freshly set
   * values; if the order, items or flows are empty, nothing changes, not even the upload flag.
   */
  @Override
  public void checkOrderFulfillStatus(OrderModel kitchenOrder, List<OrderItemModel> items, List<TaskFlowModel> taskFlows) {
    if (ObjectUtil.isNull(kitchenOrder) || CollectionUtil.isEmpty(items) || CollectionUtil.isEmpty(taskFlows)) {
      return;
    }
    // 按商品对任务流分组, 更新每个商品的履约状态
    Map<String, List<TaskFlowModel>> taskFlowModelsMap = taskFlowService.getMapByKitchenOrderItemId(taskFlows);
    if (CollectionUtil.isNotEmpty(items)) {
      for (OrderItemModel item : items) {
        this.checkOrderItemFulfillStatus(item, taskFlowModelsMap.get(item.getId()));
      }
    }

    // 更新整单的商品数量、履约数量及履约状态
    kitchenOrder.setItemCount(orderItemService.getItemsCount(items));
    kitchenOrder.setFulfillCount(orderItemService.getItemsFulfillCount(items));
    FulfillStatusEnum fulfillStatusEnum = this.getOrderFulfillStatus(items);
    if (!StringUtil.equals(kitchenOrder.getFulfillStatus(), fulfillStatusEnum.getCode())) {
      kitchenOrder.setFulfillStatus(fulfillStatusEnum.getCode());
    }
    // A set end time is kept while the order stays FINISH and cleared whenever the recomputed
    // status is FULFILLING.
    if (StringUtil.equals(kitchenOrder.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
      if (ObjectUtil.isNull(kitchenOrder.getFulfillEndTime())) {
        kitchenOrder.setFulfillEndTime(new Date());
      }
    } else {
      kitchenOrder.setFulfillEndTime(null);
    }
    // Every order past the guards is flagged for upload and UPDATE even when counts and status did
    // not change.
    kitchenOrder.setUploadFlag(YesOrNoEnum.N.getCode());
    kitchenOrder.setChange(true);
    BaseModelUtil.setSaveType(kitchenOrder, SaveTypeEnum.UPDATE.getCode());
  }

  @Override
  public void checkOrderFulfillStatus(List<OrderModel> models, List<OrderItemModel> items, List<TaskFlowModel> taskFlowModels) {
    // 本次无履约更新的履约单
    if (CollectionUtil.isEmpty(models) || CollectionUtil.isEmpty(items) || CollectionUtil.isEmpty(taskFlowModels)) {
      return;
    }
    // Both maps are looked up by each order's id; an order with no entry passes null into the
    // single-order overload's emptiness guard.
    Map<String, List<OrderItemModel>> itemModelMap = orderItemService.getOrderItemMapByKitchenOrderId(items);
    Map<String, List<TaskFlowModel>> taskFlowModelMap = taskFlowService.getMapByKitchenOrderId(taskFlowModels);
    for (OrderModel model : models) {
      this.checkOrderFulfillStatus(model, itemModelMap.get(model.getId()), taskFlowModelMap.get(model.getId()));
    }
  }

  /**
   * 获取某一单的履约状态
   */
  private FulfillStatusEnum getOrderFulfillStatus(List<OrderItemModel> items) {
    if (CollectionUtil.isEmpty(items)) {
      return FulfillStatusEnum.FINISH;
    }
    FulfillStatusEnum fulfillStatusEnum = FulfillStatusEnum.FINISH;
    for (OrderItemModel item : items) {
      // 如果是需要重新判断的审核状态的订单不会影响到他履约状态
      if (StringUtil.equals(item.getStatusFlag(), YesOrNoEnum.N.getCode())) {
        continue;
      }
      // 只要有一个商品未开始、履约中或提前未制作, 则认为整单履约状态还在进行中
      else if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())) {
        fulfillStatusEnum = FulfillStatusEnum.FULFILLING;
        break;
      }
      else if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
        fulfillStatusEnum = FulfillStatusEnum.FULFILLING;
        break;
      }
      else if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
        fulfillStatusEnum = FulfillStatusEnum.FULFILLING;
        break;
      }
    }
    return fulfillStatusEnum;
  }

  /**
   * 获取订单商品履约状态
   */
  private FulfillStatusEnum getOrderItemFulfillStatus(OrderItemModel item, List<TaskFlowModel> flows) {
    // Without flows, the item's stored code is mapped back to its enum, so the caller sees no
    // status change.
    if (CollectionUtil.isEmpty(flows)) {
      return FulfillStatusEnum.getEnumByCode(item.getFulfillStatus());
    }
    FulfillStatusEnum fulfillStatusEnum = FulfillStatusEnum.FINISH;
    for (TaskFlowModel flow : flows) {
      // 先校正任务流的履约状态
      this.checkTaskFlowFulfillStatus(flow);
      if (StringUtil.equals(flow.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())) {
        fulfillStatusEnum = FulfillStatusEnum.NOT_STARTED;
      }
      else if (!StringUtil.equals(flow.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
        fulfillStatusEnum = FulfillStatusEnum.getEnumByCode(flow.getFulfillStatus());
        break;
      }
    }
    return fulfillStatusEnum;
  }

  /**
   * 判断履约流程是否已经制作完成
   */
  private void checkTaskFlowFulfillStatus(TaskFlowModel flow) {
    FulfillStatusEnum fulfillStatusEnum = FulfillStatusEnum.getEnumByCode(flow.getFulfillStatus());
    // 进行商品数量的判断, 判断待制作商品数量情况, 如果等于0的话, 则认为该履约待制作的阶段认为已结束
    if (ObjectUtil.equalsAny(fulfillStatusEnum, FulfillStatusEnum.FULFILLING, FulfillStatusEnum.NOT_STARTED
        , FulfillStatusEnum.AHEAD_NOT_PRODUCE) && flow.getItemNum().compareTo(BigDecimal.ZERO) > 0) {
      if (flow.getItemNum().compareTo(flow.getFinishItemNum()) == 0) {
        fulfillStatusEnum = FulfillStatusEnum.FINISH;
      }
    }
    // The flow is written back and marked changed and UPDATE even when its status did not move.
    flow.setFulfillStatus(fulfillStatusEnum.getCode());
    flow.setChange(true);
    BaseModelUtil.setSaveType(flow, SaveTypeEnum.UPDATE.getCode());
    // 已完成且尚无结束时间时, 补上结束时间
    if (ObjectUtil.equal(fulfillStatusEnum, FulfillStatusEnum.FINISH) && ObjectUtil.isNull(flow.getEndTime())) {
      flow.setEndTime(new Date());
    }
  }

  /**
   * Collects the ids in input order; a null or empty list gives ListUtil.empty() instead of a new
   * list.
   */
  private List<String> getKitchenOrderIds(List<OrderModel> models) {
    if (CollectionUtil.isEmpty(models)) {
      return ListUtil.empty();
    }
    List<String> list = ListUtil.list(false);
    for (OrderModel model : models) {
      list.add(model.getId());
    }
    return list;
  }

  /**
   * Works like getKitchenOrderIds, but over order item ids.
   */
  private List<String> getKitchenOrderItemIds(List<OrderItemModel> items) {
    if (CollectionUtil.isEmpty(items)) {
      return ListUtil.empty();
    }
    List<String> ids = ListUtil.list(false);
    for (OrderItemModel item : items) {
      ids.add(item.getId());
    }
    return ids;
  }
}
