/*
 * Groups a list of top quick-navigation items under a group code as a setting config. Lombok
 * equality with callSuper false compares only groupCode and the item list and ignores any state
 * inherited from AbstractSettingConfig.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
public class TopQuickNavSettingDTO extends AbstractSettingConfig {

    /**
     * 分组Code
     */
    @Getter
    private String groupCode;

    /**
     * 顶部导航项列表
     */
    @Getter
    private List<TopQuickNavItemDTO> quickNavItemList;

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setQuickNavItemList(List<TopQuickNavItemDTO> quickNavItemList) {
        this.quickNavItemList = quickNavItemList;
    }

    @Override
    public void paramValidate() {

    }
}
