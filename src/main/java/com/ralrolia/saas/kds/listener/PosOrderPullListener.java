/*
 * Pulls the kitchen fulfillment records that the local server has cached for this device and
 * stores them as local fulfill events. A kitchen-change event calls startPullData. That raises
 * pullStatus, captures the caller's trace context, and either starts the single pull thread or
 * unparks it. The thread's loop calls pullKitchenOrderData, which queries the cache, batch-inserts
 * the records, deletes them from the cache by id and broadcasts a fulfill-event-change event. run
 * then picks the next sleep from the result. stopPullData, which is also called when the thread
 * sees an interrupt, clears the running flag and the thread reference so the loop ends.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillCacheFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.FulfillCacheDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeleteFulfillCacheRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 履约单拉单监听器
 */
@Component
public class PosOrderPullListener implements EventBusListener<JSONObject>, Runnable {

    /**
     * Written into every per-record Sunfire log as its business property.
     */
    public static final String BIZ_PROPERTY = "KDS";

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Trace context of the most recent startPullData caller. It is applied to the pull thread at
     * the start of each iteration so that pull logs join that trace, and stopPullData sets it back
     * to null.
     */
    private TraceContext ctx;

    @Autowired
    private FulfillEventService eventService;

    /**
     * 服务连续失败次数
     */
    private volatile int failCount = 0;

    /**
     * 拉取服务连接失败次数，10次发送一次雀神日志
     */
    private AtomicLong pullOrderConnFailedCount = new AtomicLong(0);

    /**
     * 拉单成功时的等待时间
     */
    private final long PULL_NEXT_SLEEP = 1000;

    /**
     * Backoff step per consecutive failure: after an exception the sleep is failCount times this,
     * capped at PULL_ERROR_MAX_SLEEP. For example, 4 failures give 12000 ms, and 100 or more give
     * the 300000 ms cap.
     */
    private final long PULL_ERROR_STEP = 3000;

    /**
     * 失败最大休眠时间
     */
    private final long PULL_ERROR_MAX_SLEEP = 300000;

    /**
     * 拉单无数据
     */
    private final long PULL_SLEEP = 10000;

    /**
     * 拉单线程是否在运行
     */
    private volatile boolean isRunning = false;

    /**
     * 是否需要请求
     */
    private volatile boolean pullStatus = false;

    /**
     * 拉单线程
     */
    private volatile Thread pullThread = null;

    /**
     * 初始化，注册事件监听器
     * 非主kds不需要注册事件
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // Only the master device registers the listener; on any other device no kitchen-change
        // event reaches it, so events never start the pull thread there.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动拉单服务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KPOS_KITCHEN_CHANGE, this);
    }

    @Override
    public void onMessage(EventMessage<JSONObject> eventMessage) {
        // ls有订单变更消息，就显示开始请求
        LoggerUtil.info(logger, "收到履约单变更消息");
        // The event payload is ignored; any change only triggers another pull.
        startPullData();
    }

    @Override
    public void run() {
        // Checking the thread identity makes a stopped thread exit once pullThread has been
        // cleared or replaced, even if a later start has set isRunning back to true.
        while (isRunning && pullThread == Thread.currentThread()) {
            // 休眠时间
            long sleepSecond = PULL_SLEEP;
            // 拉单状态
            boolean pullSuccess = false;
            try {
                // 关闭拉单,如果再短时间内有多个更新消息,可以拍平,所以这里设置为false
                pullStatus = false;
                // Re-applied on every iteration because the finally block clears the trace context
                // after each pull.
                PosEagleEye.setTraceContext(ctx);
                pullSuccess = pullKitchenOrderData();
                // A change event that arrived during the pull sets pullStatus again, and that
                // gives 1000 ms. So does a false result, which comes from a connection failure or
                // from a batch that was just processed. Only an empty result with no new event
                // keeps the 10000 ms wait and resets the failure streak.
                if (pullStatus || !pullSuccess) {
                    // 没拉休眠时间为-PULL_SLEEP,同时连续几单拉单休眠为1s,
                    sleepSecond = PULL_NEXT_SLEEP;
                } else {
                    failCount = 0;
                }

                // 中断
                if (Thread.interrupted()) {
                    // Thread.interrupted also clears the interrupt flag. stopPullData then drops
                    // isRunning and pullThread, so the loop condition fails after this iteration's
                    // park.
                    LoggerUtil.info(logger, "pull event Thread is already interrupted");
                    stopPullData();
                }
            } catch (Throwable e) {
                // Any throwable from the pull lands here, such as a failed batch insert or cache
                // delete, and it lengthens the next sleep.
                LoggerUtil.error(e, logger, "pull kitchen error failCount:{0}", failCount);
                // The cap keeps the counter bounded; the sleep already reaches its 300000 ms
                // ceiling from the 100th failure on.
                if (failCount < 100000) {
                    failCount++;
                }
                sleepSecond = (long) failCount * PULL_ERROR_STEP;
                if (sleepSecond > PULL_ERROR_MAX_SLEEP) {
                    sleepSecond = PULL_ERROR_MAX_SLEEP;
                }
            } finally {
                PosEagleEye.clearTraceContext();
            }
            // An unpark from startPullData or stopPullData ends this wait early. An unpark that
            // came while the thread was busy leaves a permit, so this park returns at once.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepSecond));
        }
    }

    /**
     * 拉取kitchen的订单
     *
     * @return
     */
    private boolean pullKitchenOrderData() {
        LoggerUtil.info(logger, "pull kitchen start");

        // Start time for the elapsed times reported in the connection, error and per-record
        // Sunfire logs.
        Long startTime = System.currentTimeMillis();

        // A new client proxy is built on every pull and carries this device's id as a header.
        FulfillCacheFacade fulfillCacheFacade = ServerClientProxy.create(FulfillCacheFacade.class)
            .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId()).build();

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setEnterpriseId(LocalServerSpringHolder.getContext().getEnterpriseId());
        baseRequest.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        baseRequest.setShopId(LocalServerSpringHolder.getContext().getShopId());

