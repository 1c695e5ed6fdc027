/*
 * Wraps a list of monitored applications as a response. SuperBuilder generates a builder for
 * setting the data field.
 */
package com.ralrolia.saas.kposops.client.monitor.respond;

import com.ralrolia.saas.kposops.client.monitor.dto.MonitorApplicationDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@ToString(callSuper = true)
public class AppListRespond {
    private List<MonitorApplicationDTO> data;
}
