package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜品设置配置
 */
@Getter
@Setter
@ToString(callSuper = true)
public class GoodsMenuSettingDTO {

    /**
     * 是否展示子菜单
     */
    protected boolean showSubMenu;

}
