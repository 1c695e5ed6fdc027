package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 必点规则详情
 */
@ToString(callSuper = true)
@Getter
@Setter
public class DishMustOrderPlanSyncDto {

    /**
     * 必点规则方案ID
     */
    private String planId;

    /**
     * 必点方案名称
     */
    private String planName;

    /**
     * 必点规则：系统必点规则、固定必点规则
     */
    private String mustOrderRule;

    /**
     * 固定必点规则配置详情
     */
    private DishMustOrderFixedRuleExtSyncDto fixedMustOrderRule;

    /**
     * 使用的客户端渠道
     */
    private List<String> useClientChannel;

    /**
     * 服务模式
     */
    private List<String> useBusinessFormat;

    /**
     * 开关：每个方案独立
     */
    private String enableSwitch;

    /**
     * 有效日期类型：永久、指定有效期、每年重复
     */
    private String effectiveDateType;

    /**
     * 有效日期范围
     */
    private EffectiveDateSyncDto effectiveDateRange;

    /**
     * 有效时间
     */
    private List<EffectiveTimeSyncDto> effectiveTimes;

    /**
     * 有效星期几
     */
    private List<String> effectiveWeeks;

    /**
     * 必点菜品（SKU级别）
     */
    private List<String> mustOrderDishSkuIds;

    /**
     * 继承全部适用范围：继承/指定
     */
    private String refAllArea;

    /**
     * 指定适用范围时的区域ID集合
     */
    private List<String> mustOrderAreaIds;

    /**
     * 连锁类型：门店/连锁
     */
    private String chainType;

    /**
     * 触发条件
     */
    private String triggerCondition;

    /**
     * 触发条件：菜品
     */
    private List<String> triggerDishIdList;

    /**
     * 触发条件：品类
     */
    private List<String> triggerCategoryIdList;

}
