/*
 * Device performance query that adds a list of business modules and a version name to the base
 * fields.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import java.util.List;

import lombok.Data;

@Data
public class QueryDevicePerformanceRequest extends PerformanceBaseRequest {
    private List<String> bizModules;

    private String versionName;
}
