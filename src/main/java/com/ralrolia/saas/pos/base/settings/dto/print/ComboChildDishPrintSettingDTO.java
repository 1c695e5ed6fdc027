/*
 * Holds the combo child-item print setting as a Lombok @Data bean, with a factory method for its
 * starting values.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.enums.print.HideComboChildDishTicketEnum;
import lombok.Data;

import java.util.List;

/**
 * 套餐子菜品打印设置
 */
@Data
public class ComboChildDishPrintSettingDTO {

    /**
     * 是否隐藏按单的套餐子项打印
     */
    private Boolean enableHideComboChildDish;

    /**
     * 按单的套餐子项打印不显示
     */
    private List<String> hideComboChildDishTickets;

    /**
     * Builds a new instance on each call, with hiding switched off and the ticket list holding
     * every code that HideComboChildDishTicketEnum.getAllCodes returns.
     */
    public static ComboChildDishPrintSettingDTO getDefault() {
        ComboChildDishPrintSettingDTO setting = new ComboChildDishPrintSettingDTO();
        setting.setEnableHideComboChildDish(false);
        setting.setHideComboChildDishTickets(HideComboChildDishTicketEnum.getAllCodes());
        return setting;
    }
}
