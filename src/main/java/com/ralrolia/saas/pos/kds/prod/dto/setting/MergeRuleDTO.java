package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.Data;

@Data
public class MergeRuleDTO {
    /**
     * THIS_ORDER 单单相同的菜品合并
     * RELATED  相关联的单（套餐子母单）出餐口相同就合并，不受合并时间影响
     */
    private String mergeType;

    //单位分钟
    private Long   mergePeriod;

}
