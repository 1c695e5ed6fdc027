/*
 * Contract for a printer status check: the command bytes, running it with a timeout, and retry and
 * idle settings.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

public interface CheckDirect {

    /**
     * 执行检查
     *
     * @param soTimeout 超时时间配置
     */
    PrinterState checkState(int soTimeout);

    /**
     * 发送的检查指令
     */
    byte[] getCode();

    int getStateIdleTime();

    int getRetryCount();
}
