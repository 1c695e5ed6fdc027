package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印任务信息
 */
@ToString(callSuper = true)
@Getter
@Setter
public class PrinterTaskDTO {
    /**
     * 打印任务ID
     */
    private String taskId;
    /**
     * 任务流水号
     */
    private String fulfillCode;
    /**
     * 票据类型
     */
    private String ticketType;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 出单渠道
     */
    private String printChannel;
    /**
     * 失败码
     */
    private String failCode;
    /**
     * 失败原因
     */
    private String failReason;
    /**
     * 修改时间
     */
    private String gmtModified;
    /**
     * 数据来源
     */
    private String dataSource;
}
