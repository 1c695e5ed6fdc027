/*
 * Sends SlsLog records to Aliyun Log Service through the aliyun producer library, and re-uploads
 * failed records that match a retry rule through the LogRetryClient. doStart builds the producer
 * from the project config and must run before doSnd, because doSnd uses producer and projConfig.
 * doSnd runs on the executor from genExecutor, queued by SlsProducer.send. It turns the content
 * map into a LogItem and sends it with this object as the library callback. onCompletion reports
 * only failed results to the SlsCallback given at start. A Guava callback on the returned future,
 * run on a small shared pool, handles the retry upload.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.aliyun.openservices.aliyun.log.producer.Attempt;
import com.aliyun.openservices.aliyun.log.producer.Callback;
import com.aliyun.openservices.aliyun.log.producer.Producer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;
import com.aliyun.openservices.aliyun.log.producer.ProjectConfig;
import com.aliyun.openservices.aliyun.log.producer.Result;
import com.aliyun.openservices.log.common.LogItem;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.client.LogRetryClient;
import com.ralrolia.saas.pos.component.log.config.LogRetryConfig;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsProducerConfig;
import com.ralrolia.saas.pos.component.log.entity.SlsAttempt;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;
import com.ralrolia.saas.pos.component.log.entity.SlsResult;
import com.ralrolia.saas.pos.component.log.producer.adapt.LogProducerAdapt;
import com.ralrolia.saas.pos.component.log.request.ConsistencyRequest;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLogRetryConfig;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * call back
 */
public class SlsLogProducer extends SlsProducer implements Callback {

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * aliyun sls producer
     */
    private Producer producer;

    /**
     * 回调
     */
    private SlsCallback callback;

    private ProjConfig projConfig;

    /**
     * Shared by all instances: 2 core and 4 max threads with a 100-slot queue. DiscardPolicy
     * silently drops a retry task when all 4 threads are busy and the queue is full.
     */
    private static final ListeningExecutorService listeningExecutorService = MoreExecutors.listeningDecorator(new ThreadPoolExecutor(2, 4,1, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(100),
      new ThreadFactoryBuilder().setNameFormat("sunfire-retry-thread-%d").build(), new ThreadPoolExecutor.DiscardPolicy()));