        // 从ls获取拉单结果
        CommonBizResult<List<FulfillCacheDTO>> result = null;
        try {
            result = fulfillCacheFacade.queryFulfillCaches(baseRequest);
        } catch (Exception e) {
            // A connection failure is counted and returns false instead of throwing. failCount is
            // therefore untouched, and run retries after 1000 ms.
            pullOrderConnFailedCount.incrementAndGet();
            LoggerUtil.info(logger, "connect ls failed, failCnt:{0}, msg:{1}", pullOrderConnFailedCount,
                e.getMessage());
            // Only every tenth consecutive failure (10, 20, 30, ...) emits a Sunfire connection
            // log, carrying the time this attempt took.
            if (0 == pullOrderConnFailedCount.get() % 10) {
                long rt = System.currentTimeMillis() - startTime;
                SunfireLog sunfireLog = SunfireLogHelper.buildLSConnectSunFireLog(rt);
                SunfireLoggerUtil.info(sunfireLog, null);
            }
            return false;
        }

        // Any answer from the server ends the connection-failure streak, even an unsuccessful one.
        pullOrderConnFailedCount.set(0L);
        // A business failure is reported to Sunfire, at the level of the PULL_LS_KITCHEN_ERROR
        // code, before the assertion on the same result.
        if (!result.isSuccess()) {
            SunfireLog sunfireLog = SunfireLogHelper.buildLSPullOrderErrorSunFireLog(result,
                System.currentTimeMillis() - startTime, CommonErrorCode.PULL_LS_KITCHEN_ERROR.getLevel());
            SunfireLoggerUtil.info(sunfireLog, null);

            AssertUtil.isTrue(result.isSuccess(), CommonErrorCode.PULL_LS_KITCHEN_ERROR, result.getErrorMsg());
        }
        // Nothing is cached, so returning true lets run wait the full idle interval.
        if (CollectionUtil.isEmpty(result.getData())) {
            LoggerUtil.info(logger, "pull kitchen is empty");
            return true;
        }

        // 存储拉单结果，然后删除ls缓存
        List<FulfillEventModel> eventModels =
            JsonUtil.parseObject(JsonUtil.toJSONString(result.getData()), new TypeReference<List<FulfillEventModel>>() {
            }.getType());
        // The DTOs are converted by a JSON round trip, so fields map by name. Because the insert
        // comes before the delete, if batchInsert throws, the cached records stay on the server
        // and are pulled again next time.
        eventService.batchInsert(eventModels);

        // 删除拉单数据
        DeleteFulfillCacheRequest deleteFulfillCacheRequest = buildDeleteRequest(result.getData());
        // The delete request carries only the ids of this batch, so records cached after the query
        // stay on the server for a later pull.
        deleteFulfillCacheRequest.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        deleteFulfillCacheRequest.setShopId(LocalServerSpringHolder.getContext().getShopId());
        deleteFulfillCacheRequest.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        // After the delete, a KDS_FULFILL_EVENT_CHANGE event with an empty JSON body is sent; it
        // carries no record details.
        fulfillCacheFacade.deleteFulfillCacheById(deleteFulfillCacheRequest);

