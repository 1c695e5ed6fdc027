/*
 * Carries one warning rule of an instance, identified by instcId, holding both its raw ruleData
 * string and a structured CondGroupDTO condition, plus sort order and type.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only Lombok accessors are generated, and nothing here keeps ruleData and ruleCond in step.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class WarnRuleDTO {

    /**
     * 规则 id
     */
    private Long ruleId;

    /**
     * 预警实例 id
     */
    private Long instcId;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 规则创建人
     */
    private String ruleCreator;

    /**
     * 规则数据
     */
    private String ruleData;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 排序
     */
    private Integer ruleSort;

    /**
     * 规则类型
     */
    private String ruleType;

    /**
     * 规则条件详情
     */
    private CondGroupDTO ruleCond;
}
