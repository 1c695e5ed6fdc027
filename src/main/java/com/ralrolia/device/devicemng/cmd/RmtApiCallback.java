/*
 * Receives the command content returned by a remote call, or the failure cause.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;

public interface RmtApiCallback {
    void onSuccess(RmtCmdContent rmtCmdContent);

    void onFailure(Throwable t);
}
