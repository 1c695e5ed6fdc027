/*
 * Request to add a batch of rules to one warning instance under a single creator.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.param.RuleAddDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
@ToString(callSuper = true)
public class RuleAddRequest extends IotBaseRequest {

    /**
     * NotBlank rejects a null, empty or whitespace-only creator.
     */
    @NotBlank(message = "ruleCreator不能为空")
    private String ruleCreator;

    @NotNull(message = "instcId不能为空")
    private Long instcId;

    /**
     * NotEmpty rejects both a null list and an empty one; without Valid, the elements themselves
     * are not validated.
     */
    @NotEmpty(message = "rules不能为空")
    private List<RuleAddDTO> rules;
}
