/*
 * Ships logback events whose raw message starts with the "sls::" prefix to the Aliyun log service.
 * On the first such event it builds its configuration once: from its own setter values when a
 * version was set, otherwise from SlsContext. It registers that configuration back into SlsContext
 * and builds a producer only when both keys are non-blank. Each event then becomes a LogItem on a
 * small pool, combining SlsMarker parameters, version, service name, MDC values, a timestamp, the
 * level and the message with any stack trace.
 */
package com.ralrolia.saas.pos.log;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.StackTraceElementProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

import com.aliyun.openservices.aliyun.log.producer.Callback;
import com.aliyun.openservices.aliyun.log.producer.LogProducer;
import com.aliyun.openservices.aliyun.log.producer.Producer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;
import com.aliyun.openservices.aliyun.log.producer.Result;
import com.aliyun.openservices.log.common.LogItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Marker;

public class SlsAppender<T extends LoggingEvent> extends UnsynchronizedAppenderBase<T> {

    private Producer producer;

    private SlsConfig slsConfig;
    /**
     * Core 2, maximum 8, queue 128, with the default abort policy. Once 8 sends are running and
     * 128 are waiting, execute throws RejectedExecutionException out of append.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(2, 8, 60L, TimeUnit.SECONDS
            , new ArrayBlockingQueue<Runnable>(128));

    private String ak;

    private String aks;

    private String version;

    private String environment;

    private String endPoint;

    private String projectName;

    private String applicationName;

    /**
     * 10 * 1024 * 1024 = 10485760 bytes, applied when the producer is built. A setter call made
     * after the first shipped event has no effect.
     */
    private int totalSizeInBytes = 10 * 1024 * 1024;

