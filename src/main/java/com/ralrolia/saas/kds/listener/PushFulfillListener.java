/*
 * On a master KDS that is not in cloud mode, keeps pushing fulfillment status to the main screen
 * through PushFulfillService on a background thread. A PUSH_FULFILL event that KposVCHelper allows
 * either starts the single push thread or wakes it. The loop calls pushFulfillStatus and sets the
 * next wait from the outcome. An unfinished push is retried after 1000 ms, and a finished one
 * resets the failure count and waits 60000 ms. An exception backs off linearly up to 300000 ms.
 * Nothing in this class sets isRunning back to false, so once started the thread keeps polling.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.PushFulfillService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 主屏订单状态信息推送
 */
@Component
public class PushFulfillListener implements EventBusListener, Runnable {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Trace context of the last event that reached startPushStatus, re-applied on the push thread
     * in every iteration.
     */
    private TraceContext ctx;

    @Autowired
    private PushFulfillService pushFulfillService;

    /**
     * 服务连续失败次数
     */
    private AtomicLong pushStatusFailedCount = new AtomicLong(0);

    /**
     * 推送未完成时的等待时间
     */
    private final long PUSH_NEXT_SLEEP = 1000;

    /**
     * Linear backoff step: the n-th consecutive failure waits n times 3000 ms. For example, 3
     * failures give 9000 ms, and from the 100th failure on the wait is capped at 300000 ms.
     */
    private final long PUSH_ERROR_STEP = 3000;
    /**
     * 失败最大休眠时间
     */
    private final long PUSH_ERROR_MAX_SLEEP = 300000;

    /**
     * 轮询时间,一分钟
     */
    private final long PUSH_SLEEP = 60000;

    /**
     * 推单线程是否在运行
     */
    private volatile boolean isRunning = false;

    /**
     * 推单线程
     */
    private volatile Thread pushThread = null;

    /**
     * 初始化，注册事件监听器
     * 非主kds不需要注册事件
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // 云端模式不启动推单服务
        if (LocalServerSpringHolder.getContext().isCloudMode()) {
            return;
        }
        // Non-master devices skip registration, so they never receive PUSH_FULFILL events in this
        // listener.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动推单服务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.PUSH_FULFILL, this);
    }

    @Override
    public void run() {
        while (isRunning) {
            // 休眠时间
            long sleepSecond = PUSH_SLEEP;
            // 本轮推送是否无异常
            boolean pushStatusSuccess = true;
            // Start time for the elapsed time reported in the Sunfire log when a push throws.
            Long startTime = System.currentTimeMillis();
            try {
                PosEagleEye.setTraceContext(ctx);
                // pushFulfillStatus reports whether everything has been pushed; any exception it
                // raises goes to the catch below.
                if (!pushFulfillStatus()) {
                    // 推送未完成，1s后继续推送
                    sleepSecond = PUSH_NEXT_SLEEP;
                } else {
                    // Only a finished push resets the streak. An unfinished push leaves the count
                    // as it was, so a later exception continues the backoff from that point.
                    pushStatusFailedCount.set(0);
                }

            } catch (Exception e) {
                // Only Exception is caught here; the Sunfire log records the elapsed time and the
                // exception message.
                pushStatusSuccess = false;
                LoggerUtil.error(e, logger, "push fulfill status exception:{0}", e.getMessage());
                SunfireLoggerUtil.info(
                    SunfireLogHelper.buildPushFulfillSunFireLog(System.currentTimeMillis() - startTime),
                    e.getMessage());
            } finally {
                PosEagleEye.clearTraceContext();
            }

            if (!pushStatusSuccess) {
                // The counter is incremented before the multiply, so the first failure waits 3000
                // ms rather than 0.
                sleepSecond = pushStatusFailedCount.incrementAndGet() * PUSH_ERROR_STEP;
                if (sleepSecond > PUSH_ERROR_MAX_SLEEP) {
                    sleepSecond = PUSH_ERROR_MAX_SLEEP;
                }
            }
            // An unpark from startPushStatus ends this wait early. An unpark that arrives during a
            // push leaves a permit, so the park returns immediately.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepSecond));
        }
    }

    /**
     * 推送履约单状态到主屏
     *
     * @return 是否已推送完成
     */
    private boolean pushFulfillStatus() {
        // Brand and shop come from the local server context; this request sets no enterprise id.
        String brandId = LocalServerSpringHolder.getContext().getBrandId();
        String shopId = LocalServerSpringHolder.getContext().getShopId();

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setBrandId(brandId);
        baseRequest.setShopId(shopId);
        CommonBizResult<PushFulfillStatusDTO> result = pushFulfillService.pushFulfill(baseRequest);
        // A failed result is logged with its error message, then asserted on with that same
        // message as the error text.
        if (BooleanUtil.isFalse(result.isSuccess())) {
            LoggerUtil.info(logger, "Push fulfil status fail:{0}", result.getErrorMsg());
            AssertUtil.isTrue(result.isSuccess(), result.getErrorMsg());
        }
        // The pushFinish flag in the result data decides the next interval in run: false makes run
        // push again after 1000 ms.
        return result.getData().isPushFinish();
    }

    /**
     * 开始推状态
     */
    private void startPushStatus() {
        // Double-checked creation under the instance lock, with the volatile pushThread, starts
        // only one thread even for concurrent events. A freshly started thread pushes at once, so
        // this returns without an unpark.
        try {
            ctx = PosEagleEye.getTraceContext();
            if (null == pushThread) {
                synchronized (this) {
                    if (null == pushThread) {
                        // 开启定时推送
                        isRunning = true;
                        pushThread = new Thread(this);
                        pushThread.setName("push-fulfill-thread");
                        pushThread.start();
                        return;
                    }
                }
            }

            // An already running thread is woken so that it pushes now rather than waiting out its
            // sleep.
            LoggerUtil.info(logger, "start push fulfill status");
            // 唤醒推单线程
            LockSupport.unpark(pushThread);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "start push fulfill status error");
        }
    }

    @Override
    public void onMessage(EventMessage eventMessage) {
        // kpos版本不支持时不推送
        if (BooleanUtil.isFalse(KposVCHelper.allowPushFulfillStatus())) {
            LoggerUtil.info(logger, "Kpos版本不支持推送履约数据");
            return;
        }
        // An accepted event only starts or wakes the push thread; its payload is never read.
        startPushStatus();
    }
}
