/*
 * Carries changes to an existing rule, identified by ruleId. ruleType must be non-blank, while
 * name, data and condition are optional.
 */
package com.ralrolia.saas.kposops.client.monitor.request.param;

import com.ralrolia.saas.kposops.client.monitor.dto.CondGroupDTO;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class RuleUpdateDTO {
    @NotNull(message = "ruleId不能为空")
    private Long          ruleId;
    /**
     * Length accepts null, so the 64-character cap applies only when a new name is sent.
     */
    @Length(max = 64, message = "ruleName最长为64")
    private String ruleName;
    private String ruleData;
    @NotBlank(message = "ruleType不能为空")
    private String ruleType;
    private CondGroupDTO  ruleCond;
}
