/*
 * Adds a merge type enum and a Long period to BaseModel with Lombok getters and setters, so equals
 * and toString come from the superclass.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MergeRuleModel extends BaseModel {

    /**
     * 合并规则
     */
    private MergeTypeEnum mergeType;

    /**
     * 合并时长
     */
    private Long mergePeriod;

}
