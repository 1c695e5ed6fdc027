/*
 * Drains stored fulfillment events on one background thread and replays each one as an order
 * operation. At startup only a device flagged as master registers for KDS_FULFILL_EVENT_CHANGE
 * messages. Each message calls startOrderOperate, which starts the pull thread the first time and
 * unparks it afterwards. Each pass loads every stored event, deletes those whose operation
 * succeeds and bumps the retry count of those that fail. It then parks for a short, idle or
 * backoff interval. startOrderOperate and stopOrderOperate share the thread, the running and pull
 * flags and the trace context with the loop through fields.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.kds.service.order.OrderOperateService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 执行履约事件的功能角色，可以用来执行或终止事件的操作
 * 1.定时拉取数据进行操作
 * 2.支持startOrderOperate,stopOrderOperate
 */
@Component
public class KdsEventListener implements EventBusListener<JSONObject>, Runnable {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Trace context captured from the caller of startOrderOperate. It is installed on the pull
     * thread at the start of every pass, so pass logs join the triggering trace, and
     * stopOrderOperate clears it.
     */
    private TraceContext ctx;

    @Autowired
    private FulfillEventService eventService;

    @Autowired
    private OrderOperateService orderOperateService;

    /**
     * Counts consecutive failed passes and is read and written only on the pull thread. It drives
     * the error backoff and resets only after a pass that finds no events while no new push is
     * pending.
     */
    private int failCount = 0;

    /**
     * Park lengths in milliseconds: 500 ms between passes while work remains, 3 s per consecutive
     * failure, at most 5 min of error backoff, and 10 min when idle.
     */
    private final long PULL_NEXT_SLEEP = 500;
    private final long PULL_ERROR_STEP = 3000;
    private final long PULL_ERROR_MAX_SLEEP = 5 * 60 * 1000;
    private final long PULL_SLEEP = 10 * 60 * 1000;

    /**
     * isRunning gates the loop. pullStatus is set by every push and cleared at the top of each
     * pass, so a push that arrives mid-pass forces a quick follow-up pass.
     */
    private volatile boolean isRunning = false;
    private volatile boolean pullStatus = false;

