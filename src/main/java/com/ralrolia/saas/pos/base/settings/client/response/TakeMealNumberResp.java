/*
 * Describes one take-meal number rule: its name, the order channel it applies to, the digit count,
 * the number range text and the start number. The accessors only read and write fields.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class TakeMealNumberResp {

    /**
     * 取餐号生成规则
     */
    private String ruleName;

    /**
     * 渠道
     */
    private Integer orderChannel;

    /**
     * 编号位数
     */
    private Integer numberDigit;

    /**
     * 编号段
     */
    private String numberParagraph;

    /**
     * 初始编号
     */
    private String initNumber;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    public Integer getNumberDigit() {
        return numberDigit;
    }

    /**
     * numberDigit and initNumber are not checked against each other, so a digit count of 3 with a
     * start number of 1000 is stored as is.
     */
    public void setNumberDigit(Integer numberDigit) {
        this.numberDigit = numberDigit;
    }

    public String getNumberParagraph() {
        return numberParagraph;
    }

    public void setNumberParagraph(String numberParagraph) {
        this.numberParagraph = numberParagraph;
    }

    public String getInitNumber() {
        return initNumber;
    }

    /**
     * initNumber is a String, so a value such as 001 keeps its leading zeros, which an Integer
     * would drop.
     */
    public void setInitNumber(String initNumber) {
        this.initNumber = initNumber;
    }
}
