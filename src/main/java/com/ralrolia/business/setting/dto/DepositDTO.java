/*
 * Mutable bean holding the deposit settings in boxed and reference fields, each of which stays
 * null until its setter runs. Accessors read and write the fields directly with no checks, and
 * toString prints every field in declaration order.
 */
package com.ralrolia.business.setting.dto;

import java.math.BigDecimal;
import java.util.List;

public class DepositDTO {

    /**
     * 定金总开关
     */
    private Boolean depositSwitch;

    /**
     * 应用范围
     */
    private List<String> depositApplyModule;

    /**
     * 收取策略
     */
    private String depositCollectionPolicy;

    /**
     * 自动添加到订单
     */
    private Boolean depositAutoAddToOrder;

    /**
     * 自定义收取金额
     */
    private BigDecimal depositCollectionAmount;

    /**
     * 开台前收取
     */
    private Boolean depositCollectionOpenTable;

    /**
     * 结账前退定金提醒
     */
    private Boolean remindRefundDepositBeforeCheckout;

    /**
     * May return null as well as true or false; unboxing the result straight into a primitive
     * boolean throws NullPointerException when the field was never set.
     */
    public Boolean getDepositSwitch() {
        return depositSwitch;
    }

    public void setDepositSwitch(Boolean depositSwitch) {
        this.depositSwitch = depositSwitch;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * state.
     */
    public List<String> getDepositApplyModule() {
        return depositApplyModule;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * here.
     */
    public void setDepositApplyModule(List<String> depositApplyModule) {
        this.depositApplyModule = depositApplyModule;
    }

    public String getDepositCollectionPolicy() {
        return depositCollectionPolicy;
    }

    public void setDepositCollectionPolicy(String depositCollectionPolicy) {
        this.depositCollectionPolicy = depositCollectionPolicy;
    }

    public Boolean getDepositAutoAddToOrder() {
        return depositAutoAddToOrder;
    }

    public void setDepositAutoAddToOrder(Boolean depositAutoAddToOrder) {
        this.depositAutoAddToOrder = depositAutoAddToOrder;
    }

    public BigDecimal getDepositCollectionAmount() {
        return depositCollectionAmount;
    }

    /**
     * Stored as given, scale included, so 10 and 10.00 stay distinct values and print differently
     * in toString.
     */
    public void setDepositCollectionAmount(BigDecimal depositCollectionAmount) {
        this.depositCollectionAmount = depositCollectionAmount;
    }

    public Boolean getDepositCollectionOpenTable() {
        return depositCollectionOpenTable;
    }

    public void setDepositCollectionOpenTable(Boolean depositCollectionOpenTable) {
        this.depositCollectionOpenTable = depositCollectionOpenTable;
    }

    public Boolean getRemindRefundDepositBeforeCheckout() {
        return remindRefundDepositBeforeCheckout;
    }

    public void setRemindRefundDepositBeforeCheckout(Boolean remindRefundDepositBeforeCheckout) {
        this.remindRefundDepositBeforeCheckout = remindRefundDepositBeforeCheckout;
    }

    @Override
    public String toString() {
        // Fields are concatenated as they are: null prints as null, the list uses its own
        // toString, and the policy string is not quoted.
        return "DepositDTO{" +
                "depositSwitch=" + depositSwitch +
                ", depositApplyModule=" + depositApplyModule +
                ", depositCollectionPolicy=" + depositCollectionPolicy +
                ", depositAutoAddToOrder=" + depositAutoAddToOrder +
                ", depositCollectionAmount=" + depositCollectionAmount +
                ", depositCollectionOpenTable=" + depositCollectionOpenTable +
                ", remindRefundDepositBeforeCheckout=" + remindRefundDepositBeforeCheckout +
                '}';
    }
}
