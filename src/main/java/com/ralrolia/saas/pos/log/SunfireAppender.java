/*
 * Ships log events whose raw message starts with "sls::" through the aliyun log producer. On the
 * first such event, initConfigConfig picks a config once: from this appender's own properties when
 * version is set, otherwise from SlsContext. It builds the shared Producer only when both keys are
 * non-blank. Each accepted event then goes to a small thread pool, where createLogItem flattens
 * marker parameters, fixed fields, MDC values and the message's JSON body into one LogItem that is
 * sent asynchronously. The config and producer fields are shared by all logging threads and are
 * written under the appender's lock.
 */
package com.ralrolia.saas.pos.log;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.StackTraceElementProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.aliyun.log.producer.Callback;
import com.aliyun.openservices.aliyun.log.producer.LogProducer;
import com.aliyun.openservices.aliyun.log.producer.Producer;
import com.aliyun.openservices.aliyun.log.producer.ProducerConfig;
import com.aliyun.openservices.aliyun.log.producer.Result;
import com.aliyun.openservices.log.common.LogItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Marker;

public class SunfireAppender<T extends LoggingEvent> extends UnsynchronizedAppenderBase<T> {

    private SlsConfig slsConfig;

    private Producer producer;

    //初始化参数
    private String projectName;
    private String endPoint;
    private String environment;
    private String version;
    private String applicationName;
    /**
     * Upper bound on bytes the producer may buffer, 10 * 1024 * 1024 = 10485760 by default; it is
     * read only when the producer is built, so changing it later has no effect.
     */
    private int totalSizeInBytes = 10 * 1024 * 1024;
    private String ak;
    private String aks;

    //发送单元线程池
    private final ExecutorService executor = new ThreadPoolExecutor(2, 8,
            60L, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(128));

    @Override
    protected void append(final T event) {
        // Checks the raw pattern, so info("sls::{}", json) qualifies, while a message whose prefix
        // appears only after argument substitution does not.
        if (!event.getMessage().startsWith("sls::")) {
            return;
        }
        initConfigConfig();
        // A null producer means a key was blank at setup, and setup never runs again, so every
        // later sls event is dropped here too.
        if (producer == null) {
            return;
        }
        // The MDC is read here, on the logging thread; the pool thread's own MDC is empty.
        event.getMDCPropertyMap();
        // The pool runs 2 core threads and up to 8 threads with a 128-slot queue. Extra threads
        // start only once the queue is full and end after 60 s idle. With all 8 busy and the queue
        // full, execute throws RejectedExecutionException on the logging thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Project name, environment and application name fill the first three
                    // arguments and the source is null; the empty callback means send results are
                    // never looked at.
                    producer.send(slsConfig.getProjectName(), slsConfig.getEnvironment(), slsConfig.getApplicationName(), null, createLogItem(event), new Callback() {
                        @Override
                        public void onCompletion(Result result) {
                        }
                    });
                } catch (Exception e) {
                    // Any failure while building or sending the item, such as a body that is not
                    // valid JSON, is printed and that event is lost.
                    System.out.println("send exception");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化配置
     */
    private void initConfigConfig() {
        if (slsConfig != null) {
            return;
        }

        synchronized (this) { // 双端校验
            // Checked again under the lock so that two threads which both passed the first check
            // build only one config and one producer.
            if (slsConfig != null) {
                return;
            }
            // A set version selects the appender's own properties. The anonymous config reads the
            // fields on every call, so a later setter call changes what is sent.
            if (null != version) {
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
            SlsContext.initSlsConfig(slsConfig);
            // Both keys must be non-null and non-blank after trimming; with ak "  " the trim gives
            // "" and no producer is made.
            if (null != slsConfig.getAk() && !slsConfig.getAk().trim().equals("") && null != slsConfig.getAks() && !slsConfig.getAks().trim().equals("")) {
                producer = getSlsProducer();
            }
        }
    }

    private Producer getSlsProducer() {
        ProducerConfig producerConfig = new ProducerConfig();
        producerConfig.setTotalSizeInBytes(totalSizeInBytes);
        LogProducer producer = new LogProducer(producerConfig);
        producer.putProjectConfig(SlsContext.buildProjectConfig());
        return producer;
    }

    /**
     * Runs on a pool thread and pushes fields in this order: marker parameters, version,
     * service_name, extra_info and trace_id from the MDC keys EXTRA_INFO and EAGLEEYE_TRACE_ID,
     * date_time, level, then each key of the JSON body.
     */
    private LogItem createLogItem(final T event) {
        LogItem logItem = new LogItem();
        //先写入 marker 中注入的参数
       fillValue(event, logItem);

        logItem.PushBack("version", slsConfig.getVersion());
        logItem.PushBack("service_name", slsConfig.getApplicationName());
        logItem.PushBack("extra_info", event.getMDCPropertyMap().get("EXTRA_INFO"));
        logItem.PushBack("trace_id", event.getMDCPropertyMap().get("EAGLEEYE_TRACE_ID"));
        // A new formatter is made per call because SimpleDateFormat is not thread-safe and up to 8
        // pool threads run this. The time is when the item is built, not the event's own
        // timestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        logItem.PushBack("date_time", simpleDateFormat.format(new Date()));
        logItem.PushBack("level", event.getLevel().levelStr);

        String msg = event.getFormattedMessage();
        // Strips the five characters of "sls::", so "sls::{"table":3}" leaves {"table":3} to
        // parse.
        msg = msg.startsWith("sls::") ? msg.substring(5) : msg;
        Map<String, Object> map = JSON.parseObject(msg, Map.class);
        if (map != null && map.size() > 0) {
            // Numbers and booleans are sent as their text.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                logItem.PushBack(entry.getKey(), Objects.toString(entry.getValue(), null));
            }
        }

        return logItem;
    }

    private String getStackTraceStr(final T event) {
        ThrowableProxy throwableProxy = (ThrowableProxy) event.getThrowableProxy();
        //原生堆栈
        StringBuilder stackTraceBuilder = new StringBuilder();
        stackTraceBuilder.append("\n");
        stackTraceBuilder.append(throwableProxy.getClassName());
        stackTraceBuilder.append("\n");
        StackTraceElementProxy[] stackTraceElementProxyArray = throwableProxy.getStackTraceElementProxyArray();
        for (StackTraceElementProxy stackTraceElementProxy : stackTraceElementProxyArray) {
            stackTraceBuilder.append(stackTraceElementProxy.toString());
            stackTraceBuilder.append("\n");
        }
        return stackTraceBuilder.toString();
    }

    /**
     * Adds nothing unless the marker is this package's SlsMarker; its entries are pushed in the
     * map's own iteration order.
     */
    private void fillValue(final T event, final LogItem logItem) {
        Marker marker = event.getMarker();
        if (!(marker instanceof SlsMarker)) {
            return;
        }
        SlsMarker slsMarker = (SlsMarker)marker;
        Map<String,String> injectParameter = slsMarker.getInjectedParameter();
        Set<Map.Entry<String, String>> entrySet = injectParameter.entrySet();
        Iterator<Map.Entry<String, String>> IT = entrySet.iterator();
        while (IT.hasNext()) {
            Map.Entry<String, String> entry = IT.next();
            logItem.PushBack(entry.getKey(), entry.getValue());
        }
    }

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

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setAks(String aks) {
        this.aks = aks;
    }
}
