/*
 * Reports one print attempt's outcome: a success flag, the print record id, the ticket name, and a
 * failure code and message.
 */
package com.ralrolia.saas.kds.model.printer;

import lombok.Data;

@Data
public class PrintResultTipModel {

    private boolean isSuccess;

    private String printRecordId;

    private String ticketName;

    private String failCode;

    private String failMsg;


}
