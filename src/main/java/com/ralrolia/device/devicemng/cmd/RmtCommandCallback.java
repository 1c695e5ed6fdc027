package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;

/**
 * For custom execution of the onCommand interface,
 * need to call back the execution result (success or failed) to the operation center
 */
public interface RmtCommandCallback<T> {

    /**
     * When the onCommand interface of rmtCommand is executed, callToOpsCenter is called when executed successfully to call back to the operation center
     * @param data      Return Results
     */
    void doCommandSuccess(T data);

    /**
     * The onCommand interface of rmtCommand, when executed, callToOpsCenter is called when it fails, to call back to the operation center
     * @param errorCode  Failure code
     * @param errorMsg   Failure reason
     * @param e          Failure Unusual
     */
    void doCommandFailure(OpsCommandErrorCode errorCode, String errorMsg, Throwable e);
}
