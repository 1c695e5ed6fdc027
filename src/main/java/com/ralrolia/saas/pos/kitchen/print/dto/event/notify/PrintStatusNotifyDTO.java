/*
 * Status notification for one print record, giving its status, scene, business id and number,
 * receipt type and error reason.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

@Data
public class PrintStatusNotifyDTO {

    private String recordNo;
    private String printStatus;
    private String printScene;
    private String bizId;
    private String bizNo;
    private String receiptType;
    private String printErrReason;

}
