/*
 * Sends a timeout speech event every 30 seconds, and only on the master KDS. init runs after
 * construction: it checks the master flag from the device activation info, builds a single daemon
 * thread executor and schedules this object with no initial delay. Each run asks
 * SpeechEventService to send the event with an empty list.
 */
package com.ralrolia.saas.kds.task;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.common.base.ThreadFactoryBuilder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OutTimeSpeechTask implements Runnable {

    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private SpeechEventService speechEventService;

    /**
     * Stays null on a non-master device, because init returns before creating it.
     */
    private ScheduledExecutorService timer;

    /**
     * 超时语音任务执行间隔，30秒
     */
    private final long OUT_TIME_SPPEECH_PERIOD_SECOND = 30L;


    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(LOGGER, "非主KDS，不启动超时语音任务");
            return;
        }

        // One daemon thread runs the task, so runs never overlap and the thread does not keep the
        // JVM alive.
        timer = new ScheduledThreadPoolExecutor(1,
                new ThreadFactoryBuilder().setNameFormat("out-time-speech-task-thread-%d").setDaemon(true).build()
        );

        // With a fixed delay, each new run starts 30 seconds after the previous run ends.
        timer.scheduleWithFixedDelay(this, 0L, OUT_TIME_SPPEECH_PERIOD_SECOND, TimeUnit.SECONDS);
    }


    @Override
    public void run() {
        // Exceptions are caught, because an exception thrown out of run would cancel every later
        // scheduled execution.
        try {
            // 发送超时语音事件
            speechEventService.sendOutTimeSpeechEvent(ListUtil.empty());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "发送超时语音播报事件失败！");
        }
    }
}
