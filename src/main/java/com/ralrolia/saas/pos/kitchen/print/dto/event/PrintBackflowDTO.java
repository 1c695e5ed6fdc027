/*
 * Holds the status reported back for one print job, keyed by shop and record number, with error
 * code and reason, retry count, and main and backup printer details.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

/**
 * As a primitive, cloudTask defaults to false when unset, and Lombok names its getter isCloudTask.
 */
@Data
public class PrintBackflowDTO {

    /**
     * 店铺编码
     */
    private String shopId;

    /**
     * 出票流水号
     */
    private String recordNo;

    /**
     * 出票状态，状态具体为：DONE：已打印，PRINTING：打印中，FAIL：失败，ASSIGNED：已分配，WAIT：等待任务
     */
    private String printStatus;

    /**
     * 实际打印完成时间
     */
    private String printFinishTime;

    /**
     * 打印错误编码
     */
    private String printErrCode;

    /**
     * 打印错误描述
     */
    private String printErrReason;

    /**
     * 重试次数
     */
    private Integer retryCount;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 任务是否发送给打印机
     */
    private boolean cloudTask;

    /**
     * 打印机编码
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 备用打印机编号
     */
    private String bakPrinterId;

    /**
     * 备用打印机开关，0：关闭，1：开启
     */
    private Integer bakPrintFlag;
}
