package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import lombok.Data;
import lombok.ToString;

/**
 * 必点规则拓展dto
 */
@Data
@ToString
public class DishMustOrderFixedRuleExtSyncDto {

    /**
     * 必点规则类型
     */
    private String mustOrderType;

    /**
     * 必点份数
     */
    private String mustOrderQty;

    /**
     * 编辑开关
     */
    private String mustOrderEditSwitch;

    /**
     * 新增开关
     */
    private String mustOrderAddSwitch;
}
