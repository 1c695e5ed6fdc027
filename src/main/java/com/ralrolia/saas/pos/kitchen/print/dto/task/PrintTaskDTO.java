/*
 * Carries the filter, paging and sort criteria for a query over print tasks as a mutable,
 * serialisable bean with no logic of its own: every getter returns its field as stored and every
 * setter overwrites it. Primitive fields start at zero or false and reference fields at null. A
 * caller that sets nothing therefore gets no shop, device, time or list filters, a page number and
 * size of 0, and all flags false. Fields declared further down, beside their accessors, are
 * ordinary instance fields like the rest.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared here; whether the fields inherited from BaseDTO serialise as well
 * depends on that class.
 */
public class PrintTaskDTO extends BaseDTO implements Serializable {

    private String shopId;
    private String deviceId;
    /**
     * Primitive ints, so an unset page number or size reads as 0 rather than null; no range check
     * is made here.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Time bounds are held as plain strings; no format check or start-before-end check happens in
     * this class.
     */
    private String startTime;
    private String endTime;
    /**
     * Lists are stored and returned by reference, so a caller that changes a list after setting it
     * changes this DTO's criteria too.
     */
    private List<String> bizTypes;
    private List<String> printStatusList;
    /**
     * Integer rather than int, so null can mean the read-state filter was not set, apart from any
     * number given.
     */
    private Integer readFlag;

    private String dinnerNumber;
    private String orderSource;
    private List<String> receiptList;
    private String ticketId;
    private String operateSource;
    private String bizNo;
    private String dishName;
    private String bizId;
    private List<String> printerIdList;

    private List<String> recordNos;

    /**
     * 是否查询打印记录相关数据
     */
    private boolean printDataFlag;

    /**
     * Reads false when never set, because the backing field below is a primitive boolean.
     */
    public boolean isAscFlag() {
        return ascFlag;
    }

    public void setAscFlag(boolean ascFlag) {
        this.ascFlag = ascFlag;
    }

    private boolean ascFlag;

    public boolean isPrintDataFlag() {
        return printDataFlag;
    }

    public void setPrintDataFlag(boolean printDataFlag) {
        this.printDataFlag = printDataFlag;
    }

    /**
     * Like the time bounds, the business date is an unchecked string that stays null unless set.
     */
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    private String businessDate;


    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public List<String> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<String> receiptList) {
        this.receiptList = receiptList;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getDinnerNumber() {
        return dinnerNumber;
    }

    public void setDinnerNumber(String dinnerNumber) {
        this.dinnerNumber = dinnerNumber;
    }

    public List<String> getPrintStatusList() {
        return printStatusList;
    }

    public void setPrintStatusList(List<String> printStatusList) {
        this.printStatusList = printStatusList;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getBizTypes() {
        return bizTypes;
    }

    public void setBizTypes(List<String> bizTypes) {
        this.bizTypes = bizTypes;
    }

    public Integer getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
    }

    public List<String> getRecordNos() {
        return recordNos;
    }

    public void setRecordNos(List<String> recordNos) {
        this.recordNos = recordNos;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public boolean isBakPrintFlag() {
        return bakPrintFlag;
    }

    public void setBakPrintFlag(boolean bakPrintFlag) {
        this.bakPrintFlag = bakPrintFlag;
    }

    private boolean bakPrintFlag;

    public List<String> getPrinterIdList() {
        return printerIdList;
    }

    public void setPrinterIdList(List<String> printerIdList) {
        this.printerIdList = printerIdList;
    }
}
