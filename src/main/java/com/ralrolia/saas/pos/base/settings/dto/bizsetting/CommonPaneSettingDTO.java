/*
 * Holds the common pane settings: how many dish cards show per row and how categories are
 * displayed. It plugs into the AbstractSettingConfig hooks for validation, full defaults and
 * partial defaults. supportIncUpdate returns true.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class CommonPaneSettingDTO extends AbstractSettingConfig {
    /**
     * 菜品卡片，每行数量
     */
    private Integer dishCardSize;
    /**
     * 分类展示模式
     */
    private String menuCategoryDisplayMode;

    @Override
    public void paramValidate() {
        // Fails with ILLEGAL_PARAMETERS only when both values are missing, so one alone passes;
        // for example, dishCardSize 3 with a blank mode is accepted.
        AssertUtils.isFalse(StringUtil.isBlank(menuCategoryDisplayMode) && ObjectUtil.isNull(dishCardSize), CommonErrorCode.ILLEGAL_PARAMETERS, "dishCardSize 和 menuCategoryDisplayMode 不能都为空");
    }

    @Override
    public  AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        // Overwrites both fields on this instance and returns the same object rather than a new
        // one; request is not read.
        setDishCardSize(5);
        setMenuCategoryDisplayMode(getDefaultDisplayMode());
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest request) {
        // Only the display mode is backfilled; a null dishCardSize is left as is.
        if(StringUtil.isBlank(menuCategoryDisplayMode)){
            this.menuCategoryDisplayMode = getDefaultDisplayMode();
        }
    }

    public static String getDefaultDisplayMode(){
        return "MODE_1";
    }

    public static CommonPaneSettingDTO getDefault() {
        CommonPaneSettingDTO commonPaneSettingDTO = new CommonPaneSettingDTO();
        // The display mode stays null here, unlike in getDefaultSettingConfig.
        commonPaneSettingDTO.setDishCardSize(5);
        return commonPaneSettingDTO;
    }

    @Override
    public boolean supportIncUpdate() {
        return true;
    }
}
