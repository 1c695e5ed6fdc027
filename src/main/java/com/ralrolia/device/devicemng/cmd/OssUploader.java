package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;

/**
 * Results are delivered through RmtOpsCallback, not return values. JavaOssUploader keys
 * cancellation by the instruction's operateId.
 */
public interface OssUploader {

    /**
     * Upload Files
     * @param rmtCmdContent Instruction Information
     * @param filePath      File path
     * @param rmtOpsCallback Upload file callback
     */
    void uploadFile(RmtCmdContent rmtCmdContent, String filePath, RmtOpsCallback rmtOpsCallback);

    /**
     * Cancel file upload
     * @param rmtCmdContent Instruction Information
     */
    void cancelUploadFile(RmtCmdContent rmtCmdContent);

    /**
     * Generate system logs
     * @param logFilePath   Generate file absolute paths
     * @param task          Execution Tasks
     */
    void generateSystemLogFile(String logFilePath, RmtTaskRunnable task);
}
