/*
 * Runs one background thread that repeatedly fetches pending fulfillment orders from
 * FulfillUploadService and sends them all in one dataGuard request through the offline gateway
 * client. On success it passes the kitchen order ids returned in the response to
 * modifyOrderUploadFlag. startUpload creates the thread lazily, and FULFILL_ORDER_UPLOAD events on
 * a master device trigger it; later calls only wake the thread with unpark. Between rounds the
 * thread parks: briefly after a signal or a failed result, for a long time when idle, and with a
 * growing back-off after an exception. stopUpload clears isRunning and the thread reference, so
 * the loop condition fails and the woken thread exits.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.upload.FulfillUploadService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.kds.client.KDSGuardClient;
import com.ralrolia.saas.pos.kds.dto.DataGuardDTO;
import com.ralrolia.saas.pos.kds.dto.KdsDataGuardItemDTO;
import com.ralrolia.saas.pos.kds.dto.request.DataGuardRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class FulfillUploadListener implements EventBusListener<JSONObject>, Runnable {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Trace context captured from whoever called startUpload and installed on the worker thread at
     * the start of each round; stopUpload clears it.
     */
    private TraceContext ctx;

    @Autowired
    private FulfillUploadService fulfillUploadService;

    /**
     * Counts consecutive rounds that threw and drives the back-off; only the worker thread changes
     * it.
     */
    private int failCount = 0;

    /**
     * 每次上传后的间隔时间
     */
    private final long UPLOAD_NEXT_SLEEP = 500;

    /**
     * 出错后，步进时间
     */
    private final long UPLOAD_ERROR_STEP = 3000;

    /**
     * 出错后，最大暂停时间
     */
    private final long UPLOAD_ERROR_MAX_SLEEP = 300000;

    /**
     * 空闲时，暂停时间
     */
    private final long UPLOAD_SLEEP = 600000;


    /**
     * isRunning and uploadThread together decide whether the loop continues. uploadStatus records
     * that startUpload was called after the current round began, so an event that arrives during
     * an upload forces a quick follow-up round.
     */
    private volatile boolean isRunning = false;
    private volatile boolean uploadStatus = false;   // 是否执行过upload
    private volatile Thread uploadThread = null;


    /**
     * 履约订单制单，上传守护
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // On a non-master device the event is never registered, so the upload thread is never
        // started.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动履约数据上翻任务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.FULFILL_ORDER_UPLOAD, this);
    }


    /**
     * 逻辑：<br/>
     * 1、获取待上传的履约订单<br/>
     * 2、上传上翻
     */
    @Override
    public void run() {

        // The identity check lets a thread that stopUpload detached exit even if a later
        // startUpload sets isRunning again and starts a new thread.
        while (isRunning && this.uploadThread == Thread.currentThread()) {
            // Starts with the idle pause, and isErr starts true, so any throw before the end of
            // the try falls into the back-off branch.
            long sleep = UPLOAD_SLEEP;
            boolean isErr = true;

            try {
                // Cleared before the upload, so only a startUpload that arrives during this round
                // sets it again.
                this.uploadStatus = false;
    
                // 执行上下文
                PosEagleEye.setTraceContext(ctx);

                // KDS履约数据上传
                boolean state = fulfillUpload();
                // Worked cases: a signal during the round or a false result gives a 500 ms pause;
                // no pending orders or a full success with no signal gives 600000 ms and resets
                // failCount. A false result is not an error, so it never grows the back-off.
                if (uploadStatus || !state) {
                    sleep = UPLOAD_NEXT_SLEEP;
                } else {
                    this.failCount = 0;
                }
                isErr = false;

            } catch (Throwable e) {
                LoggerUtil.error(e, logger, "upload fulfill events error failCount:{0}", this.failCount);
            } finally {

                PosEagleEye.clearTraceContext();

                // Back-off example: the 1st consecutive exception pauses 3000 ms and the 4th
                // pauses 12000 ms. At the 100th it reaches 300000 ms, and from then on it stays at
                // that cap.
                if (isErr) {
                    // The counter stops at 100000, so it cannot overflow, and 100000 × 3000 still
                    // fits in the long.
                    if (this.failCount < 100000) {
                        this.failCount++;
                    }

                    //这里设置新的暂停时间，通过累加时间， 每次失败累加3秒，到5分钟封顶
                    sleep = failCount * UPLOAD_ERROR_STEP;
                    if (sleep > UPLOAD_ERROR_MAX_SLEEP) {
                        sleep = UPLOAD_ERROR_MAX_SLEEP;
                    }
                }
        
                // 阻塞暂停，线程保护
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleep));
            }
        }
    }


    /**
     * 同步履约数据
     *
     * @return 是否全部上传成功
     */
    private boolean fulfillUpload() {
        List<FulfillOrderUploadModel> uploadModelList = fulfillUploadService.getUploadOrders();
        // A null or empty list counts as success with nothing to send, which leads to the idle
        // pause when no signal arrived.
        if (CollectionUtil.isEmpty(uploadModelList)){
            return true;
        }
        CommonBizResult<DataGuardDTO> result =  SaaGwOfflineFactory.getSaasGwClient().create(KDSGuardClient.class).dataGuard(buildFulfilGuardRequest(uploadModelList));
        if (result.isSuccess()){
            // Only the kitchen order ids in the response are passed on, not the whole list that
            // was sent.
            fulfillUploadService.modifyOrderUploadFlag(result.getData().getKitchenOrderIds());
        }
        return  result.isSuccess();
    }


    /**
     * Brand, shop and device come from the local context, and brand and shop are copied onto every
     * item. Each item carries the kitchen order id, order id, order number, the version as a
     * string, and the whole upload model serialised to JSON.
     */
    private DataGuardRequest buildFulfilGuardRequest(List<FulfillOrderUploadModel> uploadModelList) {
        DataGuardRequest dataGuardRequest = new DataGuardRequest();
        dataGuardRequest.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        dataGuardRequest.setShopId(LocalServerSpringHolder.getContext().getShopId());
        dataGuardRequest.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        dataGuardRequest.setKdsGuardItems(ListUtil.list(false));
        for (FulfillOrderUploadModel uploadModel : uploadModelList) {
            KdsDataGuardItemDTO dataGuardItem = new KdsDataGuardItemDTO();
            dataGuardItem.setBrandId(dataGuardRequest.getBrandId());
            dataGuardItem.setShopId(dataGuardRequest.getShopId());
            dataGuardItem.setKitchenOrderId(uploadModel.getOrderModel().getId());
            dataGuardItem.setOrderId(uploadModel.getOrderModel().getOrderId());
            dataGuardItem.setOrderNo(uploadModel.getOrderModel().getOrderNo());
            dataGuardItem.setVersion(String.valueOf(uploadModel.getOrderModel().getOrderVersion()));
            dataGuardItem.setData(JsonUtil.toJSONString(uploadModel));
            dataGuardRequest.getKdsGuardItems().add(dataGuardItem);
        }
        return dataGuardRequest;
    }


    /**
     * 开始履约订单上翻任务
     */
    public void startUpload() {
        try {
            // Set before starting or waking the worker, so a round already in progress sees it and
            // runs again after 500 ms.
            this.uploadStatus = true;
            this.ctx = PosEagleEye.getTraceContext();

            //如果为空，说明线程还并未启动
            if (this.uploadThread == null) {
                // Double-checked start: the volatile field plus the lock ensure that racing events
                // create only one thread.
                synchronized (this) {
                    if (this.uploadThread == null) {
                        this.isRunning = true;

                        this.uploadThread = new Thread(this);
                        this.uploadThread.setName("kitchen-fulfill-upload-consumer-thread");
                        this.uploadThread.start();
                        // A newly started thread runs a round immediately, so no unpark is needed.
                        return;
                    }
                }
            }

            LoggerUtil.info(logger, "start fulfill upload");
            // Ends the current park early; if the worker is mid-round, the permit makes its next
            // park return at once.
            LockSupport.unpark(this.uploadThread);

        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "startFulfillUpload error");
        }
    }

    /**
     * 关闭履约数据上翻
     */
    public void stopUpload() {
        try {
            synchronized (this) {
                // Clearing both fields under the lock makes the loop condition false. Unparking
                // the saved thread wakes it from an idle park, so it exits without waiting up to
                // ten minutes.
                this.isRunning = false;
                this.ctx = null;

                Thread thread = this.uploadThread;
                this.uploadThread = null;
                if (thread != null) {
                    LockSupport.unpark(thread);
                }
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "stopFulfillUpload error");
        }
    }



    @Override
    public void onMessage(EventMessage<JSONObject> message) {
        // Every event only triggers startUpload; the message payload is not read.
        startUpload();
    }


}
