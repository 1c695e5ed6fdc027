/*
 * Holds shared KPOS ticket data: receipt type, business number, table number and the template
 * parameters carried as one string.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;
import lombok.Setter;

@Data
public class KposCommonTicketModel {

    /**
     * 单据类型
     */
    @Setter
    private String receiptType;

    /**
     * 本次打印对应的业务单号
     **/
    @Setter
    private String bizNo;

    /**
     * 桌台号
     */
    @Setter
    private String dinnerNumber;

    /**
     * 实际打印模版参数
     */
    @Setter
    private String ticketData;
}
