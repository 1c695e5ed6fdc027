/*
 * Carries one payment configuration entry as a mutable bean: an id, an erpModeId string, a nested
 * list of simple configs, an on/off switch, a string value, a face value, a pay type and an actual
 * amount and percent. Each field has a plain setter and getter with no validation or defaulting,
 * and toString reads every field back through its getter.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.possetting;

import java.math.BigDecimal;
import java.util.List;

public class FlashPaymentConfigDTO {

    private Long id;

    private String erpModeId;

    private List<SimpleConfigDTO> configList;

    /**
     * Primitive boolean, so an unset switch reads as false while every other unset field reads as
     * null.
     */
    private boolean openSwitch;

    private String value;

    private BigDecimal faceValue;

    private Integer payType;

    private BigDecimal actualAmount;

    private BigDecimal actualPercent;

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualPercent(BigDecimal actualPercent) {
        this.actualPercent = actualPercent;
    }

    public void setConfigList(List<SimpleConfigDTO> configList) {
        this.configList = configList;
    }

    public void setErpModeId(String erpModeId) {
        this.erpModeId = erpModeId;
    }

    public void setFaceValue(BigDecimal faceValue) {
        this.faceValue = faceValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOpenSwitch(boolean openSwitch) {
        this.openSwitch = openSwitch;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Starts with super.toString(), which here is Object's class name, an @ sign and the hex hash
     * code, so two instances with equal fields still print differently.
     */
    public String toString() {
        return "FlashPaymentConfigDTO(super=" + super.toString() + ", id=" + this.getId() + ", erpModeId=" + this.getErpModeId() + ", configList=" + this.getConfigList() + ", openSwitch=" + this.isOpenSwitch() + ", value=" + this.getValue() + ", faceValue=" + this.getFaceValue() + ", payType=" + this.getPayType() + ", actualAmount=" + this.getActualAmount() + ", actualPercent=" + this.getActualPercent() + ")";
    }

    public Long getId() {
        return this.id;
    }

    public String getErpModeId() {
        return this.erpModeId;
    }

    public List<SimpleConfigDTO> getConfigList() {
        return this.configList;
    }

    public boolean isOpenSwitch() {
        return this.openSwitch;
    }

    public String getValue() {
        return this.value;
    }

    public BigDecimal getFaceValue() {
        return this.faceValue;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public BigDecimal getActualPercent() {
        return this.actualPercent;
    }
}
