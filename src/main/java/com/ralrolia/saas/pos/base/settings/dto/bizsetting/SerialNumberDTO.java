/*
 * Holds the POS order serial-number settings: the numbering rule, how numbering starts, a start
 * and end number range, custom serial numbers, whether takeout orders use the POS number, and an
 * auto-skip configuration. The accessors are hand-written and pass values straight through, with
 * no validation or copying.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;

public class SerialNumberDTO {

    // ------------------ pos端订单设置------------------

    /**
     * 序列号 规则
     */
    private String useRule;

    /**
     * 初始化序列号
     */
    private String initSerialType;

    /**
     * 开始号码
     */
    private Long startNumber;

    /**
     * 结束号码
     */
    private Long endNumber;

    // ------------------ pos端自定义附加功能------------------
    /**
     * 自定义序列号
     */
    private List<CustomSerialNumberDTO> customSerialNumbers;

    /**
     * 外卖订单是否使用pos序列号
     */
    private String takeoutUsePosSerialNo;

    /**
     * 自动跳位配置
     */
    private OrderSerialNumberSkipDto serialNumberSkipConfig;

    /**
     * Boxed Long, so null until a start number is set.
     */
    public Long getStartNumber() {
        return startNumber;
    }

    /**
     * Stored as given; nothing here compares it with endNumber, so a range such as 500 to 100 is
     * kept unchanged.
     */
    public void setStartNumber(Long startNumber) {
        this.startNumber = startNumber;
    }

    public Long getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Long endNumber) {
        this.endNumber = endNumber;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getInitSerialType() {
        return initSerialType;
    }

    public void setInitSerialType(String initSerialType) {
        this.initSerialType = initSerialType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<CustomSerialNumberDTO> getCustomSerialNumbers() {
        return customSerialNumbers;
    }

    public void setCustomSerialNumbers(List<CustomSerialNumberDTO> customSerialNumbers) {
        this.customSerialNumbers = customSerialNumbers;
    }

    /**
     * Kept as a string rather than a Boolean, so the values it may hold are decided by the code
     * that reads it.
     */
    public String getTakeoutUsePosSerialNo() {
        return takeoutUsePosSerialNo;
    }

    public void setTakeoutUsePosSerialNo(String takeoutUsePosSerialNo) {
        this.takeoutUsePosSerialNo = takeoutUsePosSerialNo;
    }

    /**
     * Null when no skip configuration was supplied.
     */
    public OrderSerialNumberSkipDto getSerialNumberSkipConfig() {
        return serialNumberSkipConfig;
    }

    public void setSerialNumberSkipConfig(OrderSerialNumberSkipDto serialNumberSkipConfig) {
        this.serialNumberSkipConfig = serialNumberSkipConfig;
    }
}
