/*
 * Carries the kitchen progress of one order item as three stages, each a quantity paired with a
 * time; it has only plain accessors, so each field stays null until its setter is called.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import java.math.BigDecimal;

public class PosOrderItemKitchenStatusDTO {
    /**
     * 过单数量
     */
    private BigDecimal sideDishNum;
    /**
     * 过单时间
     */
    private String sideDishTime;
    /**
     * 开始制作数量
     */
    private BigDecimal makeDishNum;
    /**
     * 开始制作时间
     */
    private String makeDishTime;
    /**
     * 出单数量
     */
    private BigDecimal passDishNum;
    /**
     * 出单时间
     */
    private String passDishTime;

    /**
     * Quantities are BigDecimal, so a stage can hold a fractional amount such as 0.5, and no check
     * ties the three stage quantities to each other.
     */
    public BigDecimal getSideDishNum() {
        return sideDishNum;
    }

    public void setSideDishNum(BigDecimal sideDishNum) {
        this.sideDishNum = sideDishNum;
    }

    /**
     * Times are kept as raw strings with no parsing or format check, so a reader gets back exactly
     * the text the writer set.
     */
    public String getSideDishTime() {
        return sideDishTime;
    }

    public void setSideDishTime(String sideDishTime) {
        this.sideDishTime = sideDishTime;
    }

    public BigDecimal getMakeDishNum() {
        return makeDishNum;
    }

    public void setMakeDishNum(BigDecimal makeDishNum) {
        this.makeDishNum = makeDishNum;
    }

    public String getMakeDishTime() {
        return makeDishTime;
    }

    public void setMakeDishTime(String makeDishTime) {
        this.makeDishTime = makeDishTime;
    }

    public BigDecimal getPassDishNum() {
        return passDishNum;
    }

    public void setPassDishNum(BigDecimal passDishNum) {
        this.passDishNum = passDishNum;
    }

    public String getPassDishTime() {
        return passDishTime;
    }

    public void setPassDishTime(String passDishTime) {
        this.passDishTime = passDishTime;
    }

}
