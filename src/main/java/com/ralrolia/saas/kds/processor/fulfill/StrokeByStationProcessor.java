/*
 * Strokes every item that is currently being fulfilled at one kitchen station, across that
 * station's orders. preTrans fills in the station's order IDs when the request gives none, and
 * trans loads those orders and builds a StrokeByStationModel that holds their full order, item and
 * task-flow lists along with the station's fulfilling items. doBusiness hands the whole model to
 * strokeService.strokeByStation, saves the changed orders and sends the returned speech and print
 * events. event always returns a single push message aimed at the device IDs held on the model.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByStationRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.StrokeByStationModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StrokeByStationProcessor extends AbstractProcessor<StrokeByStationModel, StrokeByStationRequest, CommonBizDTO>
{
	@Autowired
	private OrderItemService orderItemService;

	@Autowired
	private OrderService orderService;

	@Autowired
	private PrintEventService printEventService;

	@Autowired
	private SpeechEventService speechEventService;

	@Autowired
	private StrokeService strokeService;

	@Autowired
	private TaskFlowService taskFlowService;

	@Override
	protected void preTransValidate(StrokeByStationRequest req, ParamContext context)
	{
		AssertUtil.isNotNull(req.getStationId(), "站点id不能为空");
	}

	@Override
	protected void preTrans(StrokeByStationRequest req, ParamContext context)
	{
		// Order IDs given by the caller are used as they are, with no station lookup.
		if (CollectionUtil.isNotEmpty(req.getOrderIds())) {
			return;
		}
		// Fails when the station has no orders, so a stroke never runs on an empty order set.
		List<String> orderIdList = orderService.getOrderIdsByStationId(req.getStationId());
		AssertUtil.isNotEmpty(orderIdList, "未找到对应的订单");
		req.setOrderIds(orderIdList);
	}

	@Override
	protected StrokeByStationModel trans(StrokeByStationRequest req, ParamContext context)
	{
		return this.buildStrokeByStationModel(req);
	}

	/**
	 * No checks after the model is built; an empty strokeOrderItems list goes through to
	 * strokeByStation.
	 */
	@Override
	protected void afterTransValidate(StrokeByStationModel strokeByStationModel, ParamContext context)
	{
	}

	@Override
	protected CommonBizDTO doBusiness(StrokeByStationModel strokeByStationModel, ParamContext context)
	{
		// One call strokes the whole station; the events it returns are sent only after the orders
		// are saved.
		FulfillEventModel eventModel = strokeService.strokeByStation(strokeByStationModel);
		orderService.saveOrdersToTemp(strokeByStationModel.getCompleteOrders());
		speechEventService.sendSpeechEvent(eventModel.getSpeechEvents());
		printEventService.sendTicketPrintEvent(eventModel.getTicketEvents());
		// Returns the shared success result with no hint text, unlike the scan-code processor.
		return CommonBizDTO.SUCCESS;
	}

	private StrokeByStationModel buildStrokeByStationModel(StrokeByStationRequest strokeByStationRequest)
	{
		List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(strokeByStationRequest.getOrderIds());
		// Order IDs that are not found in the cache can make this list empty even though preTrans
		// found IDs.
		AssertUtil.isNotEmpty(completeOrders, "未找到对应的订单");
		BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrders);

		// Only the items currently being fulfilled at this station are stroked, while the lists
		// below cover the loaded orders in full.
		List<OrderItemModel> strokeOrderItems =
				CompleteOrderHelper.getFulfillingItemByStationId(completeOrders, strokeByStationRequest.getStationId());

		List<OrderModel> orderModelList = batchCompleteOrderDomainModel.getOrderModelList();
		List<OrderItemModel> orderItemModelList = batchCompleteOrderDomainModel.getOrderItemList();
		List<TaskFlowModel> taskFlowModelList = batchCompleteOrderDomainModel.getTaskFlowModels();

		StrokeByStationModel strokeByStationModel = new StrokeByStationModel();
		strokeByStationModel.setBrandId(strokeByStationRequest.getBrandId());
		strokeByStationModel.setShopId(strokeByStationRequest.getShopId());
		strokeByStationModel.setStationId(strokeByStationRequest.getStationId());
		strokeByStationModel.setDeviceId(strokeByStationRequest.getDeviceId());
		strokeByStationModel.setOrderModels(orderModelList);
		strokeByStationModel.setOrderItemModels(orderItemModelList);
		strokeByStationModel.setTaskFlowModels(taskFlowModelList);
		strokeByStationModel.setStrokeOrderItems(strokeOrderItems);
		strokeByStationModel.setCompleteOrders(completeOrders);

		return strokeByStationModel;
	}

	@Override
	protected List<AbstractLockInfo> getLockKey(StrokeByStationRequest req, ParamContext context)
	{
		// One lock per order ID, whose key is the raw order ID; with no order IDs the method
		// returns null.
		if (CollectionUtil.isNotEmpty(req.getOrderIds())) {
			List<AbstractLockInfo> lockInfoList = ListUtil.list(Boolean.FALSE);
            for (String orderId : req.getOrderIds()) {
                lockInfoList.add(new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

					@Override
					public String getErrorMessage() {
						return "订单正在被操作，请稍后重试!";
					}
				});
            }
			return lockInfoList;
		}
		return null;
	}

	@Override
	public List<EventMessage> event(StrokeByStationModel strokeByStationModel, ParamContext context)
	{
		// Exactly one FULFILL_ORDER_CHANGE push is built, with a fresh random message ID, whatever
		// the stroke changed.
		EventMessage eventMessage = new EventMessage();
		MessageDTO<Object> messageDTO = new MessageDTO<>();
		messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
		messageDTO.setDeviceIdList(strokeByStationModel.getDeviceIds());
		messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
		eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
		eventMessage.setData(messageDTO);

		return ListUtil.toList(eventMessage);
	}
}
