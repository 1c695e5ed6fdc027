/*
 * Process-wide holder for the LogRetryClient: only the first initLogRetryClient call that finds
 * the field null sets it, and SlsLogProducer wires upload retries only once it is set.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.ralrolia.saas.pos.component.log.client.LogRetryClient;

public class LogRetryClientUtil {

    private static LogRetryClient logRetryClient = null;

    public static void initLogRetryClient(LogRetryClient logRetryClient){
        synchronized(LogRetryClientUtil.class){
            if(LogRetryClientUtil.logRetryClient == null){
                LogRetryClientUtil.logRetryClient = logRetryClient;
            }
        }
    }

    public static LogRetryClient getLogRetryClient() {
        return LogRetryClientUtil.logRetryClient;
    }
}
