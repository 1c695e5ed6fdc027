/*
 * Settings for talking to a printer directly: timeouts, pauses, packet size bounds, optional
 * status checks around sending, and the closing command bytes.
 */
package com.ralrolia.saas.kds.printer.adapter;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PrinterDirectConfig {

    /**
     * 设置连接超时时间
     */
    @Builder.Default
    private int connectTime = 5000;

    /**
     * 设置Socket超时时间
     */
    @Builder.Default
    private int soTimeout = 5000;

    /**
     * 同时发送两条指令之间的间隔时间
     */
    @Builder.Default
    private int splitTime = 50;

    /**
     * 行睡眠时间
     */
    @Builder.Default
    private int lineSleepTime = 10;

    /**
     * 最小包大小
     */
    @Builder.Default
    private int minPackageLength = 1024;

    /**
     * 最大包大小
     */
    @Builder.Default
    private int maxPackageLength = 4094;

    /**
     * 开始之前的检查指令
     */
    private CheckDirect beforeCheckDirect;

    /**
     * 发送数据之后，结束之前的检测指令
     */
    private CheckDirect afterCheckDirect;

    /**
     * 发送结束命令
     */
    @Builder.Default
    private byte[] endDirect = new byte[]{10};
}
