/*
 * Marks refunded task flows at a station as read. preTrans resolves the order ids when the caller
 * did not send them. trans then loads those orders as copies from cache and picks out the
 * requested task flows. doBusiness updates the read flag and saves the orders back to temporary
 * storage. getLockKey locks each order id only when order ids are present, and event emits an
 * order-upload event only when task flows were found.
 */
package com.ralrolia.saas.kds.processor.fulfill.refund;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.fulfill.request.ReadRefundItemRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.ReadRefundItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.OrderUploadService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ReadRefundFulfillProcessor extends
        AbstractProcessor<ReadRefundItemModel, ReadRefundItemRequest, CommonBizDTO> {

    @Autowired
    private FulfillItemService fulfillItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderUploadService orderUploadService;

    @Override
    protected void preTransValidate(ReadRefundItemRequest bizRequest, ParamContext paramContext) {
        AssertUtil.isNotNull(bizRequest.getStationId(), "站点id不能为空");
        AssertUtil.isNotEmpty(bizRequest.getTaskFlowIdList(), "菜品制作工序id不能为空");
    }

    @Override
    protected void preTrans(ReadRefundItemRequest request, ParamContext paramContext) {
        // Order ids sent by the caller are used as they are, and the lookup by task flow ids is
        // skipped.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) return;

        //根据订单制作工序查询对应订单
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(request.getTaskFlowIdList());
        // An empty lookup stops the request with a not-found message. Otherwise the ids are
        // written back onto the request so that trans and getLockKey see them.
        AssertUtil.isNotEmpty(orderIds, "未找到对应的菜品");
        request.setOrderIds(orderIds);
    }

    @Override
    protected ReadRefundItemModel trans(ReadRefundItemRequest bizRequest,
            ParamContext paramContext) {
        ReadRefundItemModel model = new ReadRefundItemModel();

        //查出对应的订单
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(bizRequest.getOrderIds());

        //查询对应订单下的制作工序
        List<TaskFlowModel> taskFlowModelList = CompleteOrderHelper.getOrdersTaskFlowsByIds(completeOrders, bizRequest.getTaskFlowIdList());

        // Both the orders and the selected task flows stay on the model. doBusiness needs the
        // flows to set the read flag and the orders to save them.
        model.setCompleteOrders(completeOrders);
        model.setTaskFlowList(taskFlowModelList);
        return model;
    }

    @Override
    protected void afterTransValidate(ReadRefundItemModel model, ParamContext paramContext) {
    }

    @Override
    protected CommonBizDTO doBusiness(ReadRefundItemModel model, ParamContext paramContext) {
        // An empty task flow list turns the call into a no-op that still reports success. event
        // uses the same test, so no upload event is built either.
        if (CollectionUtil.isNotEmpty(model.getTaskFlowList())) {

            //修改返厨数据已读状态
            fulfillItemService.updateRefundReadFlag(model.getTaskFlowList(), YesOrNoEnum.Y);

            //保存订单到缓存
            orderService.saveOrdersToTemp(model.getCompleteOrders());

        }
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ReadRefundItemRequest bizRequest,
            ParamContext paramContext) {
        if(CollectionUtil.isNotEmpty(bizRequest.getOrderIds())) {
            // One lock per order id, with the bare order id as the key. For example, ids "A" and
            // "B" give two locks keyed "A" and "B". When the request carries no order ids, null is
            // returned and no lock entries are supplied.
            List<AbstractLockInfo> lockInfoList = ListUtil.list(false);
            for(String orderId: bizRequest.getOrderIds()) {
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
    public List<EventMessage> event(ReadRefundItemModel model, ParamContext paramContext) {

        //发送订单上报事件
        if(CollectionUtil.isNotEmpty(model.getTaskFlowList())) {
            // The upload event carries only its type and no data. It is built under the same
            // non-empty task flow condition that guards the update in doBusiness.
            EventMessage eventMessage = new EventMessage<>();
            eventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
            return Lists.newArrayList(eventMessage);
        }
        return null;
    }

}