    @Override
    protected void append(final T iLoggingEvent) {
        // Matches the raw pattern from getMessage, before argument substitution, so the prefix
        // must be written literally in the pattern. Any other event is dropped before
        // configuration is built.
        if (!iLoggingEvent.getMessage().startsWith(SlsConstant.SLS_PREFIX)) {
            return;
        }
        initConfigConfig();

        // Null when a key was missing or blank. Such events are dropped, and because slsConfig is
        // already set, the producer is never built later.
        if (producer == null) {
            return;
        }
        // The MDC is read here, on the logging thread; the pool thread's own MDC is empty.
        iLoggingEvent.getMDCPropertyMap();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The environment fills the log store argument and the application name the
                    // topic; the source is null. The callback ignores the result, so only
                    // exceptions thrown by send itself reach the catch.
                    producer.send(slsConfig.getProjectName(), slsConfig.getEnvironment(), slsConfig.getApplicationName(), null, createLogItem(iLoggingEvent), new Callback() {
                        @Override
                        public void onCompletion(Result result) {

                        }
                    });
                } catch (Exception e) {
                    System.out.println("send exception");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Double-checked initialisation: the unlocked check skips the lock once the config is set, and
     * the check inside the lock stops two threads from both building it. The SlsContext fallback
     * throws IllegalArgumentException while nothing is registered, so each prefixed event retries
     * and fails until a config exists.
     */
    private void initConfigConfig() {
        if (slsConfig != null) {
            return;
        }

        synchronized (this) {
            if (slsConfig != null) {
                return;
            }

            if (version != null) {
                slsConfig = new SlsConfig() {

                    @Override
                    public String getProjectName() {
                        return projectName;
                    }

                    @Override
                    public String getEndPoint() {
                        return endPoint;
                    }

                    @Override
                    public String getApplicationName() {
                        return applicationName;
                    }

                    @Override
                    public String getEnvironment() {
                        return environment;
                    }

                    @Override
                    public String getVersion() {
                        return version;
                    }

                    @Override
                    public String getAk() {
                        return ak;
                    }

                    @Override
                    public String getAks() {
                        return aks;
                    }
                };
            } else {
                slsConfig = SlsContext.getSlsConfig();
            }

            // Must come before getSlsProducer, which builds its project settings from the config
            // held in SlsContext.
            SlsContext.initSlsConfig(slsConfig);

            // 保证 sls ak、aks 配置存在
            if (slsConfig.getAk() != null && !slsConfig.getAk().trim().equals("") && slsConfig.getAks() != null && !slsConfig.getAks().trim().equals("")) {
                // 构建新的
                producer = getSlsProducer();
            }
        }
    }

    /**
     * Unlike SlsContext.getSlsProducer, this applies totalSizeInBytes to the producer config.
     */
    private Producer getSlsProducer() {
        ProducerConfig producerConfig = new ProducerConfig();
        producerConfig.setTotalSizeInBytes(totalSizeInBytes);
        LogProducer logProducer = new LogProducer(producerConfig);
        logProducer.putProjectConfig(SlsContext.buildProjectConfig());
        return logProducer;
    }

    private LogItem createLogItem(T iLoggingEvent) {
        LogItem item = new LogItem();
        fillValue(iLoggingEvent, item);
        item.PushBack("version", slsConfig.getVersion());
        item.PushBack("service_name", slsConfig.getApplicationName());
        // Both values come from the MDC captured on the logging thread and are null when the key
        // is absent.
        item.PushBack("extra_info", iLoggingEvent.getMDCPropertyMap().get("EXTRA_INFO"));
        item.PushBack("trace_id", iLoggingEvent.getMDCPropertyMap().get("EAGLEEYE_TRACE_ID"));

        // 获取当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String dateTime = simpleDateFormat.format(new Date());
        item.PushBack(SlsConstant.dateTime, dateTime);
        item.PushBack(SlsConstant.level, iLoggingEvent.getLevel().levelStr);
        String message = iLoggingEvent.getFormattedMessage();
        // 5 is the length of SLS_PREFIX. The formatted message still starts with it, because the
        // raw pattern did; for example, "sls::paid {}" with argument 3 becomes "paid 3".
        if (message.startsWith(SlsConstant.SLS_PREFIX)) {
            message = message.substring(5);
        }
        if (iLoggingEvent.getThrowableProxy() != null) {
            item.PushBack(SlsConstant.content, message + getStackTraceStr(iLoggingEvent));
        } else {
            item.PushBack(SlsConstant.content, message);
        }
        return item;
    }

    /**
     * Includes only the top throwable's class name and its frames, each on its own line after a
     * leading newline; the exception message and causes are left out.
     */
    private String getStackTraceStr(T iLoggingEvent) {
        ThrowableProxy throwableProxy = (ThrowableProxy) iLoggingEvent.getThrowableProxy();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n");
        stringBuilder.append(throwableProxy.getClassName());
        stringBuilder.append("\n");
        StackTraceElementProxy[] stackTraceElementProxyArray = throwableProxy.getStackTraceElementProxyArray();
        // 堆栈信息数组逐个展示
        for (StackTraceElementProxy stackTraceElementProxy : stackTraceElementProxyArray) {
            stringBuilder.append(stackTraceElementProxy.toString());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Events without an SlsMarker, including those carrying another kind of marker, contribute no
     * parameters.
     */
    private void fillValue(T iLoggingEvent, LogItem logItem) {
        Marker eventMarker = iLoggingEvent.getMarker();
        if (!(eventMarker instanceof SlsMarker)) {
            return;
        }
        SlsMarker marker = (SlsMarker) eventMarker;
        Map<String, String> parameterNameValue = marker.getInjectedParameter();
        for (Map.Entry<String, String> tempEntry : parameterNameValue.entrySet()) {
            logItem.PushBack(tempEntry.getKey(), tempEntry.getValue());
        }
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setAks(String aks) {
        this.aks = aks;
    }

    /**
     * A non-null version makes initConfigConfig use these setter values instead of SlsContext.
     * Like the other setters, it matters only before the first prefixed event.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setTotalSizeInBytes(int totalSizeInBytes) {
        this.totalSizeInBytes = totalSizeInBytes;
    }
}
