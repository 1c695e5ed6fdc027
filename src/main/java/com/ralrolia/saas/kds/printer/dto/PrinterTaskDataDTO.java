package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;

/**
 * @description 打印任务
 */
@Data
public class PrinterTaskDataDTO {

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 业务ID
     */
    private String businessId;

    /**
     * 业务流水号
     */
    private String businessNo;

    /**
     * 流水明细
     */
    private String serialNo;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 票据类别
     */
    private String receiptType;

    /**
     * 票据数据
     */
    private Object ticketData;

    /**
     * 打印数据
     */
    private byte[] printData;

    /**
     * 打印机状态
     */
    private String printerState;
}
