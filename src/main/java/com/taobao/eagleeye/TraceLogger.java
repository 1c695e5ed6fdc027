/*
 * Trace logger whose name getter, raw line writer and three trace-entry factories all throw a
 * RuntimeException. The message names the class loader that actually loaded the class, so any use
 * outside the expected container fails at once instead of dropping trace output.
 */
package com.taobao.eagleeye;

public final class TraceLogger {
    public String getLoggerName() {
        throw new RuntimeException("com.taobao.eagleeye.TraceLogger was loaded by "
                + TraceLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public void logLine(String type, String key, String data) {
        throw new RuntimeException("com.taobao.eagleeye.TraceLogger was loaded by "
                + TraceLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Starts an entry from a group and rpcId alone, but throws before either argument is read, so
     * null values make no difference.
     */
    public TraceEntry trace(String group, String rpcId) {
        throw new RuntimeException("com.taobao.eagleeye.TraceLogger was loaded by "
                + TraceLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * The traceWithContext overloads take the trace context either as one RpcContext_inner or as
     * separate traceId, parentRpcId and threadId values. Neither reads its arguments before
     * throwing.
     */
    public TraceEntry traceWithContext(RpcContext_inner rctx, String group, String type) {
        throw new RuntimeException("com.taobao.eagleeye.TraceLogger was loaded by "
                + TraceLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public TraceEntry traceWithContext(String traceId, String parentRpcId, int threadId, String group, String type) {
        throw new RuntimeException("com.taobao.eagleeye.TraceLogger was loaded by "
                + TraceLogger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
