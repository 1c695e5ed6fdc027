/*
 * Shared base for the order-operation processors in this package: it checks that brand, shop,
 * order ids and order numbers are present, takes one lock per requested order id, and turns a
 * finished operation's model into outgoing events. Subclasses parse the request data into their
 * own model in trans, reject a missing order in afterTransValidate (using isOrderExpire only to
 * choose the error code), and do the work in doBusiness, recording the affected order ids in the
 * context under ORDER_SYNC_KEY. A subclass that sets the model's ignore flag makes event return no
 * messages at all.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * kds 订单操作子流程抽象类
 */
public abstract class BaseOrderOperateProcessor<BizModel extends OrderOperateBaseModel>
    extends AbstractProcessor<BizModel, OrderOperateRequest, Boolean> {
    /**
     * Context key under which subclasses store the list of order ids changed by an operation: one
     * id for a table change, or the source and destination ids for a dish move.
     */
    public static final String ORDER_SYNC_KEY = "ORDER_IDS";

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    /**
     * Service log shared with subclasses; ItemModifyProcessor uses it to record requests it skips.
     */
    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Checks presence only: a blank brand or shop id, or an empty order id or order number list,
     * fails through AssertUtil with the given message. The values are not compared with the order
     * ids that subclasses later read from the request data.
     */
    @Override
    protected void preTransValidate(OrderOperateRequest request, ParamContext context) {
        // 参数校验
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotEmpty(request.getOrderIds(), "订单id不能为空");
        AssertUtil.isNotEmpty(request.getOrderNos(), "订单号不能为空");
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(OrderOperateRequest request, ParamContext context) {
        // 全部订单锁
        List<AbstractLockInfo> lockInfos = ListUtil.list(false);
        // One lock per entry of request.getOrderIds(), keyed by the raw order id, so two
        // operations on the same order contend for the same key; a list [A, B] gives two locks,
        // with keys A and B. When a lock is held, the message asks the operator to retry later.
        for (String orderId : request.getOrderIds()) {
            lockInfos.add(new AbstractLockInfo() {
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
        return lockInfos;
    }

    @Override
    public List<EventMessage> event(OrderOperateBaseModel operateBaseModel, ParamContext context) {

        // An ignored model yields null rather than an empty list, so no sync, push or client
        // message goes out.
        if (operateBaseModel.isIgnore()) {
            return null;
        }

        // 构建同步履约订单事件
        EventMessage orderSyncMessage = new EventMessage();
        // The upload event and the fulfil push event carry no data here; only their event type is
        // set.
        orderSyncMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        // 构建推送订单实体履约事件
        EventMessage orderFulfillPushMessage = new EventMessage();
        orderFulfillPushMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        // 构建推送orderChange事件
        EventMessage orderChangeMessage = new EventMessage();
        MessageDTO orderChange = new MessageDTO();
        orderChange.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // The change push targets the devices the subclass resolved into the model, with a fresh
        // random message id on each call.
        orderChange.setDeviceIdList(operateBaseModel.getDeviceIds());
        orderChange.setMsgId(UUIDUtil.generateRandomUUID());
        orderChangeMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        orderChangeMessage.setData(orderChange);

        List<EventMessage> result = ListUtil.toList(orderSyncMessage, orderFulfillPushMessage, orderChangeMessage);

        // 构建推送弹幕事件
        if (CollectionUtil.isNotEmpty(operateBaseModel.getMonitorDeviceIds()) && CollectionUtil.isNotEmpty(
            operateBaseModel.getBarrageModels())) {
            EventMessage barrageMessage = new EventMessage();
            MessageDTO barrage = new MessageDTO();
            barrage.setBizType(MessageBizTypeEnum.FULFILL_BARRAGE);
            barrage.setDeviceIdList(operateBaseModel.getMonitorDeviceIds());
            barrage.setData(operateBaseModel.getBarrageModels());
            barrage.setMsgId(UUIDUtil.generateRandomUUID());
            barrageMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            barrageMessage.setData(barrage);
            result.add(barrageMessage);
        }
        return result;
    }

    /**
     * 判断订单是否已过期
     */
    protected boolean isOrderExpire(String orderOpenTime) {
        if (StringUtil.isBlank(orderOpenTime)) {
            return false;
        }
        Long expireTime = ShopConfig.getOrderExpireTime();
        Date openTime = DateUtil.parseDateNewFormat(orderOpenTime);
        if (ObjectUtil.isNotNull(openTime)) {
            return openTime.getTime() <= expireTime;
        }
        return false;
    }
}
