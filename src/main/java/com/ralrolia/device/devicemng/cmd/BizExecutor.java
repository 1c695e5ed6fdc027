package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.http.req.OperateResultReq;

/**
 * Hooks for the business steps of a remote command: status reporting and system log upload.
 */
public interface BizExecutor {

    /**
     * Report task execution status, and the server determines whether to continue execution or stop
     * @param operateResultReq   operation record
     */
    void sendOpsStatus(OperateResultReq operateResultReq);

    /**
     * Service Execution - Upload system log service
     * @param logFilePath   log file path
     */
    void uploadSystemLog(String logFilePath);

}
