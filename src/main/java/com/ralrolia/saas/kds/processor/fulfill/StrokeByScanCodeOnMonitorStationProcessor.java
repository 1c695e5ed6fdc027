/*
 * Marks kitchen items done ("strokes" them) from a scanned code at a monitor station, touching
 * only task flows whose stall is bound to that station. preTransValidate parses the code into
 * kitchen item IDs, which it stores in the context under REQ_KITCHEN_ITEM_IDS, and into order IDs;
 * preTrans and trans read that key, so they depend on preTransValidate having run first. trans
 * loads the orders, keeps the matching task flows and hands them to buildStrokeModel, which makes
 * one BatchStrokeModel per kitchen station. doBusiness strokes each batch, saves the orders, sends
 * the merged speech, print and allocation events, and returns a hint text. event emits the upload
 * and push messages, plus a client push for the station devices other than the operator's.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByScanCodeOnMonitorStationRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeByScanCodeOnMonitorStationModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.FulfillCodeParseService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StrokeByScanCodeOnMonitorStationProcessor extends
        AbstractProcessor<StrokeByScanCodeOnMonitorStationModel, StrokeByScanCodeOnMonitorStationRequest, CommonBizDTO>
{

  /**
   * Context key written by preTransValidate and read back by preTrans and trans; both sides must
   * use the same key or getList will not find the parsed IDs.
   */
  public static final String REQ_KITCHEN_ITEM_IDS = "kitchenItemIds";

  private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

  @Autowired
  private FulfillCodeParseService fulfillCodeParseService;

  @Autowired
  private KdsDeviceSettingService kdsDeviceSettingService;

  @Autowired
  private KdsStallService kdsStallService;

  @Autowired
  private KdsStationService kdsStationService;

  @Autowired
  private OrderItemService orderItemService;

  @Autowired
  private OrderService orderService;

  @Autowired
  private PrintEventService printEventService;

  @Autowired
  private SmartAllocationEventService smartAllocationEventService;

  @Autowired
  private SpeechEventService speechEventService;

  @Autowired
  private StrokeService strokeService;

  @Autowired
  private TaskFlowService taskFlowService;

  @Override
  protected void preTransValidate(StrokeByScanCodeOnMonitorStationRequest param, ParamContext context)
  {
    AssertUtil.isNotBlank(param.getCode(), "二维码编码不能为空");
    AssertUtil.isNotNull(param.getMonitorStationId(), "监控站点ID不能为空");

    //解析二维码
    List<String> orderIds = new ArrayList<>();
    // orderIds is an output argument that the parse service may fill; if it comes back empty,
    // preTrans later derives the order IDs from the scanned items.
    List<String> kitchenItemIds = fulfillCodeParseService.getKitchenOrderItemIdsByCode(param.getCode(), orderIds);
    AssertUtil.isNotEmpty(kitchenItemIds, "未查询到菜品！");
    // Stored even when empty, because preTrans uses an empty list as its signal to look the orders
    // up.
    param.setOrderIds(orderIds);
    LoggerUtil.info(LOGGER, "[扫码划菜]kitchenItemIds:{0}", kitchenItemIds);
    context.set(REQ_KITCHEN_ITEM_IDS, kitchenItemIds);
  }

  @Override
  protected void preTrans(StrokeByScanCodeOnMonitorStationRequest param,
      ParamContext context)
  {
    // When parsing already yielded order IDs, no item lookup is needed.
    if (CollectionUtil.isNotEmpty(param.getOrderIds())) {
      return;
    }
    List<String> kitchenItemIds = context.getList(REQ_KITCHEN_ITEM_IDS, String.class);
    List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByIds(kitchenItemIds);
    AssertUtil.isNotEmpty(orderItemModels, "未找到对应的菜品");
    // Order IDs come from the items found, so an item ID that matches no stored item adds no
    // order.
    List<String> orderIds = orderItemService.getOrderIds(orderItemModels);
    AssertUtil.isNotEmpty(orderIds, "未找到对应的订单");
    param.setOrderIds(orderIds);
  }

  @Override
  protected StrokeByScanCodeOnMonitorStationModel trans(StrokeByScanCodeOnMonitorStationRequest param,
      ParamContext context)
  {
    //查询站点档口信息
    List<KdsStationStallModel> kdsStationStallModelList =
        kdsStationService.queryStationStallByStationId(param.getMonitorStationId());
    // The monitor station's stall IDs become the filter for task flows; a station with no stall
    // cannot stroke anything.
    AssertUtil.isNotEmpty(kdsStationStallModelList, "该站点未绑定档口，不能进行扫码划菜！");
    List<Long> stallIds = new ArrayList<>();
    for (KdsStationStallModel stallModel : kdsStationStallModelList) {
      stallIds.add(stallModel.getStallId());
    }

    List<String> kitchenItemIds = context.getList(REQ_KITCHEN_ITEM_IDS, String.class);
    // These same CompleteOrderModel instances go into the model, are changed by the stroke in
    // doBusiness and are then saved with saveOrdersToTemp.
    List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(param.getOrderIds());
    //所有订单的任务流
    BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrders);
    //所有订单中菜品ID对应的任务流
    List<TaskFlowModel> taskFlows =
        CompleteOrderHelper.getOrdersTaskFlowsByKitchenOrderItemIds(completeOrders, kitchenItemIds);
    // Fails when none of the scanned item IDs has a task flow in the loaded orders.
    AssertUtil.isNotEmpty(taskFlows, "菜品未查询到工序，不能进行划菜！");

    //过滤出同档口对应的任务流
    List<TaskFlowModel> allTaskFlows = new ArrayList<>();
    Set<String> kitchenOrderIds = new HashSet<>();
    for (TaskFlowModel taskFlowModel : taskFlows) {
      // A flow is kept only if it has a station and its stall is one of the monitor station's
      // stalls; with stalls [1, 2], a flow on stall 3 or with no station is dropped.
      if (ObjectUtil.isNull(taskFlowModel.getStationId()) || !stallIds.contains(taskFlowModel.getStallId())) {
        continue;
      }
      allTaskFlows.add(taskFlowModel);
      kitchenOrderIds.add(taskFlowModel.getKitchenOrderId());
    }
    List<String> kitchenOrderIdList = new ArrayList<>(kitchenOrderIds);

    // These maps are keyed by kitchen order ID and built from every flow and item of the loaded
    // orders, not just the filtered ones, so each batch later carries the complete data of every
    // order it touches.
    Map<String, OrderModel> orderMap =
        OrderHelper.getOrderMapById(batchCompleteOrderDomainModel.getOrderModelList());
    List<TaskFlowModel> taskFlowModelList = batchCompleteOrderDomainModel.getTaskFlowModels();
    Map<String, List<TaskFlowModel>> taskFlowMapByOrderId =
        taskFlowService.getMapByKitchenOrderId(taskFlowModelList);

    List<OrderItemModel> orderItemModelList = batchCompleteOrderDomainModel.getOrderItemList();
    Map<String, List<OrderItemModel>> orderItemMap =
        orderItemService.getOrderItemMapByKitchenOrderId(orderItemModelList);
    return buildStrokeModel(param, allTaskFlows, orderMap, orderItemMap, taskFlowMapByOrderId,
        completeOrders);
  }

  @Override
  protected void afterTransValidate(StrokeByScanCodeOnMonitorStationModel model, ParamContext context)
  {
    // Empty when no flow survived the stall filter, or when every station's
    // buildStrokeFulfillItemModel call returned nothing, which the message attributes to items
    // still waiting to be made or already stroked.
    AssertUtil.isNotEmpty(model.getBatchStrokeModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品履约任务异常：菜品处于待制作状态或菜品已划");
  }

  @Override
  protected CommonBizDTO doBusiness(StrokeByScanCodeOnMonitorStationModel model, ParamContext context)
  {
    List<StrokeItemRecordModel> strokeItemRecordModels = new ArrayList<>();
    FulfillEventModel fulfillEventModel = new FulfillEventModel();
    for (BatchStrokeModel batchStrokeModel : model.getBatchStrokeModels()) {
      // Each station batch is stroked on its own; its speech, ticket and allocation events are
      // merged so that each kind is sent once, after all batches are done.
      FulfillEventModel eventModel = strokeService.batchStrokeItem(batchStrokeModel);
      fulfillEventModel.addSpeechEventList(eventModel.getSpeechEvents());
      fulfillEventModel.addTicketEventList(eventModel.getTicketEvents());
      fulfillEventModel.addAllocationEventStallId(new ArrayList<>(eventModel.getAllocationEventStallIdSet()));
      // Record models are read only after batchStrokeItem returns, and they feed the hint text.
      strokeItemRecordModels.addAll(batchStrokeModel.getStrokeItemRecordModels());
    }
    // Orders are saved once, after every batch has been stroked, and before any event is sent.
    orderService.saveOrdersToTemp(model.getCompleteOrders());
    speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
    printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
    smartAllocationEventService.sendSmartAllocationEvent(new ArrayList<>(fulfillEventModel.getAllocationEventStallIdSet()));

    CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.TRUE);
    // The hint lists what was stroked; with no records it is an empty string.
    commonBizDTO.setHint(buildHint(strokeItemRecordModels));
    return commonBizDTO;
  }

  @Override
  protected List<AbstractLockInfo> getLockKey(StrokeByScanCodeOnMonitorStationRequest req, ParamContext context)
  {
    // One lock per order ID, whose key is the raw order ID; with no order IDs no locks are
    // returned.
    if (CollectionUtil.isNotEmpty(req.getOrderIds())) {
      List<AbstractLockInfo> lockInfoList = ListUtil.list(Boolean.FALSE);
      for (String orderId : req.getOrderIds()) {
        lockInfoList.add(new AbstractLockInfo()
        {
          @Override
          public String toLockKey()
          {
            return orderId;
          }

          @Override
          public String getErrorMessage()
          {
            return "订单正在被操作，请稍后重试!";
          }
        });
      }
      return lockInfoList;
    }
    return null;
  }

  @Override
  public List<EventMessage> event(StrokeByScanCodeOnMonitorStationModel strokeByStationModel,
      ParamContext context)
  {
    List<EventMessage> eventMessages = new ArrayList<>();

    // 通知订单上传
    EventMessage fulfillOrderUploadMessage = new EventMessage();
    // These two messages are always sent, whatever happened to the device list.
    fulfillOrderUploadMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
    EventMessage pushFulfillMessage = new EventMessage();
    pushFulfillMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
    eventMessages.add(fulfillOrderUploadMessage);
    eventMessages.add(pushFulfillMessage);

    // 通知各个设备
    if (CollectionUtil.isNotEmpty(strokeByStationModel.getDeviceIds())) {
      // 需要通知的设备列表 移除当前操作人的端
      strokeByStationModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
    }

    // Checked again after the removal; if the operator's device was the only one, no client push
    // is built.
    if (CollectionUtil.isNotEmpty(strokeByStationModel.getDeviceIds())) {
      EventMessage pushKdsClientMessage = new EventMessage();
      MessageDTO<Object> messageDTO = new MessageDTO<>();
      messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
      messageDTO.setDeviceIdList(strokeByStationModel.getDeviceIds());
      messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
      pushKdsClientMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
      pushKdsClientMessage.setData(messageDTO);
      eventMessages.add(pushKdsClientMessage);
    }
    return eventMessages;
  }

  private StrokeByScanCodeOnMonitorStationModel buildStrokeModel(
      StrokeByScanCodeOnMonitorStationRequest req,
      List<TaskFlowModel> allTaskFlows,
      Map<String, OrderModel> orderMap,
      Map<String, List<OrderItemModel>> orderItemMap,
      Map<String, List<TaskFlowModel>> taskFlowMapByOrderId,
      List<CompleteOrderModel> completeOrders)
  {
    StrokeByScanCodeOnMonitorStationModel strokeByStationModel =
        new StrokeByScanCodeOnMonitorStationModel();
    List<BatchStrokeModel> batchStrokeModels = new ArrayList<>();
    // The list is attached to the model before it is filled, so batches added in the loop below
    // show up in the model.
    strokeByStationModel.setBatchStrokeModels(batchStrokeModels);
    strokeByStationModel.setCompleteOrders(completeOrders);

    List<Long> stationIds = new ArrayList<>();

    // Flows are grouped by kitchen station, and each station yields at most one BatchStrokeModel.
    Map<Long, List<TaskFlowModel>> taskFlowMap = taskFlowService.getMapByStationId(allTaskFlows);
    Map<String, CompleteOrderModel> completeOrderMap =
        CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
    for (Map.Entry<Long, List<TaskFlowModel>> entry : taskFlowMap.entrySet()) {

      BatchStrokeModel batchStrokeModel = new BatchStrokeModel();
      Long stationId = entry.getKey();
      // The station is recorded before the skip further down, so the notify devices include
      // stations that end up with no batch.
      stationIds.add(stationId);
      List<KdsStationDeviceModel> deviceModelList =
          kdsStationService.queryBindDeviceByStationId(req.getShopId(), stationId);
      AssertUtil.isNotEmpty(deviceModelList, "后厨站点未绑定设备，不能进行划菜！");
      // The first bound device is the device the stroke is done under for this station.
      String currentDeviceId = deviceModelList.get(0).getDeviceId();
      List<TaskFlowModel> taskFlowModelList = entry.getValue();
      Set<String> kitchenOrderIds = new HashSet<>();
      for (TaskFlowModel taskFlowModel : taskFlowModelList) {
        kitchenOrderIds.add(taskFlowModel.getKitchenOrderId());
      }
      // 聚合
      for (String kitchenOrderId : kitchenOrderIds) {
        if (CollectionUtil.isEmpty(batchStrokeModel.getOrderModels())) {
          batchStrokeModel.setOrderModels(new ArrayList<>());
        }
        if (CollectionUtil.isEmpty(batchStrokeModel.getOrderItemModels())) {
          batchStrokeModel.setOrderItemModels(new ArrayList<>());
        }
        if (CollectionUtil.isEmpty(batchStrokeModel.getTaskFlowModels())) {
          batchStrokeModel.setTaskFlowModels(new ArrayList<>());
        }
        if (CollectionUtil.isEmpty(batchStrokeModel.getCompleteOrderModels())) {
          batchStrokeModel.setCompleteOrderModels(new ArrayList<>());
        }
        if (ObjectUtil.isNotNull(orderMap.get(kitchenOrderId))) {
          batchStrokeModel.getOrderModels().add(orderMap.get(kitchenOrderId));
        }
        if (ObjectUtil.isNotNull(orderItemMap.get(kitchenOrderId))) {
          batchStrokeModel.getOrderItemModels().addAll(orderItemMap
              .get(kitchenOrderId));
        }
        if (ObjectUtil.isNotNull(taskFlowMapByOrderId.get(kitchenOrderId))) {
          batchStrokeModel.getTaskFlowModels().addAll(taskFlowMapByOrderId
              .get(kitchenOrderId));
        }
        if (ObjectUtil.isNotNull(completeOrderMap.get(kitchenOrderId))) {
          batchStrokeModel.getCompleteOrderModels().add(completeOrderMap.get(kitchenOrderId));
        }
      }

      // Unlike the gathered lists, these items are limited to the items of this station's scanned
      // flows.
      List<OrderItemModel> orderItemModelList =
          CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders,
              taskFlowService.getKitchenOrderItemIds(taskFlowModelList));
      // The split-item setting is read for the requesting device and version, not for the station
      // device.
      boolean divideItem = kdsDeviceSettingService.checkDivideItem(req.getVersionCode(),
          req.getDeviceId());
      List<StrokeFulfillItemModel> strokeFulfillItemModels =
          strokeService.buildStrokeFulfillItemModel(taskFlowModelList,
              orderItemModelList, currentDeviceId, req.getUserInfo(), divideItem);
      // A station with nothing to stroke is dropped, and its gathered data is discarded.
      if (CollectionUtil.isEmpty(strokeFulfillItemModels)) {
        continue;
      }
      // 收敛
      batchStrokeModel.setStrokeFulfillItemModels(strokeFulfillItemModels);
      batchStrokeModel.setStationId(stationId);
      batchStrokeModel.setUserInfo(req.getUserInfo());
      batchStrokeModel.setOperateType(OperateTypeEnum.STROKE_ITEM);

      batchStrokeModels.add(batchStrokeModel);
    }

    // Notify devices are looked up for every grouped station, whether or not it produced a batch.
    strokeByStationModel.setDeviceIds(kdsStationService.queryNotifyDeviceIdList(stationIds));
    return strokeByStationModel;
  }

  private String buildHint(List<StrokeItemRecordModel> strokeItemRecordModels)
  {
    // No records gives an empty hint rather than null.
    if (CollectionUtil.isEmpty(strokeItemRecordModels)) {
      return "";
    }
    List<String> hintList = ListUtil.list(Boolean.FALSE);
    for (StrokeItemRecordModel strokeItemRecordModel : strokeItemRecordModels) {
      // Each record becomes spu name, "/", unit name, "X" and the stroke count as formatted by
      // NumberUtil; records are joined with ",", so two records read like
      // "Rice/bowlX…,Soup/cupX…".
      hintList.add(new StringBuffer(strokeItemRecordModel.getSpuName())
          .append("/" + strokeItemRecordModel.getUnitName())
          .append("X" + NumberUtil.formatBigDecimal(strokeItemRecordModel.getStrokeNum())).toString());
    }
    return StringUtil.join(hintList, ",");
  }
}
