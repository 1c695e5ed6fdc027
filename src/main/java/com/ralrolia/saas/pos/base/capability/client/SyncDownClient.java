/*
 * Contract for the lifecycle of the full data sync download. Finishing and cancelling both take a
 * failure info string, and the finish check returns a boxed Boolean.
 */
package com.ralrolia.saas.pos.base.capability.client;

public interface SyncDownClient {

    /**
     * 启动全量同步下载线程
     */
    void startSyncDataProcess();

    /**
     * 全量同步下载完成
     */
    void finishSyncDataProcess(String failedInfo);

    /**
     * 判断是否结束全量同步
     */
    Boolean lastSyncProcessIsFinish();


    /**
     * 触发全量同步线程从服务端拉取数据
     * ****/
    void triggerAll(String dataInitType, String allTextArrayString);

    /**
     * 取消全量同步线程以及任务
     * ****/
    void cancelTriggerAll(String failedInfo);

}
