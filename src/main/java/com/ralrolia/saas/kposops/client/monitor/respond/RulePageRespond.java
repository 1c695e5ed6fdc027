/*
 * Response holding warning rules wrapped in IotPagination, created through the builder that
 * SuperBuilder generates.
 */
package com.ralrolia.saas.kposops.client.monitor.respond;

import com.ralrolia.saas.iot.common.base.IotPagination;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnRuleDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@ToString(callSuper = true)
public class RulePageRespond {
    private IotPagination<WarnRuleDTO> data;
}
