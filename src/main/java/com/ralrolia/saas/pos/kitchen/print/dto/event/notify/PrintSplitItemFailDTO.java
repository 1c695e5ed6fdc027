/*
 * Failure entry that names one order id with its error code and message.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

@Data
public class PrintSplitItemFailDTO {

    private String orderId;

    private String errorCode;

    private String errorMsg;

}
