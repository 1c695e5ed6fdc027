package com.ralrolia.saas.pos.sync.pos.sdk.call;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

/**
 * consumer is called once per attempt, up to the fetcher's retry count; afterCompleted runs only
 * for all-completed results.
 */
public interface DataCallBack {

    /**
     * consume result
     * need return true after consumed,
     * if consume failed,DataLinkClient will retry n times
     * @param result
     * @return
     */
    boolean consumer(SyncDataResult result);

    /**
     * execute after consume result,
     * you can ack the data consumed
     * @param result
     */
    void afterCompleted(SyncDataResult result);
}
