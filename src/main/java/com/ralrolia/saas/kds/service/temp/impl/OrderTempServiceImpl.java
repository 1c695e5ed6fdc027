/*
 * Moves kitchen orders through two stages. doSyncToTemp raises the order version, writes the whole
 * order to the temp store and the cache, and updates the cache's unsaved, unpushed and fulfilling
 * id sets. doOrderSyncDb then reads that temp record, saves it to the main database inside a
 * transaction, clears the save-type markers and writes it back flagged as refreshed. Both private
 * workers are synchronized on this instance, so a temp write and a database flush never run at the
 * same time here. queryUnSaveDbOrderIds reports the temp orders that the repository says are not
 * yet synced.
 */
package com.ralrolia.saas.kds.service.temp.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.file.FileOrderTempDAO;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.listener.OrderTempMsgModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.common.enums.LogLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderTempServiceImpl implements OrderTempService {

    private static final Logger logger = LoggerFactory.getLogger("CACHE");

    @Autowired
    private KdsDaoFactory                     kdsDaoFactory;
    @Autowired
    private KdsOrderSyncService               kdsOrderSyncService;
    @Autowired
    private OpsConfigService                  opsConfigService;
    @Autowired
    private OrderCacheService                 orderCacheService;
    @Autowired
    private OrderService                      orderService;
    @Autowired
    private FileOrderTempDAO                  orderTempDAO;
    @Autowired
    private OrderTempRepository                orderTempRepository;

    @Override
    public void doSaveToDb(String orderId, boolean fulfilling) {
        doOrderSyncDb(orderId, fulfilling);
    }

    @Override
    public void doSaveToTemp(CompleteOrderModel model) {
        doSyncToTemp(model, null);
    }

    @Override
    public boolean doSaveToTempByVersion(CompleteOrderModel model, Long version) {
        return doSyncToTemp(model, version);
    }

    @Override
    public List<String> queryUnSaveDbOrderIds() {
        return orderTempRepository.queryUnSynOrderIds();
    }


    /**
     * Uses the same monitor as doSyncToTemp, so the cache version cannot change between this
     * method's read of the cache and its version comparison. Every Throwable is caught and logged,
     * so callers never see a failure.
     */
    private synchronized void doOrderSyncDb(String orderId, boolean fulfilling) {
        LoggerAsynUtil.info(logger, "doOrderSyncDb->开始写入数据库，orderId:{0}", orderId);
        long startTime = System.currentTimeMillis();

        try {
            OrderTempDO item = orderTempDAO.getByBizPrimaryKey(orderId);

            // If there is no temp record, the method ends without a log beyond the start line and
            // sends no recovery message.
            if (item == null) {
                return;
            }
            // A record already flagged Y has been flushed, so calling again for the same order
            // does nothing.
            if (StringUtil.equals(item.getRefreshFlag(), YesOrNoEnum.Y.getCode())) {
                //已经刷新完毕
                return;
            }

            // This object is saved to the database, stripped of its save types and written back
            // using the version read with the record, not a newly raised version.
            CompleteOrderModel completeOrderModel = item.getCompleteOrderModel();
            // 订单上升数据库
            kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
                @Override
                public Boolean doAction() {
                    return orderService.saveOrderToDb(completeOrderModel);
                }
            });

            // 去除主订单、详情保存模式
            clearSaveType(completeOrderModel);
            // 存入临时文件
            orderTempRepository.saveToTempAndSetFlagInVersion(completeOrderModel, item.getVersion());

            // Example: if the temp record was flushed at version 5 but the cache has moved on to
            // 6, the cached copy keeps its save types and stays in the unsaved set. Only a match
            // at 5 clears both.
            CompleteOrderModel existComplete = orderCacheService.getCompleteOrder(orderId, Boolean.FALSE);
            // 仅在当前版本等于存入文件的版本时，去除状态
            if (existComplete != null && completeOrderModel.getOrderModel().getKdsOrderVersion().equals(
                    existComplete.getOrderModel().getKdsOrderVersion())) {
                clearSaveType(existComplete);
                orderCacheService.delSavedDbOrderId(orderId);
            }

            // The fulfilling id set is refreshed only when the caller asks for it, whereas
            // doSyncToTemp always refreshes it.
            if (fulfilling) {
                // 设置fulfillingOrderId
                if (FulfillStatusEnum.FULFILLING.getCode().equals(completeOrderModel.getOrderModel().getFulfillStatus())
                ) {
                    orderCacheService.setFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
                } else {
                    orderCacheService.delFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
                }
            }

            // The recovery sync message is sent only on the success path, after the database save
            // and the temp write-back.
            sendDisasterRecoveryMsg(orderId);
            LoggerAsynUtil.info(logger, "doOrderSyncDb->写入数据库成功 " +
                    "updateTempOrderStartTime: {0}，orderId:{1}", System.currentTimeMillis() - startTime, orderId);
        } catch (Throwable t) {
            // A failure is reported three ways: a local error log with the stack trace, a cloud
            // log, and a Sunfire record with status N and the elapsed milliseconds.
            String lastMsg = String.format("KDS订单临时表同步到正式表异常:%s,orderId:%s", t.getMessage(), orderId);
            LoggerAsynUtil.error(t, logger, lastMsg);
            LoggerAsynUtil.cloud(logger, LogLevelEnum.ERROR, lastMsg);
            writerSunfireLog(YesOrNoEnum.N.getCode(), lastMsg, String.valueOf(System.currentTimeMillis() - startTime));
        }
    }

    /**
     * A null version writes without any check. A given version acts as an optimistic check against
     * the cached order, and a missing cached order or order model lets the write go ahead.
     * Example: a caller read version 3 and the cache now holds 4, so the method returns false. If
     * the cache holds 3, the model is written and stored as version 4.
     */
    private synchronized boolean doSyncToTemp(CompleteOrderModel model, Long version) {
        LoggerAsynUtil.info(logger, "doSyncToTemp->开始写入临时文件，orderId:{0}", model.getOrderModel() .getOrderId());

        // 读取缓存数据，判断缓存数据版本是否等于传入版本
        if (version != null) {
            CompleteOrderModel existModel = orderCacheService.getCompleteOrder(model.getOrderModel().getOrderId(), Boolean.FALSE);
            if (existModel != null && existModel.getOrderModel() != null && !version.equals(existModel.getOrderModel().getKdsOrderVersion())) {
                LoggerAsynUtil.info(logger, "当前订单版本已变更，暂不修改，orderId:{0}", model.getOrderModel() .getOrderId());
                return false;
            }
        }

        long startTime = System.currentTimeMillis();

        //更新主订单
        Long posOrderVersion = getPosOrderModelVersion(model.getOrderModel());
        // This changes the caller's model directly. A null version counts as 1 and is stored as 2.
        model.getOrderModel().setKdsOrderVersion(posOrderVersion + 1);
        // Only the main order is marked UPDATE. The items, task flows and tasks keep whatever save
        // types they arrived with, which doOrderSyncDb later relies on.
        BaseModelUtil.setSaveType(model.getOrderModel(), SaveTypeEnum.UPDATE.getCode());

        // When the ops switch is on, the cached order is deleted before the temp write.
        // putCompleteOrder below adds it back in every case.
        if (YesOrNoEnum.isTrue(opsConfigService.getConfig(OpsConfigEnum.SAVE_TEMP_DB_DEL_CACHE.getCode()))) {
            // 删除缓存数据
            orderCacheService.delCompleteOrder(model.getOrderModel().getOrderId());
        }

        //把读取到的订单入库到orderTemp表
        orderTempRepository.saveToTemp(model);

        //把读取到的订单存到缓存
        orderCacheService.putCompleteOrder(model);
        // Marks the order as waiting for a database flush. doOrderSyncDb removes the mark only
        // when the flushed version still matches the cache.
        orderCacheService.setUnSaveDbOrderId(model.getOrderModel().getOrderId());

        //判断订单中是否有未推单的订单项，有则将订单存入未推单缓存
        boolean unPushFlag = false;
        if (CollectionUtil.isNotEmpty(model.getOrderItemList())) {
            for (OrderItemModel orderItemModel : model.getOrderItemList()) {
                if (YesOrNoEnum.N.getCode().equals(orderItemModel.getPushFlag())) {
                    unPushFlag = true;
                    break;
                }
            }
        }

        //未推单
        if (unPushFlag) {
            orderCacheService.setUnPushKitchenOrderId(model.getOrderModel().getOrderId());
        } else {
            orderCacheService.delPushKitchenOrderId(model.getOrderModel().getOrderId());
        }

        // 设置fulfillingOrderId
        if (FulfillStatusEnum.FULFILLING.getCode().equals(model.getOrderModel().getFulfillStatus())) {
            orderCacheService.setFulfillingOrderId(model.getOrderModel().getOrderId());
        } else {
            orderCacheService.delFulfillingOrderId(model.getOrderModel().getOrderId());
        }

        //发送订单变更消息
        sendOrderChangeMsg(model.getOrderModel().getOrderId());

        LoggerAsynUtil.info(logger, "doSyncToTemp->写入临时文件成功 " +
                "updateTempOrderStartTime: {0}，orderId:{1}", System.currentTimeMillis() - startTime, model.getOrderModel().getOrderId());

        // True means the temp store, the cache and the id sets were all updated and the change
        // event was sent.
        return true;
    }

    /**
     * Returns the order's kdsOrderVersion, or 1 when the model or its version is null, which is
     * why a first write becomes version 2.
     */
    private Long getPosOrderModelVersion(OrderModel orderModel) {
        Long version = 1L;

        if (orderModel != null && orderModel.getKdsOrderVersion() != null) {
            version = orderModel.getKdsOrderVersion();
        }
        return version;
    }

    /**
     * 去除保存模式
     */
    private void clearSaveType(CompleteOrderModel model) {
        // getOrderModel must be non-null here. The order, tasks, task details, items, task flows
        // and flow details all have saveType set to null.
        model.getOrderModel().setSaveType(null);

        if (CollectionUtil.isNotEmpty(model.getTaskModelList())) {
            for (TaskModel taskModel : model.getTaskModelList()) {
                taskModel.setSaveType(null);
            }
        }


        if (CollectionUtil.isNotEmpty(model.getTaskDetailModels())) {
            for (TaskDetailModel detailModel : model.getTaskDetailModels()) {
                detailModel.setSaveType(null);
            }
        }

        // Tasks and task details are cleared before this early return, so an order with no items
        // still loses every save type.
        if (CollectionUtil.isEmpty(model.getOrderItemList())) {
            return;
        }

        for (OrderItemModel itemModel : model.getOrderItemList()) {
            itemModel.setSaveType(null);

            if (CollectionUtil.isEmpty(itemModel.getTaskFlowModels())) {
                continue;
            }

            for (TaskFlowModel taskFlowModel : itemModel.getTaskFlowModels()) {
                taskFlowModel.setSaveType(null);

                if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                    continue;
                }

                for (TaskFlowDetailModel detailModel : taskFlowModel.getFlowDetailModelList()) {
                    detailModel.setSaveType(null);
                }
            }
        }
    }

    /**
     * The cost is passed as elapsed milliseconds in string form. This is called only from the
     * failure path, with status N.
     */
    private void writerSunfireLog(String status, String errorMsg, String cost) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setBizProperty("kdsOrderTempToForm");
        sunfireLog.setStatus(status);
        sunfireLog.setRt(cost);
        SunfireLoggerUtil.info(sunfireLog, errorMsg);
    }


    /**
     * buildSyncMsg can return null, in which case no recovery message is sent.
     */
    private void sendDisasterRecoveryMsg(String orderId) {
        EventMessage eventMessage = this.kdsOrderSyncService.buildSyncMsg(Collections.singletonList(orderId));
        if (ObjectUtil.isNotNull(eventMessage)) {
            EventServiceFactory.create().snd(eventMessage.getEventType(), eventMessage.getData());
        }
    }

    /**
     * 发送订单变更消息
     * @param orderId
     */
    private void sendOrderChangeMsg(String orderId) {
        // The change event carries only the order id, so listeners must reload the order
        // themselves. It is sent after the temp store and the cache are updated.
        OrderTempMsgModel msgModel = new OrderTempMsgModel();
        msgModel.setOrderId(orderId);

        EventServiceFactory.create().snd(EventTypeEnum.ORDER_TEMP_CHANGE, msgModel);
    }

    /**
     * Gives a generated id, each with its own id type, to any order, item, task flow or flow
     * detail that is marked INSERT and has a blank id. Existing ids are kept, and tasks and task
     * details are not touched.
     */
    private void checkAndSetDataId(CompleteOrderModel model) {
        OrderModel orderModel = model.getOrderModel();
        if (SaveTypeEnum.INSERT.getCode().equals(orderModel.getSaveType()) && StringUtil.isBlank(orderModel.getId())) {
            orderModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER, null));
        }

        List<OrderItemModel> itemModels = model.getOrderItemList();

        if (CollectionUtil.isEmpty(itemModels)) {
            return;
        }

        for (OrderItemModel itemModel : itemModels) {
            if (SaveTypeEnum.INSERT.getCode().equals(itemModel.getSaveType()) && StringUtil.isBlank(itemModel.getId())) {
                itemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
            }

            if (CollectionUtil.isEmpty(itemModel.getTaskFlowModels())) {
                continue;
            }

            for (TaskFlowModel taskFlowModel : itemModel.getTaskFlowModels()) {
                if (SaveTypeEnum.INSERT.getCode().equals(taskFlowModel.getSaveType()) && StringUtil.isBlank(
                        taskFlowModel.getId())) {
                    taskFlowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
                }

                if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                    continue;
                }

                for (TaskFlowDetailModel detailModel : taskFlowModel.getFlowDetailModelList()) {
                    if (SaveTypeEnum.INSERT.getCode().equals(detailModel.getSaveType()) && StringUtil.isBlank(
                            detailModel.getId())) {
                        detailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
                    }
                }
            }
        }
    }

}
