package com.ralrolia.saas.kds.printer.model;

import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import lombok.Data;
import lombok.ToString;

/**
 * 队列任务对象
 */
@Data
@ToString
public class QueueTaskModel {

    /**
     * 打印机
     */
    private PrinterModel printer;

    /**
     * 链路ID
     */
    private String traceId;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 业务单号
     */
    private String businessNo;

    /**
     * 小票类型
     */
    private String receiptType;

    /**
     * 小票名称
     */
    private String receiptName;

    /**
     * 开始时间
     */
    private Long startTime;

    /**
     * 打开钱箱标记
     */
    private Boolean openBoxFlag;

    /**
     * 重试标记
     */
    private Boolean retryFlag;

    /**
     * 打印数据
     */
    private byte[] printData;

    /**
     * 自动重试标记
     */
    private Boolean autoRetryFlag = false;

    /**
     * 监听器
     */
    private PrinterListener listener;

}
