/*
 * Single-field holder for a configuration name, with Lombok-generated accessors and equality.
 */
package com.ralrolia.saas.kds.model.setting;

import lombok.Data;

@Data
public class ConfigureModel {
    private String configName;
}
