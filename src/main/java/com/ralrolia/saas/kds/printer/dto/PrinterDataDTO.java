package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;

/**
 * @description 打印任务
 */
@Data
public class PrinterDataDTO {

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 打印数据
     */
    private byte[] printerData;
}
