/*
 * Contract for restarting or terminating a named process, with a callback for command results.
 */
package com.ralrolia.device.devicemng.cmd;

public interface ProcessRebooter {

    boolean rebootProcess(String processName, String startActivity);

    boolean terminateProcess(String processName, String killActivity);

    void setRmtCommandCallback(RmtCommandCallback<Void> callback);

}
