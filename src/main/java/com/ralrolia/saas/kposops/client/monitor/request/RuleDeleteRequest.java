/*
 * Request naming the rules to delete by id.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
@ToString(callSuper = true)
public class RuleDeleteRequest extends IotBaseRequest {

    /**
     * NotEmpty rejects a null or empty list; duplicate ids are not filtered here.
     */
    @NotEmpty(message = "ruleIds不能为空")
    private List<Long> ruleIds;
}