        // 发送履约单拉单完成事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, new JSONObject());

        LoggerUtil.info(logger, "pull kitchen end");

        // Logging errors are caught, so they cannot turn a completed pull into a failure in run.
        try {
            writerSunfireLog(result.getData(), startTime);
        } catch (Exception e) {
            LoggerUtil.error(logger, "writerSunfireLog error!");
        }
        // Returning false after a processed batch makes run poll again after 1000 ms rather than
        // 10000 ms, so the cache is drained batch by batch.
        return false;
    }

    /**
     * Collects the cache ids of the pulled records into a new delete request; the caller fills in
     * brand, shop and device afterwards.
     */
    private DeleteFulfillCacheRequest buildDeleteRequest(List<FulfillCacheDTO> fulfillCacheDTOS) {
        DeleteFulfillCacheRequest deleteFulfillCacheRequest = new DeleteFulfillCacheRequest();
        deleteFulfillCacheRequest.setFulfillCacheIds(ListUtil.list(false));
        for (FulfillCacheDTO fulfillCacheDTO : fulfillCacheDTOS) {
            deleteFulfillCacheRequest.getFulfillCacheIds().add(fulfillCacheDTO.getId());
            LoggerUtil.info(logger, "pull fulfill events orderIds:{0},orderNos:{1},opType:{2}",
                fulfillCacheDTO.getOrderIds(), fulfillCacheDTO.getOrderNos(), fulfillCacheDTO.getBrandId());
        }
        return deleteFulfillCacheRequest;
    }

    /**
     * 开始拉单
     */
    public void startPullData() {
        // pullStatus is raised first, so a pull already in progress sees the new event and the
        // loop polls again after 1000 ms.
        try {
            // 开始拉单
            pullStatus = true;
            // The caller's trace context replaces the previous one for the thread's following
            // iterations.
            ctx = PosEagleEye.getTraceContext();
            // Double-checked creation under the instance lock, with pullThread volatile, means
            // concurrent first events start only one thread. The new thread pulls straight away,
            // so no unpark is needed.
            if (null == pullThread) {
                synchronized (this) {
                    if (null == pullThread) {
                        // 开启定时拉取
                        isRunning = true;
                        pullThread = new Thread(this);
                        pullThread.setName("pull-kitchen-order-thread");
                        pullThread.start();
                        return;
                    }
                }
            }

            // An existing thread is woken instead, which cuts its current sleep short.
            LoggerUtil.info(logger, "start pull kitchen");

            // 开启后拉取
            LockSupport.unpark(pullThread);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "start pull kitchen error");
        }
    }

    /**
     * 停止拉单
     */
    public void stopPullData() {
        // Clearing pullThread lets the next startPullData create a fresh thread. It also makes the
        // old thread's loop condition false even if isRunning is set to true again.
        try {
            // 暂停拉单
            isRunning = false;
            ctx = null;
            // The unpark ends the old thread's sleep so it sees the stop at once. When the pull
            // thread itself calls this, the unpark leaves a permit, so its pending park returns
            // immediately.
            if (pullThread != null) {
                // 唤醒
                LockSupport.unpark(pullThread);
                pullThread = null;
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "stop pull kitchen error");
        }
    }

    /**
     * Emits one Sunfire log per pulled record, using the record's type as category, its raw data
     * as log content and its message id as the extra field.
     */
    public void writerSunfireLog(List<FulfillCacheDTO> fulfillCacheDTOS, Long startTime) {
        for (FulfillCacheDTO dto : fulfillCacheDTOS) {
            String opType = dto.getType();
            String data = dto.getData();
            String msgId = dto.getMsgId();
            writerKdsSunfireLog(opType, data, startTime, msgId);
        }
    }

    public void writerKdsSunfireLog(String opType, String data, Long startTime, String msgId) {
        // Elapsed time is measured when each record is logged, so it includes querying, storing,
        // deleting and the logging of earlier records.
        String rt = String.valueOf(System.currentTimeMillis() - startTime);
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.KDS_EVENT_MONITOR.getCode());
        sunfireLog.setBizCategory(opType);
        sunfireLog.setStatus("Y");
        sunfireLog.setRt(rt);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(MonitorLevelEnum.DEFAULT.name());
        sunfireLog.setBizProperty(BIZ_PROPERTY);
        sunfireLog.setBizExtra1(msgId);
        SunfireLoggerUtil.info(sunfireLog, data);
    }
}
