package com.ralrolia.saas.pos.kitchen.print.dto.task;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 打印数据
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=false)
public class PrintDataDTO extends BaseDTO {
    /**
     * 小票流水号
     */
    private String recordNo;

    /**
     * 小票类型
     */
    private String receiptType;

    /**
     * 就餐单号
     */
    private String dinnerNumber;

    /**
     * 打印状态
     */
    private String printStatus;

    /**
     * 业务单号
     */
    private String bizNo;

    /**
     * 业务来源
     */
    private String bizSource;

    /**
     * 打印时间
     */
    private String printTime;


    /**
     * 内容
     */
    private String printData;

    /**
     * 设备型号
     */
    private String deviceModel;


}
