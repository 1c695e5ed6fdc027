/*
 * Holds custom serial-number settings: applicable order sources, an init type, start and end
 * values and a prefix, with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;

import lombok.Data;

@Data
public class CustomSerialNumberDTO {

    private List<String> orderSourceList;

    private String initSerialType;

    private Long serialNumberStart;

    private Long serialNumberEnd;

    private String serialNumberPrefix;

}
