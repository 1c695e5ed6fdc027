/*
 * Carries a ticket print request: a ticket type string and a data string parsed according to that
 * type, both stored through plain setters with no checks.
 */
package com.ralrolia.saas.kds.facade.print.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class TicketPrintRequest extends BaseRequest {
    /**
     * 要操作的内容（按照不同类型解析）
     */
    private String data;

    /**
     * 打印的小票类型
     */
    private String ticketType;

    public TicketPrintRequest() {
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getData() {
        return data;
    }
}
