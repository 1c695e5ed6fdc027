package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.DatePeriodDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.TimePeriodDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * CouponBizSetting VO
 */
@Data
public class CustomCouponDTO {

    /**
     * 券类型
     */
    private String couponType;

    /**
     * 代金券 服务费快拍
     */
    private BigDecimal serviceCharge;

    /**
     * 券映射菜品类型
     */
    private String dishMappingType;

    /**
     * 有效日期类型
     */
    private String effectiveDateType;

    /**
     * 固定在有效期内时的有效日期
     */
    private DatePeriodDTO effectiveDate;

    /**
     * 有效期内固定在每天的有效时间范围
     */
    private List<TimePeriodDTO> effectiveTimes;

    /**
     * 有效期内固定在每周的星期
     */
    private List<Integer> effectiveWeeks;

    /**
     * 优惠门槛类型
     */
    private String benefitConditionType;

    /**
     * 优惠门槛卖：优惠门槛满多少 或 满多少份
     */
    private BigDecimal benefitConditionValue;

    /**
     * 每单限购数量
     */
    private Integer orderLimitNumber;

    /**
     * 券是否可同享同用
     */
    private Boolean beShared;

    /**
     * 券目标偏后的菜品类型
     */
    private String dishType;

    /**
     * 券目标绑定菜品设置
     */
    private List<CustomCouponMappingDishDTO> mappingDishes;

    /**
     * 券目标绑定后台分类设置
     */
    private List<CustomCouponMappingDishCategoryDTO> mappingDishCategories;

}
