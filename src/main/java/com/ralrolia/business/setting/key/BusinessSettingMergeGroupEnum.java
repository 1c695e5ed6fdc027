/*
 * Declares the groups that business settings can be merged into. Each group has a code and the DTO
 * class that models the merged result. The setting keys of a group are not stored here:
 * getSettingKeys looks them up on each call in the map from
 * BusinessSettingKeyEnum.getMergeGroupMap, so the two enums must stay in step.
 */
package com.ralrolia.business.setting.key;

import com.ralrolia.business.setting.dto.DepositDTO;
import com.ralrolia.business.setting.dto.coupon.SelfVerifyCouponDto;
import com.ralrolia.business.setting.dto.discount.DiscountAndReduceDto;
import com.ralrolia.business.setting.dto.order.SelfWeighingSettingDto;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;

import java.util.List;

public enum BusinessSettingMergeGroupEnum implements BusinessSettingMergeGroup {

    /**
     * Each constant binds its group code to the DTO class used as the merge model; the code string
     * matches the constant name.
     */
    DEPOSIT("DEPOSIT", DepositDTO.class),
    SELF_WEIGHING("SELF_WEIGHING", SelfWeighingSettingDto.class),
    DISCOUNT_AND_REDUCE("DISCOUNT_AND_REDUCE", DiscountAndReduceDto.class),
    SELF_COUPON_VERIFY("SELF_COUPON_VERIFY", SelfVerifyCouponDto.class),
    ;

    private final String group;
    private final Class<?> mergeModel;

    BusinessSettingMergeGroupEnum(String group, Class<?> mergeModel) {
        this.group = group;
        this.mergeModel = mergeModel;
    }

    @Override
    public List<String> getSettingKeys() {
        // The key list comes straight from the shared map by this constant. If no setting key
        // names this group, Map.get gives null rather than an empty list.
        return BusinessSettingKeyEnum.getMergeGroupMap().get(this);
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public Class<?> getMergeModel() {
        return mergeModel;
    }
}
