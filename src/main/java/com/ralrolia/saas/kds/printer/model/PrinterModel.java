/*
 * Describes a printer: identifier, name, kind, brand, address and port, device type, and paper
 * width and height.
 */
package com.ralrolia.saas.kds.printer.model;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates accessors and toString; the numeric fields are boxed Integers, so unset ones
 * stay null.
 */
@Data
@ToString
public class PrinterModel {

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 打印机种类
     */
    private Integer printerKind;

    /**
     * 打印机品牌
     */
    private Integer deviceBrandId;

    /**
     * 地址
     */
    private String address;

    /**
     * 设备类型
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
