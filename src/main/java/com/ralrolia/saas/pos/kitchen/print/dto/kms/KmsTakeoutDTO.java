/*
 * Carries one takeout ticket print request: a business print id, the ticket's id and name, the
 * order id, how many copies to print and whether this print repeats an earlier one. It extends
 * BaseDTO and exposes each of its six own fields through a plain getter and setter that do no
 * checking or conversion.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kms;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

public class KmsTakeoutDTO extends BaseDTO {
    /**
     * 业务id
     */
    private String printId;
    /**
     * 小票ID
     */
    private String ticketId;


    /**
     * 小票名称
     */
    private String ticketName;


    /**
     * 订单号
     */
    private String orderId;


    /**
     * 打印份数
     */
    private int copies = 1;

    /**
     * 是否重复出单
     */
    private boolean repeatFlag;


    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCopies() {
        return copies;
    }

    /**
     * Copies starts at 1 when never set; this setter stores any value it is given, including zero
     * or a negative number.
     */
    public void setCopies(int copies) {
        this.copies = copies;
    }

    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }
}
