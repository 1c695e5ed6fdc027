/*
 * Holds the flags for showing the whole-category entry and promotion activities, and implements
 * the AbstractSettingConfig hooks for validation and defaults.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryDisplayDTO extends AbstractSettingConfig {
    // 全部分类展示-Y-展示-N-不展示
    private String wholeCategoryDisplayFlag;

    // 活动优惠-Y-展示-N-不展示
    private String promotionActivityFlag;


    @Override
    public void paramValidate() {
        // wholeCategoryDisplayFlag is only checked for being non-blank. promotionActivityFlag may
        // be blank, but when present it must be a code for which YesOrNoEnum.getByCode returns
        // non-null.
        AssertUtils.notBlank(getWholeCategoryDisplayFlag(), CommonErrorCode.ILLEGAL_PARAMETERS, "wholeCategoryDisplayFlag不能为空");
        if (StringUtil.isNotBlank(getPromotionActivityFlag())) {
            AssertUtils.isNotNull(YesOrNoEnum.getByCode(getPromotionActivityFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "promotionActivityFlag不合法");
        }
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Overwrites this instance and returns it; baseRequest is ignored, so every caller gets Y
        // and N.
        this.setWholeCategoryDisplayFlag(YesOrNoEnum.Y.getCode());
        this.setPromotionActivityFlag(YesOrNoEnum.N.getCode());
        return this;
    }
}
