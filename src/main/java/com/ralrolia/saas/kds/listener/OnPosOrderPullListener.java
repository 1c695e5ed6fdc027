/*
 * Keeps kitchen fulfill events flowing from the cloud to this KDS. A single background thread
 * loops: it queries the cloud for the shop's events, stores them locally, deletes them in the
 * cloud, then broadcasts a change event. init starts the loop only in cloud mode on the master
 * device, and each ONPOS_ORDER_CHANGE sync message calls startPullData to wake it early. The loop
 * parks 10 s when the cloud has nothing, 0.5 s after pulling data or getting a trigger, and backs
 * off on thrown errors. The volatile flags isRunning, pullThread and pullStatus are shared between
 * callers and the loop.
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
import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kds.client.event.KdsEventClient;
import com.ralrolia.saas.pos.kds.client.event.request.DeleteFulfillEventRequest;
import com.ralrolia.saas.pos.kds.dto.FulfillEventDTO;
import com.ralrolia.saas.pos.sync.KMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OnPosOrderPullListener implements AccsMsgHandler, Runnable {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private KdsCloudClientManager cloudClientManager;
    @Autowired
    private FulfillEventService eventService;

    private TraceContext ctx;
    /**
     * Consecutive thrown-error count driving the back-off; only the loop thread changes it, and it
     * resets to 0 only after an empty pull with no pending trigger.
     */
    private int failCount = 0;
    private final long PULL_NEXT_SLEEP = 500L;
    /**
     * Each consecutive error adds this much wait: the 4th failure in a row parks 4 × 3000 = 12000
     * ms, and from the 100th on the wait stays at the 300000 ms cap.
     */
    private final long PULL_ERROR_STEP = 3000L;
    private final long PULL_ERROR_MAX_SLEEP = 300000L;
    private final long PULL_SLEEP = 10000L;
    private volatile boolean isRunning = false;
    /**
     * Set by startPullData and cleared at the start of each cycle, so a trigger arriving mid-pull
     * makes the next pull happen after 500 ms instead of 10 s.
     */
    private volatile boolean pullStatus = false;
    private volatile Thread pullThread = null;
    /**
     * True when the last cloud query returned, false when it threw; read through isCollection().
     */
    private boolean isCollection = true;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        if (!LocalServerSpringHolder.get().isCloudMode()) {
            LoggerUtil.info(logger, "离线模式，不启动云端拉单服务");
            return;
        }
        // Only the master KDS pulls, so one device per shop consumes and deletes the cloud events.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动拉单服务");
            return;
        }
        startPullData();
    }

    @Override
    public void run() {
        // The identity check also ends a thread that stopPullData has cleared or a later start has
        // replaced, so no more than one thread keeps pulling.
        while (isRunning && pullThread == Thread.currentThread()) {
            long sleepTime = PULL_SLEEP;
            boolean error = false;
            try {
                // Cleared before pulling, so only a trigger that arrives during this cycle
                // shortens the next wait.
                pullStatus = false;
                // Applies the trace context captured by the last startPullData call to this
                // cycle's logging and remote calls.
                PosEagleEye.setTraceContext(ctx);
                boolean isEmpty = pullKitchenOrderData();
                if (pullStatus || !isEmpty) {
                    sleepTime = PULL_NEXT_SLEEP;
                } else {
                    // An empty pull with no pending trigger counts as a healthy state, ending any
                    // back-off streak.
                    failCount = 0;
                }
            } catch (Throwable e) {
                error = true;
                LoggerUtil.error(e, logger, "pull onpos kitchen error failCount:{0}", failCount);
            } finally {
                PosEagleEye.clearTraceContext();
            }
            if (error) {
                if (failCount < 100000) {
                    failCount++;
                }
                // Overrides any sleep chosen above: with failCount 2 the loop waits 6000 ms before
                // retrying.
                sleepTime = failCount * PULL_ERROR_STEP;
                if (sleepTime > PULL_ERROR_MAX_SLEEP) {
                    sleepTime = PULL_ERROR_MAX_SLEEP;
                }
            }
            // Ends early when startPullData or stopPullData unparks this thread; an unpark given
            // during a pull leaves a permit, so this park then returns at once.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
        }
    }

    private boolean pullKitchenOrderData() {
        LoggerUtil.info(logger, "pull onpos kitchen start");

        Long startTime = System.currentTimeMillis();
        KdsEventClient kdsFulfillEventClient = cloudClientManager.getKdsFulfillEventClient();
        BaseRequest request = new BaseRequest();
        // Scopes the query to this device's enterprise, brand and shop from the local context.
        request.setEnterpriseId(LocalServerSpringHolder.getContext().getEnterpriseId());
        request.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        request.setShopId(LocalServerSpringHolder.getContext().getShopId());
        CommonBizResult<List<FulfillEventDTO>> result;
        try {
            result = kdsFulfillEventClient.queryFulfillEvents(request);
            isCollection = true;
        } catch (Exception e) {
            isCollection = false;
            LoggerUtil.error(logger, "get onpos kitchen event failed, msg:{0}", e.getMessage());
            SunfireLoggerUtil.info(SunfireLogHelper.buildOnposPullFulfillEventSunfireLog(CommonErrorCode.PULL_ONPOS_KITCHEN_ERROR.getCode(), e.getMessage(), System.currentTimeMillis() - startTime), null);
            // Returning false (not empty) rather than throwing makes the loop retry after 500 ms
            // without raising failCount.
            return false;
        }
        // A non-success result is logged to Sunfire and then handed to AssertUtil with the error
        // code and message; if that throws, run() counts it as a failure and backs off.
        if (!result.isSuccess()) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildOnposPullFulfillEventSunfireLog(result.getErrorCode(), result.getErrorMsg(), System.currentTimeMillis() - startTime), null);
            AssertUtil.isTrue(result.isSuccess(), CommonErrorCode.PULL_ONPOS_KITCHEN_ERROR, result.getErrorMsg());
        }
        if (CollectionUtil.isEmpty(result.getData())) {
            LoggerUtil.info(logger, "pull onpos kitchen is null");
            // Null or empty data reports empty, so the loop waits the full 10 s.
            return true;
        }

        // Converts the client DTOs to the local model by serialising them to JSON and parsing the
        // text back as FulfillEventModel.
        List<FulfillEventModel> dataList = JsonUtil.parseObject(JsonUtil.toJSONString(result.getData()), new TypeReference<List<FulfillEventModel>>() {
        }.getType());
        // Events are stored locally before the cloud delete, so if storing throws they stay in the
        // cloud and the next pull fetches them again.
        eventService.batchInsert(dataList);

        DeleteFulfillEventRequest delRequest = buildDeleteRequest(result.getData());
        delRequest.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        delRequest.setShopId(LocalServerSpringHolder.getContext().getShopId());
        delRequest.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        // Deletes exactly the event ids fetched in this cycle, scoped to brand, shop and device.
        kdsFulfillEventClient.deleteFulfillEvents(delRequest);

        // Broadcasts KDS_FULFILL_EVENT_CHANGE with an empty payload so local listeners reload.
        EventServiceFactory.create().snd(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, new JSONObject());
        LoggerUtil.info(logger, "pull onpos kitchen end");
        // False after a successful batch makes the loop pull again in 500 ms, draining larger
        // backlogs batch by batch.
        return false;
    }

    private DeleteFulfillEventRequest buildDeleteRequest(List<FulfillEventDTO> dataList) {
        DeleteFulfillEventRequest request = new DeleteFulfillEventRequest();
        request.setEventIds(ListUtil.list(false));
        for (FulfillEventDTO eventDTO : dataList) {
            request.getEventIds().add(eventDTO.getId());
        }
        return request;
    }

    public void startPullData() {
        try {
            // Raised before the thread check, so a cycle already running sees the trigger even if
            // the unpark below comes during its pull.
            pullStatus = true;
            // Captures the caller's trace context for the loop thread to reuse.
            ctx = PosEagleEye.getTraceContext();
            // Double-checked on the volatile field, so concurrent calls create only one pull thread.
            // The call that starts it needs no unpark.
            if (pullThread == null) {
                synchronized (this) {
                    if (pullThread == null) {
                        isRunning = true;
                        pullThread = new Thread(this);
                        pullThread.setName("pull-kitchen-order-thread");
                        pullThread.start();
                        return;
                    }
                }
            }
            LoggerUtil.info(logger, "start pull kitchen");
            // Wakes an existing thread from its park so it pulls now instead of after its current
            // sleep.
            LockSupport.unpark(pullThread);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "start pull kitchen error");
        }
    }

    public void stopPullData() {
        try {
            // Clearing isRunning and pullThread before unparking lets the woken thread fail its
            // loop check and exit at once.
            isRunning = false;
            ctx = null;
            Thread thread = pullThread;
            pullThread = null;
            if (thread != null) {
                LockSupport.unpark(thread);
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "stop pull onpos kitchen error");
        }
    }

    public boolean isCollection() {
        return isCollection;
    }

    @Override
    public AccsTypeEnum getType() {
        // Together with getBusiType, selects the SYNC messages of business type ONPOS_ORDER_CHANGE
        // for this handler.
        return AccsTypeEnum.SYNC;
    }

    @Override
    public AccsBusiTypeEnum getBusiType() {
        return AccsBusiTypeEnum.ONPOS_ORDER_CHANGE;
    }

    @Override
    public void onReceivedMessage(String type, String busiType, KMessage message) {
        LoggerUtil.info(logger, "onReceivedMessage type:{0},busi:{1},message:{2}", type, busiType, message.toString());
        // Checks only master status here, not cloud mode, before triggering a pull.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动拉单服务");
            return;
        }
        //收到消息启动拉单
        startPullData();
    }

}
