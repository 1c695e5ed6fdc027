/*
 * Moves an order to another table or area. trans parses the request data into a ChangeTableModel,
 * loads a copy of the order from the cache, and writes the new area, table, meal code and
 * together-table count onto that copy, marked for update. It also collects the notify devices of
 * the order's stations for the change push. afterTransValidate fails when no order was found.
 * doBusiness recomputes the fulfil code, passes the order to fulfillOrderService.changeTable and
 * saves the returned order to temp storage.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.order.ChangeTableModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ChangeTableProcessor extends BaseOrderOperateProcessor<ChangeTableModel> {

    @Autowired
    private OrderService orderService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private FulfillOrderService fulfillOrderService;

    @Override
    protected ChangeTableModel trans(OrderOperateRequest request, ParamContext context) {
        ChangeTableModel changeTableModel = JsonUtil.parseObject(request.getData(), ChangeTableModel.class);
        // 获取订单
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(
            changeTableModel.getOrderId());
        // With no order, the model is returned without a complete order or device ids, and
        // afterTransValidate then rejects it.
        if (completeOrder == null || completeOrder.getOrderModel() == null) {
            return changeTableModel;
        }
        OrderModel orderModel = completeOrder.getOrderModel();
        //构建待更新的订单信息
        orderModel.setAreaId(changeTableModel.getAreaId());
        orderModel.setAreaName(changeTableModel.getAreaName());
        orderModel.setTableId(changeTableModel.getTableId());
        orderModel.setTableName(changeTableModel.getTableName());
        orderModel.setMealCode(changeTableModel.getMealCode());
        orderModel.setTogetherTableNum(changeTableModel.getTogetherTableNum());
        // The upload flag is reset to N and the save type is set to UPDATE on the copy, together
        // with the new table fields.
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        changeTableModel.setCompleteOrder(completeOrder);
        // 查询消息接收设备
        List<Long> stationIds = CompleteOrderHelper.getOrderStationIds(completeOrder);
        List<String> deviceIds = kdsStationService.queryNotifyDeviceIdList(stationIds);
        changeTableModel.setDeviceIds(deviceIds);
        changeTableModel.setOperateTime(request.getOperateTime());
        changeTableModel.setUserInfo(request.getUserInfo());
        return changeTableModel;
    }

    @Override
    protected void afterTransValidate(ChangeTableModel changeTableModel, ParamContext context) {
        // 校验基础数据
        boolean isExpire = isOrderExpire(changeTableModel.getOrderOpenTime());
        CompleteOrderModel completeOrder = changeTableModel.getCompleteOrder();
        // Both a null complete order and a complete order without an order model are rejected.
        AssertUtil.isNotNull(completeOrder == null ? null : completeOrder.getOrderModel(),
            isExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(ChangeTableModel changeTableModel, ParamContext context) {
        // 记录需要同步的订单
        context.set(ORDER_SYNC_KEY, Collections.singletonList(changeTableModel.getOrderId()));

        // 刷新履约用字段
        changeTableModel.getCompleteOrder().getOrderModel().setFulfillCode(OrderHelper.buildFulfillCode(
            changeTableModel.getCompleteOrder().getOrderModel()));
        // The order saved is the one changeTable returns, not the model's own reference.
        CompleteOrderModel completeOrderModel = fulfillOrderService.changeTable(changeTableModel.getCompleteOrder());
        orderService.saveOrderToTemp(completeOrderModel);
        return true;
    }
}
