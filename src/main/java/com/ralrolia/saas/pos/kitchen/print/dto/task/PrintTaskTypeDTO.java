/*
 * Bundles five separate lists of string key and value pairs behind plain getters and setters, with
 * no logic tying the lists together.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.List;

/**
 * 打印记录字典数据
 */
public class PrintTaskTypeDTO extends BaseDTO {

    /**
     * Each list is null until set and is returned as stored; nothing here stops duplicate keys or
     * sorts entries, so order and uniqueness are whatever the producer supplied.
     */
    private List<TaskTypeAttr> sourceList;

    private List<TaskTypeAttr> statusList;

    private List<TaskTypeAttr> receiptList;

    private List<TaskTypeAttr> printList;

    private List<TaskTypeAttr> ticketList;

    public List<TaskTypeAttr> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<TaskTypeAttr> sourceList) {
        this.sourceList = sourceList;
    }

    public List<TaskTypeAttr> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<TaskTypeAttr> statusList) {
        this.statusList = statusList;
    }

    public List<TaskTypeAttr> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<TaskTypeAttr> receiptList) {
        this.receiptList = receiptList;
    }

    public List<TaskTypeAttr> getPrintList() {
        return printList;
    }

    public void setPrintList(List<TaskTypeAttr> printList) {
        this.printList = printList;
    }

    public List<TaskTypeAttr> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<TaskTypeAttr> ticketList) {
        this.ticketList = ticketList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing PrintTaskTypeDTO;
     * finding a value by key means scanning the list it sits in.
     */
    public static class TaskTypeAttr {
        private String attrKey;
        private String attrVal;

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public String getAttrVal() {
            return attrVal;
        }

        public void setAttrVal(String attrVal) {
            this.attrVal = attrVal;
        }
    }
}
