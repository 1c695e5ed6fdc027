/*
 * Carries deposit-collection settings as a plain bean with hand-written accessors instead of
 * Lombok, plus a factory of default values. Callers fill it through getDefault or the setters, and
 * nothing here checks the fields, so the string fields named after enums accept any value.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.List;

public class DepositSettingDTO {
    /** 是否开启 */
    private boolean depositSwitch;
    /** 适用模式 BizTypeEnum */
    private List<String> applyModules;
    /** 收取政策 OrderCollectionPolicyEnum */
    private String collectionPolicy;
    /** 是否自动转订单 */
    private boolean autoAddToOrder;
    /** 固定收取金额 */
    private BigDecimal collectionAmount;
    /** 开桌时收取 */
    private boolean collectionOpenTable;

    /**
     * Builds the baseline settings: switched off, applied to FAST_FOOD and DINNER, zero fixed
     * amount, auto-add to order on and no collection when a table opens. collectionPolicy is never
     * set here, so it stays null and readers must handle that.
     */
    public static DepositSettingDTO getDefault() {
        DepositSettingDTO dto = new DepositSettingDTO();
        dto.setDepositSwitch(false);
        dto.setApplyModules(ListUtil.of(new String[]{"FAST_FOOD", "DINNER"}));
        // BigDecimal.ZERO rather than null lets callers compare or add the amount without a null
        // check.
        dto.setCollectionAmount(BigDecimal.ZERO);
        dto.setAutoAddToOrder(true);
        dto.setCollectionOpenTable(false);
        return dto;
    }

    public boolean isDepositSwitch() {
        return depositSwitch;
    }

    public void setDepositSwitch(boolean depositSwitch) {
        this.depositSwitch = depositSwitch;
    }

    public List<String> getApplyModules() {
        return applyModules;
    }

    public void setApplyModules(List<String> applyModules) {
        this.applyModules = applyModules;
    }

    public String getCollectionPolicy() {
        return collectionPolicy;
    }

    public void setCollectionPolicy(String collectionPolicy) {
        this.collectionPolicy = collectionPolicy;
    }

    public boolean isAutoAddToOrder() {
        return autoAddToOrder;
    }

    public void setAutoAddToOrder(boolean autoAddToOrder) {
        this.autoAddToOrder = autoAddToOrder;
    }

    public BigDecimal getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(BigDecimal collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public boolean isCollectionOpenTable() {
        return collectionOpenTable;
    }

    public void setCollectionOpenTable(boolean collectionOpenTable) {
        this.collectionOpenTable = collectionOpenTable;
    }
}
