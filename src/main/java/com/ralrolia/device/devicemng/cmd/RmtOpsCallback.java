package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;

/**
 * Call back to operations center interface
 */
public interface RmtOpsCallback {

    /**
     * Obtaining New Processing Instructions to Call Back to Ops Center
     * @param rmtCmdContent         Instruction content
     */
    void onReceivedMessage(RmtCmdContent rmtCmdContent);

    /**
     * Operation Status Change to Operations Center
     * @param rmtCmdContent     Instruction content
     * @param status            Operation Status
     */
    void onOperateStatus(RmtCmdContent rmtCmdContent, OperateStatusEnum status, Integer leftSeconds);

    /**
     * Task completion
     * @param rmtCmdContent    Instruction content
     * @param msg              Execution Information
     */
    void onOperateCompleted(RmtCmdContent rmtCmdContent, String msg);
}
