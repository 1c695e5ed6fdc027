package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import lombok.Data;

/**
 * @描述: 打印小票model
 **/
@Data
public class TicketModel {
    /**
     * 系统履约单号
     */
    private String fulfillCode;
    /**
     * 系统业务单号
     */
    private String businessNo;
    /**
     * 序号
     */
    private String serialNo;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 小票打印类型
     * @see TicketTypeEnum
     */
    private TicketTypeEnum receiptType;
    /**
     * 打印模板数据
     */
    private String ticketData;
    /**
     * 是否重试
     */
    private Boolean retryFlag = true;
}
