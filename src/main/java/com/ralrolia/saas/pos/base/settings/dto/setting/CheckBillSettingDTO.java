/*
 * Carries checkout settings: automatic table clearing, the scope and rounding mode for erasing
 * small change, and table locking. getDefault builds a fresh instance with all seven fields
 * filled, so a caller gets no null field from it.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.common.enums.EraseZeroRoundingModeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.EraseZeroUseScopeEnum;
import com.google.common.collect.Lists;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class CheckBillSettingDTO{

    private Boolean autoClearTable;
    /**
     * 进位规则
     * 请不要再使用这个字段
     */
    @Deprecated
    private Integer carryRule;
    /**
     * 保留位数
     */
    @Deprecated
    private Integer decimalPlaces;
    /**
     * 抹零适用范围
     */
    private String useScope;
    /**
     * 抹零规则
     */
    private String roundingMode;
    /**
     * 锁台开关
     */
    private Boolean lockTableSwitch;
    private List<String> autoLockTableContent;

    /**
     * Defaults: auto-clear and lock are off, and rounding mode NONE applies to scope ALL. The
     * deprecated carryRule and decimalPlaces still get 1 and 2. The lock content list is a new
     * empty list on each call, so callers can add to it without affecting other instances.
     */
    public static CheckBillSettingDTO getDefault() {
        CheckBillSettingDTO checkBillSettingDTO = new CheckBillSettingDTO();
        checkBillSettingDTO.setAutoClearTable(false);
        checkBillSettingDTO.setCarryRule(1);
        checkBillSettingDTO.setDecimalPlaces(2);
        checkBillSettingDTO.setUseScope(EraseZeroUseScopeEnum.ALL.getCode());
        checkBillSettingDTO.setRoundingMode(EraseZeroRoundingModeEnum.NONE.getCode());
        checkBillSettingDTO.setLockTableSwitch(false);
        checkBillSettingDTO.setAutoLockTableContent(Lists.newArrayList());
        return checkBillSettingDTO;
    }
}
