/*
 * Carries the details printed on a write-off receipt: who operated and who handled the write-off,
 * with a phone number, the business date and operation time, the write-off number, the payment
 * method, the amounts and a memo. Every field is a String reached through a plain getter and
 * setter, so dates and amounts travel as text and nothing here checks their format or fills a
 * default.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 核销小票打印请求类
 * @Classname WriteOffRequest
 */
public class WriteOffRequest extends BaseRequest {
    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 核销经办人
     */
    private String creditPerson;

    /**
     * 核销经办人手机号
     */
    private String creditPersonPhone;


    /**
     * 营业日期
     */
    private String businessDate;

    /**
     * 操作时间
     */
    private String operationTime;

    /**
     * 核销单号
     */
    private String writeOffNumber;

    /**
     * 付款方式
     */
    private String payTypeName;

    /**
     * 本次核销金额
     */
    private String writeOffMoneyNow;

    /**
     * 优惠
     */
    private String preferentialAll;

    /**
     * 实际付款
     */
    private String realPayAmount;

    /**
     * 欠款余额
     */
    private String accountMoneyNext;


    /**
     * 核销备注
     */
    private String writeOffMemo;

    public String getWriteOffNumber() {
        return writeOffNumber;
    }

    public void setWriteOffNumber(String writeOffNumber) {
        this.writeOffNumber = writeOffNumber;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * The amount fields are independent: setting this one does not update preferentialAll,
     * realPayAmount or accountMoneyNext, and nothing here keeps the four consistent with each
     * other.
     */
    public String getWriteOffMoneyNow() {
        return writeOffMoneyNow;
    }

    public void setWriteOffMoneyNow(String writeOffMoneyNow) {
        this.writeOffMoneyNow = writeOffMoneyNow;
    }

    public String getPreferentialAll() {
        return preferentialAll;
    }

    public void setPreferentialAll(String preferentialAll) {
        this.preferentialAll = preferentialAll;
    }

    /**
     * Returns the remaining balance exactly as set; it is not derived from the other amounts and
     * stays null until a caller sets it.
     */
    public String getAccountMoneyNext() {
        return accountMoneyNext;
    }

    public void setAccountMoneyNext(String accountMoneyNext) {
        this.accountMoneyNext = accountMoneyNext;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(String realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public String getWriteOffMemo() {
        return writeOffMemo;
    }

    public void setWriteOffMemo(String writeOffMemo) {
        this.writeOffMemo = writeOffMemo;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * The matching setter sits further down, after the credit person accessors; the pair still
     * behaves as one ordinary property.
     */
    public String getOperatorName() {
        return operatorName;
    }

    public String getCreditPerson() {
        return creditPerson;
    }

    public void setCreditPerson(String creditPerson) {
        this.creditPerson = creditPerson;
    }

    /**
     * The phone number is stored as free text, with no format check.
     */
    public String getCreditPersonPhone() {
        return creditPersonPhone;
    }

    public void setCreditPersonPhone(String creditPersonPhone) {
        this.creditPersonPhone = creditPersonPhone;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Operation time is a separate string from businessDate; neither is parsed or compared with
     * the other.
     */
    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }
}
