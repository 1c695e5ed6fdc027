/*
 * Wraps two POS-side actions for weighed dishes: sending a new item quantity to the cart batch
 * facade, and writing a weight-change operation record. modifyOrderItemNum builds a one-item,
 * one-order batch request from the item model and fills its base fields from the weigh model. It
 * then sets the business format from the order, calls the facade, and checks the result against a
 * message table before returning it. insertItemWeightRecord stores the item together with its old
 * and new quantities as JSON in an operation record.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.PosOrderManageService;
import com.ralrolia.saas.kds.util.BaseRequestUtil;
import com.ralrolia.saas.kds.util.KposCommonBizResultUtils;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchModifyOrderItemNumRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderItemNumRequest;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PosOrderManageServiceImpl implements PosOrderManageService {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Maps a POS error code to a message for staff. The no-permission code gets a prompt to grant
     * this account permission to edit dish weight in the merchant back office.
     */
    private static final Map<String, String> ERROR_MSG_MAP = new HashMap<>();

    static {
        //没有重量修改权限
        ERROR_MSG_MAP.put("ERR_AUTH_NO_PERMISSION", "请于商家后台授予本账号修改菜品重量权限");
    }

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OrderService orderService;

    @Override
    public CommonBizResult<CartCompleteInfo> modifyOrderItemNum(OrderModel orderModel, OrderItemModel orderItemModel,
                                                                CartBatchOperateFacade cartBatchOperateFacade,
                                                                ItemWeighModel itemWeighModel) {
        // The quantity sent is the item model's current itemNum, so the caller must set the new
        // quantity on the model before calling.
        ModifyOrderItemNumRequest.ModifyOrderItemNumDTO modifyOrderItemNumDTO = new ModifyOrderItemNumRequest.ModifyOrderItemNumDTO();
        modifyOrderItemNumDTO.setOrderItemId(orderItemModel.getOrderItemId());
        modifyOrderItemNumDTO.setItemNum(orderItemModel.getItemNum());

        // A single group for the item's own order; the same order id is also set on the outer
        // request.
        ModifyOrderItemNumRequest.ModifyOrderItemNumGroup modifyOrderItemNumGroup = new ModifyOrderItemNumRequest.ModifyOrderItemNumGroup();
        modifyOrderItemNumGroup.setItemList(Collections.singletonList(modifyOrderItemNumDTO));
        modifyOrderItemNumGroup.setOrderId(orderItemModel.getOrderId());

        BatchModifyOrderItemNumRequest batchModifyOrderItemNumRequest = new BatchModifyOrderItemNumRequest();
        // Base request fields come from the weigh model, not from the order or the item.
        BaseRequestUtil.buildKposByKdsBaseRequest(batchModifyOrderItemNumRequest, itemWeighModel);
        batchModifyOrderItemNumRequest.setBusinessFormat(queryBusinessFormatCode(orderModel));
        batchModifyOrderItemNumRequest.setGroupList(Collections.singletonList(modifyOrderItemNumGroup));
        batchModifyOrderItemNumRequest.setOrderId(orderItemModel.getOrderId());
        LoggerAsynUtil.info(LOGGER, "调用购物车修改数量request：{0}", JsonUtil.toJSONString(batchModifyOrderItemNumRequest));
        // The request and response are logged as JSON around the remote call for tracing.
        CommonBizResult<CartCompleteInfo> commonBizResult = cartBatchOperateFacade.batchModifyOrderItemNum(batchModifyOrderItemNumRequest);
        LoggerAsynUtil.info(LOGGER, "调用购物车修改数量response：{0}", JsonUtil.toJSONString(commonBizResult));
        // ERROR_MSG_MAP goes to the check together with the result, so the no-permission code can
        // be paired with its prompt.
        KposCommonBizResultUtils.check(commonBizResult, ERROR_MSG_MAP);
        return commonBizResult;
    }

    @Override
    public boolean insertItemWeightRecord(OrderItemModel orderItemModel, Long orderId, UserInfo userInfo, BigDecimal oldNum, BigDecimal newNum) {
        ModifyItemWeightRecordModel modifyItemWeightRecordModel = new ModifyItemWeightRecordModel();
        modifyItemWeightRecordModel.setOrderItemModel(orderItemModel);
        modifyItemWeightRecordModel.setOldNum(oldNum);
        modifyItemWeightRecordModel.setNewNum(newNum);
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(orderId, OperateTypeEnum.MODIFY_ITEM_WEIGHT,
                RpcContextManager.getRpcContext().getUserInfo(), JsonUtil.toJSONString(modifyItemWeightRecordModel));
        operateRecordService.insert(operateRecordModel);
        // Returns true whenever insert returns normally; the insert's outcome is not inspected.
        return true;
    }

    /**
     * 查询业态
     *
     * @param orderModel
     */
    private String queryBusinessFormatCode(OrderModel orderModel) {
        // A null or unrecognised format gives null here and logs a warning. For example, an order
        // with no format is sent as DINNER.
        BusinessFormatEnum bfe = BusinessFormatEnum.toEnum(orderModel.getBusinessFormat());
        if (bfe == null) {
            LoggerAsynUtil.warn(LOGGER, "[queryBusinessFormatCode]履约单业态字段为空或不合法, orderModel={0}", JsonUtil.toJSONString(orderModel));
        }
        return bfe != null ? bfe.getCode() : BusinessFormatEnum.DINNER.getCode();
    }
}
