/*
 * Gives the table ID, the table name and the number of copies for printing a heat ticket, with
 * Lombok generating the accessors.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class PrintHeatTicketRequest extends BaseRequest {
    /**
     * 桌号ID
     */
    private String tableId;
    /**
     * 桌号名称
     */
    private String tableName;
    /**
     * 打印张数
     */
    private Integer ticketNum;
}
