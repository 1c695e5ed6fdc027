/*
 * Holds the display values for one row of an order list: mostly preformatted strings such as
 * serial number, time, fee and state, plus a few raw values like join-table counts and the
 * reservation time. It is a plain mutable bean with a setter and getter per field and no logic
 * linking them, so any formatting happens before the setters are called. Unlike the other DTOs in
 * this package it extends no base class, which changes what its toString prints first.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.Date;

/**
 * Because the class extends Object directly, super.toString() in toString yields Object's class
 * name and hash code text, not field data, so two rows with equal fields still print differently.
 */
public class OrderListItemDTO {

    /**
     * 流水号显示
     */
    private String serialNoDisplay;

    /**
     * 标签显示
     */
    private String tagDisplay;

    /**
     * 时间显示
     */
    private String timeDisplay;

    /**
     * 订单金额显示
     */
    private String orderFeeDisplay;

    /**
     * 状态显示
     */
    private String stateDisplay;

    /**
     * 来源显示
     */
    private String sourceDisplay;

    /**
     * 订单编号显示
     */
    private String orderIdDisplay;

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 取餐号
     */
    private String noCard;

    /**
     * 第三方单号
     */
    private String thirdPartSerialNo;

    /**
     * 是否拼桌
     */
    private String joinTableFlag;

    /**
     * 拼桌状态
     */
    private String joinTableState;

    /**
     * 拼桌主桌
     */
    private String joinTableNo;

    /**
     * 拼桌总人数
     */
    private Integer joinTableTotalNum;

    /**
     * 发票标识
     */
    private String invoiceFlag;


    /**
     * 并单数量
     */
    private Integer togetherTableNum;

    /**
     * 结单误差类型（错收/漏收挂帐）
     */
    private String finishOrderErrType;

    /**
     * 结单误差类型描述
     */
    private String finishOrderErrTypeDesc;

    /**
     * 是否预约[Y-是预约订单,N-非预约单]
     */
    private String reservationFlag;

    /**
     * 预约时间
     */
    private Date reservationTime;

    /**
     * The error type and its description are separate fields; setting the type does not fill in
     * the description, so callers set both to keep a row consistent.
     */
    public void setFinishOrderErrType(String finishOrderErrType) {
        this.finishOrderErrType = finishOrderErrType;
    }

    public void setFinishOrderErrTypeDesc(String finishOrderErrTypeDesc) {
        this.finishOrderErrTypeDesc = finishOrderErrTypeDesc;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * The join-table flag, state, main table and total count are independent fields with no check
     * that they agree, for example a count set while the flag is left null.
     */
    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public void setJoinTableState(String joinTableState) {
        this.joinTableState = joinTableState;
    }

    /**
     * Integer rather than int, so a row with no join-table count keeps null instead of zero;
     * callers unboxing it must handle null.
     */
    public void setJoinTableTotalNum(Integer joinTableTotalNum) {
        this.joinTableTotalNum = joinTableTotalNum;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    /**
     * Takes the already formatted fee text; no numeric fee is stored in this class, so nothing
     * here can recompute it.
     */
    public void setOrderFeeDisplay(String orderFeeDisplay) {
        this.orderFeeDisplay = orderFeeDisplay;
    }

    public void setOrderIdDisplay(String orderIdDisplay) {
        this.orderIdDisplay = orderIdDisplay;
    }

    /**
     * reservationFlag and reservationTime are set independently; nothing ties a non-null time to
     * the flag.
     */
    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    /**
     * Stores the Date reference passed in, so the caller mutating that Date later changes this
     * row's time as well.
     */
    public void setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
    }

    public void setSerialNoDisplay(String serialNoDisplay) {
        this.serialNoDisplay = serialNoDisplay;
    }

    public void setSourceDisplay(String sourceDisplay) {
        this.sourceDisplay = sourceDisplay;
    }

    public void setStateDisplay(String stateDisplay) {
        this.stateDisplay = stateDisplay;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTagDisplay(String tagDisplay) {
        this.tagDisplay = tagDisplay;
    }

    public void setThirdPartSerialNo(String thirdPartSerialNo) {
        this.thirdPartSerialNo = thirdPartSerialNo;
    }

    public void setTimeDisplay(String timeDisplay) {
        this.timeDisplay = timeDisplay;
    }

    /**
     * Integer like joinTableTotalNum, so a missing count stays null rather than 0.
     */
    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    @Override
    public String toString() {
        // Appends the fields through their getters in declaration order; null fields print as the
        // text null, and reservationTime prints in Date's default toString format, not a display
        // format.
        return "OrderListItemDTO(" +
                "super=" + super.toString() +
                ", serialNoDisplay=" + this.getSerialNoDisplay() +
                ", tagDisplay=" + this.getTagDisplay() +
                ", timeDisplay=" + this.getTimeDisplay() +
                ", orderFeeDisplay=" + this.getOrderFeeDisplay() +
                ", stateDisplay=" + this.getStateDisplay() +
                ", sourceDisplay=" + this.getSourceDisplay() +
                ", orderIdDisplay=" + this.getOrderIdDisplay() +
                ", tableName=" + this.getTableName() +
                ", noCard=" + this.getNoCard() +
                ", thirdPartSerialNo=" + this.getThirdPartSerialNo() +
                ", joinTableFlag=" + this.getJoinTableFlag() +
                ", joinTableState=" + this.getJoinTableState() +
                ", joinTableNo=" + this.getJoinTableNo() +
                ", joinTableTotalNum=" + this.getJoinTableTotalNum() +
                ", invoiceFlag=" + this.getInvoiceFlag() +
                ", togetherTableNum=" + this.getTogetherTableNum() +
                ", finishOrderErrType=" + this.getFinishOrderErrType() +
                ", finishOrderErrTypeDesc=" + this.getFinishOrderErrTypeDesc() +
                ", reservationFlag=" + this.getReservationFlag() +
                ", reservationTime=" + this.getReservationTime() +
                ")";
    }

    public String getSerialNoDisplay() {
        return this.serialNoDisplay;
    }

    public String getTagDisplay() {
        return this.tagDisplay;
    }

    public String getTimeDisplay() {
        return this.timeDisplay;
    }

    public String getOrderFeeDisplay() {
        return this.orderFeeDisplay;
    }

    public String getStateDisplay() {
        return this.stateDisplay;
    }

    public String getSourceDisplay() {
        return this.sourceDisplay;
    }

    public String getOrderIdDisplay() {
        return this.orderIdDisplay;
    }

    public String getTableName() {
        return this.tableName;
    }

    public String getNoCard() {
        return this.noCard;
    }

    public String getThirdPartSerialNo() {
        return this.thirdPartSerialNo;
    }

    public String getJoinTableFlag() {
        return this.joinTableFlag;
    }

    public String getJoinTableState() {
        return this.joinTableState;
    }

    public String getJoinTableNo() {
        return this.joinTableNo;
    }

    public Integer getJoinTableTotalNum() {
        return this.joinTableTotalNum;
    }

    public String getInvoiceFlag() {
        return this.invoiceFlag;
    }

    public Integer getTogetherTableNum() {
        return this.togetherTableNum;
    }

    public String getFinishOrderErrType() {
        return this.finishOrderErrType;
    }

    public String getFinishOrderErrTypeDesc() {
        return this.finishOrderErrTypeDesc;
    }

    public String getReservationFlag() {
        return this.reservationFlag;
    }

    /**
     * Returns the same Date object held by the row, so a caller changing it alters the stored
     * time.
     */
    public Date getReservationTime() {
        return this.reservationTime;
    }
}
