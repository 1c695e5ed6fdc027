/*
 * Carries a new rule's name, type, optional data and optional condition group.
 */
package com.ralrolia.saas.kposops.client.monitor.request.param;

import com.ralrolia.saas.kposops.client.monitor.dto.CondGroupDTO;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;

@Getter
@Setter
@ToString(callSuper = true)
public class RuleAddDTO {
    /**
     * NotNull alone lets an empty name through. Only null and names over 64 characters are
     * rejected.
     */
    @NotNull(message = "ruleName不能为空")
    @Length(max = 64, message = "ruleName最长为64")
    private String ruleName;
    private String ruleData;
    @NotNull(message = "ruleType不能为空")
    private String ruleType;
    private CondGroupDTO ruleCond;
}
