/*
 * Carries the data for one print request: task and business numbers, receipt name, template and
 * ticket payloads, image paths, and cash-box and retry flags.
 */
package com.ralrolia.saas.kds.printer.dto;

import lombok.Data;
import lombok.ToString;

import java.util.Map;

/**
 * Lombok generates accessors and toString; retryFlag starts as true unless a caller sets it.
 */
@Data
@ToString
public class TicketDataDTO {

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 业务单号
     */
    private String businessNo;

    /**
     * 票据名称
     */
    private String receiptName;

    /**
     * 打印数据key映射图片地址
     */
    private Map<String, String> filePathMap;

    /**
     * 开钱箱
     */
    private Boolean openBoxFlag;

    /**
     * 模板数据
     */
    private String templateData;

    /**
     * 票据数据
     */
    private String ticketData;

    /**
     * 是否重试
     */
    private Boolean retryFlag = true;

}