    @Override
    protected ExecutorService genExecutor() {
        // Runs both SlsProducer's config-check task and every doSnd: 2 to 8 threads, 60-second
        // idle keep-alive, a 128-slot queue, and AbortPolicy as the handler for rejected tasks.
        return new EagleEyeThreadPoolExecutor(
            2,
            8,
            60L,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(128),
            new ThreadFactory() {
                @Override
                public Thread newThread(final Runnable task) {
                    // Every thread gets the same name; daemon threads do not keep the JVM running
                    // at exit.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            task.run();
                        }
                    });
                    thread.setName("sls-log-producer");
                    thread.setDaemon(true);
                    return thread;
                }
            },
            new ThreadPoolExecutor.AbortPolicy()
        );
    }

    @Override
    protected void doStart(ProjConfig projConfig, SlsProducerConfig slsProducerConfig, SlsCallback callback) {
        this.callback = callback;
        this.projConfig = projConfig;

        ProducerConfig producerConfig = new ProducerConfig();

        // The total buffer is 10 MiB as passed by SlsProducer. A batch is sent when it has waited
        // 15000 ms, reaches 1048576 bytes, or holds 1024 logs, whichever comes first.
        producerConfig.setTotalSizeInBytes(slsProducerConfig.getTotalSizeInBytes());
        /* 如果缓存的日志超过这个时间，则会批量发送 */
        producerConfig.setLingerMs((int)TimeUnit.SECONDS.toMillis(15));
        /* 如果缓存日志的大小超过这个值，则会批量发送 */
        producerConfig.setBatchSizeThresholdInBytes(1024 * 1024);
        /* 如果缓存日志的条数超过这个值，则会批量发送 */
        producerConfig.setBatchCountThreshold(1024);

        // Project, endpoint and both credential parts all come from the ProjConfig found at start.
        ProjectConfig projectConfig = new ProjectConfig(projConfig.getProject(), projConfig.getEndPoint(), projConfig.getAk(), projConfig.getAks());

        producer = new LogProducerAdapt(producerConfig);
        producer.putProjectConfig(projectConfig);
    }

    @Override
    protected void doSnd(SlsLog slsLog) throws Exception {
        LogItem logItem = new LogItem();
        Map<String, String> contents = slsLog.getContents();
        for (Map.Entry<String, String> entry : contents.entrySet()) {
            logItem.PushBack(entry.getKey(), entry.getValue());
        }
        // Passing this as the library Callback routes the result to onCompletion. The returned
        // future is used separately for the retry path.
        ListenableFuture<Result> listenableFuture = producer.send(projConfig.getProject(), projConfig.getLogStore(), logItem, this);
        try {
            // A failure to register the retry callback is only logged, so the send itself still
            // stands.
            addFailCallback(slsLog, listenableFuture);
        }catch (Exception e){
            LoggerAsynUtil.warn(e,LOGGER,"addFailCallback error");
        }
    }

    private void addFailCallback(SlsLog slsLog, ListenableFuture<Result> listenableFuture){
        // Retries are wired only when the library returned a future and a LogRetryClient has been
        // registered; otherwise failures reach only onCompletion.
        if(listenableFuture != null && LogRetryClientUtil.getLogRetryClient()!=null){
            Futures.addCallback(listenableFuture, new FutureCallback<Result>(){
                        @Override
                        public void onSuccess(@NullableDecl Result result) {
                            // A null result triggers nothing. An unsuccessful result, or a future
                            // that failed with an exception, both lead to doRetry.
                            if(result!=null){
                                if(!result.isSuccessful()){
                                    doRetry();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            doRetry();
                        }

                        // Matches the record against the retry rules and uploads it. Any Throwable
                        // in this step is swallowed, so nothing escapes into the callback pool.
                        private void doRetry(){
                            try{
                                ConsistencyRequest consistencyRequest = new ConsistencyRequest();
                                List<SunfireLogRetryConfig> sunfireLogRetryConfigs = LogRetryConfig.sunfireLogRetryConfigs;
                                // With no rule list configured, nothing is retried.
                                if(sunfireLogRetryConfigs==null){
                                    return;
                                }
                                // Keys absent from the record read as null, which fails any rule
                                // that sets that field.
                                String biz_action = slsLog.getContents().get("biz_action");
                                String biz_category = slsLog.getContents().get("biz_category");
                                String biz_property = slsLog.getContents().get("biz_property");
                                String err_code = slsLog.getContents().get("err_code");

                                boolean finded = false;
                                String dataType = null;
                                // The first rule whose non-null fields all equal the record's
                                // values wins; a null rule field matches anything. Example: a rule
                                // {action="pay", errorCode="E1", others null} matches a record
                                // with biz_action=pay and err_code=E1 whatever its category or
                                // property. A record with biz_action=refund moves on to the next
                                // rule.
                                for(SunfireLogRetryConfig sunfireLogRetryConfig:sunfireLogRetryConfigs){
                                    if(sunfireLogRetryConfig.getAction()!=null && !sunfireLogRetryConfig.getAction().equals(biz_action)){
                                        continue;
                                    }
                                    if(sunfireLogRetryConfig.getCategory()!=null && !sunfireLogRetryConfig.getCategory().equals(biz_category)){
                                        continue;
                                    }
                                    if(sunfireLogRetryConfig.getProperty()!=null && !sunfireLogRetryConfig.getProperty().equals(biz_property)){
                                        continue;
                                    }
                                    if(sunfireLogRetryConfig.getErrorCode()!=null && !sunfireLogRetryConfig.getErrorCode().equals(err_code)){
                                        continue;
                                    }
                                    finded = true;
                                    dataType = sunfireLogRetryConfig.getDataType();
                                    break;
                                }
                                // No matching rule means the record is not uploaded.
                                if(!finded){
                                    return;
                                }
                                // The request takes shop and device from the static
                                // LogRetryConfig, the matched rule's dataType, the fixed source
                                // XLOG, and the record's live content map.
                                consistencyRequest.setShopId(LogRetryConfig.shopId);
                                consistencyRequest.setDeviceId(LogRetryConfig.deviceId);
                                consistencyRequest.setDataType(dataType);
                                consistencyRequest.setDataSource("XLOG");
                                consistencyRequest.setData(slsLog.getContents());

                                dataUpload(consistencyRequest, 0);
                            } catch (Throwable e) {
                            }
                        }

                        // Recursive with no delay: count starts at 0 and another call is made
                        // while count is below 3, so calls with counts 0, 1, 2 and 3 give at most
                        // four upload attempts. Each failure is logged with its count, and the
                        // client is fetched again on each attempt.
                        private void dataUpload(ConsistencyRequest consistencyRequest,int count){
                            try{
                                LogRetryClient logRetryClient = LogRetryClientUtil.getLogRetryClient();
                                logRetryClient.dataUpload(consistencyRequest);
                            }catch (Exception e){
                                LoggerAsynUtil.error(e,LOGGER,"logRetryClient.dataUpload error, retry count:"+count);
                                if(count<3){
                                    dataUpload(consistencyRequest,count+1);
                                }
                            }
                        }
                    }, listeningExecutorService
            );
        }
    }

    @Override
    protected void doClose() {
        try {
            // Waits up to 3000 ms for buffered logs to flush; any error is logged, not thrown.
            producer.close(TimeUnit.SECONDS.toMillis(3));
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "err when close sls producer");
        }
    }

    @Override
    public void onCompletion(Result result) {
        // Without a registered callback, results are ignored.
        if (ObjectUtil.isNull(callback)) {
            return;
        }
        // Successful sends are not reported; the callback only ever sees failures.
        if (BooleanUtil.isTrue(result.isSuccessful())) {
            return;
        }

        SlsResult slsResult = transResult(result);
        callback.onCompletion(slsResult);
    }

    /**
     * Copies the success flag, attempt count and converted reserved attempts into the module's own
     * result type.
     */
    private SlsResult transResult(Result result) {
        List<SlsAttempt> slsAttempts = transAttempt(result.getReservedAttempts());
        return new SlsResult(result.isSuccessful(), slsAttempts, result.getAttemptCount());
    }

    private List<SlsAttempt> transAttempt(List<Attempt> attempts) {
        // An empty attempt list yields an empty list.
        if (CollectionUtil.isEmpty(attempts)) {
            return ListUtil.empty();
        }

        List<SlsAttempt> slsAttempts = ListUtil.list(true);
        for (Attempt attempt : attempts) {
            slsAttempts.add(new SlsAttempt(
                attempt.isSuccess(),
                attempt.getRequestId(),
                attempt.getErrorCode(),
                attempt.getErrorMessage(),
                attempt.getTimestampMs()
            ));
        }

        return slsAttempts;
    }
}
