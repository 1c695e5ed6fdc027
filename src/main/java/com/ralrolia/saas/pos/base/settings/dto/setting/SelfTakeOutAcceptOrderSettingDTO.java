/*
 * Holds whether self-pickup orders are accepted automatically, together with their print settings.
 * Both are stored by reference without checks.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.ToString;

/**
 * 自助自取自助接单
 */
@ToString(callSuper = true)
public class SelfTakeOutAcceptOrderSettingDTO {
    //    自助自取点餐自动接单开关（Y-自动接单，N-手工操作）
    private Boolean autoAccept;

    /**
     * Held by reference, so changes made through the getter affect this object.
     */
    private SelfCateringPrintSettingDTO printSettingDTO;

    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public Boolean getAutoAccept() {
        return autoAccept;
    }

    public SelfCateringPrintSettingDTO getPrintSettingDTO() {
        return printSettingDTO;
    }

    public void setPrintSettingDTO(SelfCateringPrintSettingDTO printSettingDTO) {
        this.printSettingDTO = printSettingDTO;
    }
}
