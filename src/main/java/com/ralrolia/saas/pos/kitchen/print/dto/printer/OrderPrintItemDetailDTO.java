package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.Set;

import lombok.Data;
import lombok.ToString;

/**
 * 订单打印详情-小票详情
 */
@ToString
@Data
public class OrderPrintItemDetailDTO {
    /**
     * 小票号
     */
    private String recordNo;
    /**
     * 小票类型
     */
    private String receiptTypeName;


    /**
     * 菜品名称
     */
    private Set<String> dishNams;

    /**
     * 菜品id
     */
    private Set<String> dishIds;

    /**
     * 打印机id
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;


    /**
     * 打印纸张大小
     */
    private String printDimension;

    /**
     * 工单id
     */
    private String ticketId;

    /**
     * 工单名称
     */
    private String ticketName;

    /**
     * 打印错误码
     */
    private String printErrCode;

    /**
     * 是否拆单
     */
    private String splitStatus;

    /**
     * 打印状态
     */
    private String printStatus;

    /**
     * 打印错误原因
     */
    private String printErrReason;

    /**
     * 打印完成时间
     */
    private String printFinishTime;

}
