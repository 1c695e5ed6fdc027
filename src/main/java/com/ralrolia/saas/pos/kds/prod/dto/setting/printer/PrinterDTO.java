/*
 * Describes one printer by its source, id, name, kind, device type, address, port, paper size and
 * brand.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates only getters, setters and a toString that embeds Object's toString, so equality
 * stays identity-based; unset Integer fields are null, and unboxing them throws
 * NullPointerException.
 */
@ToString(callSuper = true)
@Getter
@Setter
public class PrinterDTO {
    /**
     * 打印机来源
     */
    private String printerSource;

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 打印机类型
     */
    private Integer printerKind;

    /**
     * 打印机地址
     */
    private String address;
    /**
     * 设备类型
     */
    private Integer deviceType;
    /**
     * 打印机端口
     */
    private Integer port;
    /**
     * 纸张宽度
     */
    private Integer paperWidth;
    /**
     * 纸张高度
     */
    private Integer paperHeight;
    /**
     * 打印机具体品牌ID
     */
    private Integer deviceBrandId;
    /**
     * 打印机具体品牌名称
     */
    private String deviceBrandName;
}
