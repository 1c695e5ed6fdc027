/*
 * Holds one must-order dish plan as a Lombok data object: its id and name, whether the requirement
 * counts portions or money, a target amount kept as a string, the dish SKUs and areas it covers,
 * and an optional trigger condition with trigger dishes or categories.
 */
package com.ralrolia.saas.pos.base.settings.client.dto;

import com.ralrolia.saas.business.model.common.enums.mustorder.TriggerConditionTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.List;

/**
 * 必点菜方案
 */
@Data
public class MustOrderDishPlanDTO {

    /**
     * 方案id
     */
    private String planId;

    /**
     * 方案名称
     */
    private String planName;

    /**
     * 规则/推荐
     */
    private String mustOrderRule;


    /**
     * 必点类型/点单  QTY：份数  MONEY：金额
     */
    private String mustOrderType;


    /**
     * 必点份数/必点金额
     */
    private String mustOrderQty;


    /**
     * 必点菜品id列表
     */
    private List<String> mustOrderDishSkuIds;


    /**
     * 是否所有区域  Y：是  N：否
     */
    private String refAllArea;


    /**
     * 必点区域id列表
     */
    private List<String> mustOrderAreaIds;

    /**
     * 触发条件类型
     */
    private String triggerCondition;

    /**
     * 触发菜品id列表
     */
    private List<String> triggerDishIdList;

    /**
     * 触发品类id列表
     */
    private List<String> triggerCategoryIdList;

    /**
     * 是否有触发条件
     */
    public boolean hasTriggerCondition() {
        // Returns true only for a non-blank value that differs from the NONE code, so null, blank
        // or NONE all mean the plan has no trigger condition.
        return StringUtil.isNotBlank(triggerCondition) && StringUtil.notEquals(TriggerConditionTypeEnum.NONE.code(), triggerCondition);
    }

}