    /**
     * The current worker. The loop also exits when this field no longer points at the running
     * thread, so clearing or replacing it retires an older thread.
     */
    private volatile Thread pullThread = null;


    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // When BooleanUtil.isFalse reports the master flag as false, the listener is never
        // registered, so on that device no fulfillment message starts the pull thread.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "\u975e\u4e3bKDS\uff0c\u4e0d\u542f\u52a8\u5c65\u7ea6\u65f6\u95f4\u5904\u7406\u670d\u52a1");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, this);
    }

    /**
     * 执行消息消费任务
     *
     * @param eventMessage
     */
    @Override
    public void onMessage(EventMessage<JSONObject> eventMessage) {
        // The payload is ignored. Every message only signals the loop to pull again from storage.
        startOrderOperate();
    }

    @Override
    public void run() {
        // Both checks are needed: stopOrderOperate clears isRunning and nulls pullThread, and a
        // later start replaces the field, so an older thread exits after its current park.
        while (isRunning && pullThread == Thread.currentThread()) {
            boolean success = true;
            long sleep = PULL_SLEEP;
            try {
                // Cleared before storage is read, so only pushes that arrive during this pass keep
                // the fast interval.
                pullStatus = false;
                PosEagleEye.setTraceContext(ctx);
                // True means storage returned no events. False means at least one event was
                // attempted, even if every attempt failed, so failing events keep the 500 ms
                // cadence until they succeed.
                boolean noEvents = operateFulfillEvents();
                // 有新推送或本次处理了事件，继续拉取
                if (pullStatus || !noEvents) {
                    sleep = PULL_NEXT_SLEEP;
                } else {
                    // The counter resets only on an idle pass; a pass that processes events leaves
                    // it unchanged.
                    failCount = 0;
                }

                // Thread.interrupted also clears the interrupt flag. An interrupt stops the
                // listener, so the loop ends at its next check.
                if (Thread.interrupted()) {
                    LoggerUtil.info(logger, "execute event Thread is already interrupted");
                    stopOrderOperate();
                }
            } catch (Throwable e) {
                success = false;
                LoggerUtil.error(e, logger, "Execute fulfill events error failCount:{0}", failCount);
            } finally {
                // Always removes the trace context, so the next pass starts again from ctx alone.
                PosEagleEye.clearTraceContext();
            }

            // Linear backoff: failCount 1 parks 3000 ms and 40 parks 120000 ms. From 100 on the
            // product reaches the 300000 ms cap. The counter stops growing at 100000.
            if (!success) {
                if (failCount < 100000) {
                    failCount++;
                }
                sleep = failCount * PULL_ERROR_STEP;
                if (sleep > PULL_ERROR_MAX_SLEEP) {
                    sleep = PULL_ERROR_MAX_SLEEP;
                }
            }
            // parkNanos returns early when either start or stop unparks this thread, so a push
            // cuts short even the 10-minute idle wait.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleep));
        }
    }

    /**
     * 获取事件记录，并且进行处理
     *
     * @return
     */
    private boolean operateFulfillEvents() {
        LoggerUtil.info(logger, "Execute fulfill events start");
        // Every stored event is loaded at once and handled in list order on this thread.
        List<FulfillEventModel> events = eventService.queryAllEvents();
        if (CollectionUtil.isEmpty(events)) {
            LoggerUtil.info(logger, "Execute fulfill events is null");
            return true;
        }

        for (FulfillEventModel event : events) {
            LoggerUtil.info(logger, "Execute fulfill events orderIds:{0},orderNos:{1},retryTimes:{2}", event.getOrderIds(), event.getOrderNos(), event.getRetryTimes());
            Long startTime = System.currentTimeMillis();
            // The call is synchronous. An exception here skips the remaining events of this pass
            // and counts as a failed pass in run.
            CommonBizResult<Boolean> bizResult = orderOperateService.orderOperate(buildOperateRequest(event));
            if (bizResult.isSuccess()) {
                LoggerUtil.info(logger, "\u5c65\u7ea6\u4e8b\u4ef6\u5904\u7406\uff1aEvent-{0},RT:{1}", event.getType(), System.currentTimeMillis() - startTime);
                SunfireLoggerUtil.info(SunfireLogHelper.buildEventSunfireLog(bizResult, event, System.currentTimeMillis() - startTime), null);
                //执行成功后完成删除事件
                eventService.deleteById(event);
            } else {
                //执行失败累加重试次数，三次及以上告警
                event.setRetryTimes(event.getRetryTimes() + 1);
                // The incremented retry count is persisted and the event is kept in storage, so
                // the next pass retries it.
                eventService.update(event);
                // From the third failure on, every further failure alerts again. For example,
                // retryTimes 2 becomes 3 and triggers the detail log, the per-event Sunfire record
                // and an ERROR-level monitor record.
                if (event.getRetryTimes() >= 3) {
                    LoggerUtil.info(logger, "Execute event fail,error_code:{0},error_msg:{1},fulfill_event:{2}",
                            bizResult.getErrorCode(), bizResult.getErrorMsg(), JsonUtil.toJSONString(event));
                    SunfireLoggerUtil.info(SunfireLogHelper.buildEventSunfireLog(bizResult, event, System.currentTimeMillis() - startTime), JsonUtil.toJSONString(event));
                    //事件处理错误告警
                    SunfireLoggerUtil.info(buildSunfireLog(bizResult, System.currentTimeMillis() - startTime, MonitorLevelEnum.ERROR), JsonUtil.toJSONString(event));
                }
            }
        }

        LoggerUtil.info(logger, "Execute fulfill events end");
        return false;
    }

    /**
     * Copies the stored event field by field into an order request. operateTime is parsed back
     * from its stored string form by DateUtil.parseDateNewFormat.
     */
    private OrderOperateRequest buildOperateRequest(FulfillEventModel event) {
        OrderOperateRequest request = new OrderOperateRequest();
        request.setBrandId(event.getBrandId());
        request.setShopId(event.getShopId());
        request.setDeviceId(event.getDeviceId());
        request.setType(event.getType());
        request.setData(event.getData());
        request.setOrderIds(event.getOrderIds());
        request.setOrderNos(event.getOrderNos());
        request.setOperateTime(DateUtil.parseDateNewFormat(event.getOperateTime()));
        request.setRequestSource(event.getRequestSource());
        // User info is attached only when both operator id and name are non-blank; if either is
        // missing, the request carries no user.
        if (StringUtil.isNotBlank(event.getOperatorId()) && StringUtil.isNotBlank(event.getOperatorName())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(event.getOperatorId());
            userInfo.setUserName(event.getOperatorName());
            request.setUserInfo(userInfo);
        }
        return request;
    }

    /**
     * 启动履约事件执行
     */
    public void startOrderOperate() {
        // Throwables are logged and swallowed, so a failing start never propagates into the
        // event-bus caller.
        try {
            // Set before the thread check, so a pass already running sees the push and schedules a
            // quick follow-up.
            pullStatus = true;
            ctx = PosEagleEye.getTraceContext();

            // Double-checked creation: the unlocked read keeps the common path lock-free, and the
            // recheck under the lock ensures concurrent pushes start only one thread.
            if (pullThread == null) {
                synchronized (this) {
                    if (pullThread == null) {
                        this.isRunning = true;
                        this.pullThread = new Thread(this);
                        this.pullThread.setName("kitchen-event-consumer-thread");
                        this.pullThread.start();
                        // A freshly started thread pulls immediately, so no unpark is needed.
                        return;
                    }
                }
            }
            LoggerUtil.info(logger, "start ExecuteEvent");
            // Wakes an existing thread from its park. If the thread is busy, the permit makes its
            // next park return at once.
            LockSupport.unpark(pullThread);
        } catch (Throwable e) {
            e.printStackTrace();
            LoggerUtil.error(e, logger, "start ExecuteData error");
        }
    }

    /**
     * 创建Sunfire日志
     *
     * @param bizResult
     * @return
     */
    private SunfireLog buildSunfireLog(CommonBizResult<?> bizResult, long rt, MonitorLevelEnum level) {
        // Builds an interface-monitor record at the given level. It holds status Y or N from the
        // result, rt as a millisecond string, and the result's error code and message.
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.INTERFACE_MONITOR.getCode());
        sunfireLog.setLogLevel(level.name());
        sunfireLog.setStatus(bizResult.isSuccess() ? "Y" : "N");
        sunfireLog.setRt(String.valueOf(rt));
        sunfireLog.setErrorCode(bizResult.getErrorCode());
        sunfireLog.setErrorMessage(bizResult.getErrorMsg());
        sunfireLog.setBizGroup(ModuleEnum.KDS_MODULE.getName());
        sunfireLog.setBizExtra2(ModuleEnum.KDS_MODULE.getDesc());
        sunfireLog.setBizCategory("KdsEventListener");
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }

    /**
     * 结束履约事件执行
     */
    public void stopOrderOperate() {
        try {
            // Clearing isRunning first makes the loop condition false before the thread is woken.
            this.isRunning = false;
            this.ctx = null;
            if (pullThread != null) {
                // Unparking lets a parked thread recheck its loop condition and exit now instead
                // of after up to 10 minutes. Nulling the field lets the next startOrderOperate
                // create a new thread.
                LockSupport.unpark(pullThread);
                this.pullThread = null;
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "stop ExecuteData error");
        }
    }

}
