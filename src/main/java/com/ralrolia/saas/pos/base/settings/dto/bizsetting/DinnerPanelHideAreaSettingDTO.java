/*
 * Holds the dinner panel's area-hiding switch and list of hidden areas, extending
 * BaseBizSettingDTO with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class DinnerPanelHideAreaSettingDTO extends BaseBizSettingDTO {

    /**
     * 商圈隐藏开关
     */
    private Boolean hideAreaFlag;

    /**
     * 隐藏商圈
     */
    private List<String> hideAreas;

    /**
     * Starts with hiding off and a new empty ArrayList, so callers can add entries or iterate
     * without a null check.
     */
    public static DinnerPanelHideAreaSettingDTO getDefault() {
        DinnerPanelHideAreaSettingDTO shopSetting = new DinnerPanelHideAreaSettingDTO();
        shopSetting.setHideAreaFlag(Boolean.FALSE);
        shopSetting.setHideAreas(new ArrayList<>());
        return shopSetting;
    }
}
