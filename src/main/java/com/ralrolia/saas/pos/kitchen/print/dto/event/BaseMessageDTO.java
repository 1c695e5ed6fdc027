/*
 * Holds the shared envelope of a kitchen print event message (business serial number, shop,
 * device, operator, operation time and source, resend flag) that payload messages extend.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BaseMessageDTO extends BaseDTO {

    /**
     * 当前操作业务流水号
     */
    private String bizNo;

    /**
     * shopId
     */
    private String shopId;

    /**
     * deviceId
     */
    private String deviceId;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 操作时间
     */
    private String operationTime;

    /**
     * 操作终端
     */
    private String operateSource;

    /**
     * 消息是否重发
     */
    private boolean repeatFlag;

}
