/*
 * Base lifecycle for a log producer. start creates the executor and queues one background task,
 * which polls SlsConfigHolder every 2 seconds until a config for the appender type exists. It then
 * calls doStart and sets started, but only when both credential parts are non-blank. send drops
 * logs until started and otherwise queues doSnd on the same executor. close shuts the executor
 * down and calls doClose.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.ralrolia.saas.pos.component.log.config.SlsProducerConfig;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SlsProducer {

    /**
     * 10M，单位byte
     */
    private static final int TOTAL_SIZE_IN_BYTES = 10 * 1024 * 1024;

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * 异步发送日志
     *
     * @param slsLog slsLog
     */
    public void send(final SlsLog slsLog) throws Exception {
        // Logs sent before startup completes, after close, or after a start that failed are
        // dropped without notice.
        if (BooleanUtil.isFalse(started)) {
            return;
        }

        // @SneakyThrows lets doSnd's checked exceptions leave run(); they surface on the executor
        // thread, not in the caller.
        executor.execute(new Runnable() {
            @Override
            @SneakyThrows
            public void run() {
                doSnd(slsLog);
            }
        });
    }

    /**
     * 已启动
     *
     * @return true/false
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * 开启
     *
     * @param typeEnum  appender类型
     * @param callback  将执行结果通知调用方
     */
    public synchronized void start(final AppenderTypeEnum typeEnum, final SlsCallback callback) {
        if (started) {
            LoggerAsynUtil.info(LOGGER, "sls producer already started");
            return;
        }

        // close sets the executor to null, so a start after close builds a fresh one.
        if (ObjectUtil.isNull(executor)) {
            this.executor = genExecutor();
        }

        //防止重复调用的
        if (checking) {
            return;
        }

        // checking stays true until the check task finishes, so start calls made during the config
        // wait return without queuing a second task.
        checking = true;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                checkConfigAndStart(typeEnum, callback);
            }
        });

    }

    private void checkConfigAndStart(AppenderTypeEnum typeEnum, SlsCallback callback) {
        SlsProducerConfig producerConfig = SlsProducerConfig.builder()
            .totalSizeInBytes(TOTAL_SIZE_IN_BYTES)
            .build();

        // Loops until a config appears, sleeping 2 seconds between lookups; an interrupt only cuts
        // that sleep short.
        while (true) {
            ProjConfig projConfig = SlsConfigHolder.getConfig(typeEnum);
            if (ObjectUtil.isNull(projConfig)) {
                try {
                    TimeUnit.SECONDS.sleep(2);
                } catch (InterruptedException e) {
                }
                continue;
            }

            try {
                // Blank credentials leave started false and only log a warning. Because checking
                // is reset, a later start can try again.
                if (StringUtil.isNotBlank(projConfig.getAk()) && StringUtil.isNotBlank(projConfig.getAks())) {
                    doStart(projConfig, producerConfig, callback);
                    started = true;
                } else {
                    LoggerAsynUtil.warn(LOGGER, "ak or aks is blank, sls log will deserted");
                }
            } catch (Throwable e) {
                LoggerAsynUtil.error(e, LOGGER, "err when start sls producer");
            } finally {
                // Cleared once a config was found, whether doStart succeeded, was skipped or
                // threw.
                checking = false;
            }

            return;
        }
    }


    /**
     * 关闭
     */
    public synchronized void close() {
        // shutdown lets already queued sends run, but doClose is called right away without waiting
        // for them.
        if (started) {
            started = false;
            if (ObjectUtil.isNotNull(executor)) {
                executor.shutdown();
                executor = null;
            }
            doClose();
        }
    }

    private ExecutorService executor;
    /**
     * Volatile so that send, start and the background check task see each other's updates across
     * threads.
     */
    private volatile boolean started = false;
    private volatile boolean checking = false;

    protected abstract void doSnd(SlsLog slsLog) throws Exception;

    protected abstract void doStart(ProjConfig projConfig, SlsProducerConfig slsProducerConfig, SlsCallback slsCallback);

    protected abstract void doClose();

    protected abstract ExecutorService genExecutor();
}
