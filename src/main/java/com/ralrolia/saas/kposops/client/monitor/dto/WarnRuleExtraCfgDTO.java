/*
 * Holds the enum key-value lists a client needs to build rule conditions: the condition operators
 * and the condition relations.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Builder
public class WarnRuleExtraCfgDTO {

    /**
     * 条件操作符枚举
     */
    private List<EnumKvDTO> condOperators;

    /**
     * 条件关系枚举
     */
    private List<EnumKvDTO> condRelations;
}
