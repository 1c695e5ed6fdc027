/*
 * Dispatches order and dish operation requests through the shared business template under
 * KDS_FULFILL. A static table maps OrderOperateEnum codes to fulfilment actions. It covers
 * order-level operations, dish operations, join-order merge, kitchen notification and cancelling a
 * finished dish. The request's type string is the lookup key.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OrderOperateEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.order.OrderOperateService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrderOperateServiceImpl extends KdsBizServiceTemplate implements OrderOperateService {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Built once in the static block and not changed after class initialisation, so concurrent
     * reads need no locking.
     */
    private static final Map<String, KdsBizAction> mapBizAction = new HashMap<String, KdsBizAction>();

    static {

        mapBizAction.put(OrderOperateEnum.ORDER_CREATE.getCode(), KdsBizAction.FULFILL_ORDER_CREATE);
        mapBizAction.put(OrderOperateEnum.ORDER_INVALID.getCode(), KdsBizAction.FULFILL_ORDER_INVALID);
        mapBizAction.put(OrderOperateEnum.ORDER_REPAY.getCode(), KdsBizAction.FULFILL_ORDER_REPAY);
        mapBizAction.put(OrderOperateEnum.ORDER_MERGE.getCode(), KdsBizAction.FULFILL_ORDER_MERGE);
        mapBizAction.put(OrderOperateEnum.ORDER_REFUND.getCode(), KdsBizAction.FULFILL_ORDER_REFUND);
        mapBizAction.put(OrderOperateEnum.ORDER_MODIFY.getCode(), KdsBizAction.FULFILL_ORDER_MODIFY);
        mapBizAction.put(OrderOperateEnum.CHANGE_TABLE.getCode(), KdsBizAction.FULFILL_CHANGE_TABLE);

        //菜品操作
        mapBizAction.put(OrderOperateEnum.ITEM_REFUND.getCode(), KdsBizAction.FULFILL_ITEM_REFUND);
        mapBizAction.put(OrderOperateEnum.ITEM_REVOKE_REFUND.getCode(), KdsBizAction.FULFILL_ITEM_REVOKE_REFUND);
        mapBizAction.put(OrderOperateEnum.ITEM_DIVIDE.getCode(), KdsBizAction.FULFILL_ITEM_DIVIDE);
        mapBizAction.put(OrderOperateEnum.ITEM_MOVE.getCode(), KdsBizAction.FULFILL_ITEM_MOVE);
        mapBizAction.put(OrderOperateEnum.ITEM_MODIFY.getCode(), KdsBizAction.FULFILL_ITEM_MODIFY);
        mapBizAction.put(OrderOperateEnum.ITEM_STROKE.getCode(), KdsBizAction.FULFILL_ITEM_STROKE);

        mapBizAction.put(OrderOperateEnum.JOIN_ORDER_MERGE.getCode(), KdsBizAction.FULFILL_JOIN_ORDER_MERGE);
        mapBizAction.put(OrderOperateEnum.KDS_NOTIFY.getCode(), KdsBizAction.FULFILL_NOTIFY_KITCHEN);
        // Cancelling a finished dish maps to a POS stroke-cancel action rather than a FULFILL_
        // action.
        mapBizAction.put(OrderOperateEnum.CANCEL_FINISH_DISH.getCode(), KdsBizAction.POS_CANCEL_STROKE_ITEM);
    }

    @Override
    public CommonBizResult<Boolean> orderOperate(OrderOperateRequest orderOperateRequest) {
        // The type string is used exactly as given, so it must match an enum code, case included.
        // An unknown or null type gives a null action to execute.
        return this.execute(orderOperateRequest, KdsBizType.KDS_FULFILL, mapBizAction.get(orderOperateRequest.getType()));
    }
}
