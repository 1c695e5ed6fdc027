/*
 * Wraps a list of application resource group entries as a response, built through the builder that
 * SuperBuilder generates.
 */
package com.ralrolia.saas.kposops.client.monitor.respond;

import com.ralrolia.saas.kposops.client.monitor.dto.AppResGroupDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@ToString(callSuper = true)
public class AppResGroupRespond {
    private List<AppResGroupDTO> data;
}
