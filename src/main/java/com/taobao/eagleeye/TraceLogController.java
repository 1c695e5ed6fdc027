/*
 * Keeps one TraceLogger per logger name in a process-wide map. Each logger is created through its
 * builder on the first request, and later callers with the same name get that same instance.
 */
package com.taobao.eagleeye;

import java.util.Collections;
import java.util.Map;

class TraceLogController {

    private static final Map<String, TraceLogger> traceLoggers = new NonBlockingHashMap<String, TraceLogger>();

    static TraceLogger createLoggerIfNotExists(TraceLoggerBuilder builder) {
        String loggerName = builder.getLoggerName();

        TraceLogger traceLogger = traceLoggers.get(loggerName);
        if (traceLogger == null) {
            // Double-checked: the lock-free get serves the common hit, and the second get under
            // the class lock stops two threads that both missed from each building a logger for
            // one name.
            synchronized (TraceLogController.class) {
                traceLogger = traceLoggers.get(loggerName);
                if (traceLogger == null) {
                    traceLogger = builder.create();
                    traceLoggers.put(loggerName, traceLogger);
                    EagleEye.selfLog("[INFO] created traceLogger[" + traceLogger.getLoggerName() + "]: "
                            + traceLogger.getAppender());
                }
            }
        }
        return traceLogger;
    }

    static Map<String, TraceLogger> getAllTraceLoggers() {
        // Read-only view over the live map, so loggers created later still show up in it.
        return Collections.unmodifiableMap(traceLoggers);
    }

    private TraceLogController() {
    }
}
