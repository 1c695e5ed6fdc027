package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;

/**
 * @description 打印机
 */
@Data
public class PrinterDTO {

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 设备品牌
     */
    private Integer deviceBrandId;

    /**
     * 打印机类别
     */
    private Integer printerKind;

    /**
     * 打印机地址
     */
    private String address;

    /**
     * 设备类别
     */
    private Integer deviceType;

    /**
     * 端口
     */
    private Integer port;

    /**
     * 纸宽
     */
    private Integer paperWidth;

    /**
     * 纸高
     */
    private Integer paperHeight;
}
