/*
 * Request to update the rules of one warning instance.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.kposops.client.monitor.request.param.RuleUpdateDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RuleUpdateRequest extends IotBaseRequest {

    @NotNull(message = "instcId不能为空")
    private Long instcId;

    /**
     * Unconstrained, so a null or empty rule list passes, and without Valid its elements are not
     * validated.
     */
    private List<RuleUpdateDTO> rules;
}
