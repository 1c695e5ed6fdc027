package com.ralrolia.device.devicemng.cmd;

/**
 * Outcome of a log clean: success, or failure in the clean or delete step with the cleaner's
 * result code.
 */
public interface LogCleanResultCallback {

    /**
     * Clean up successful
     */
    void onSuccess();

    /**
     * Clean up failed
     * @param cleanerResult cleaner返回结果
     */
    void onCleanFail(int cleanerResult);

    /**
     * Delete failed
     * @param result  cleaner返回结果
     */
    void onDeleteFail(int result);
}
