/*
 * Checked exception signalling a cancelled remote command, always carrying a fixed message.
 */
package com.ralrolia.device.devicemng.data;

/**
 * 远程指令取消异常
 */
public class OpsCancelException extends Exception {

    public OpsCancelException() {
        super("cancel remote command operate!");
    }
}
