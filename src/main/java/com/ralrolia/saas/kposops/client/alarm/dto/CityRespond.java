/*
 * Wraps the city list returned by the city-list query.
 */
package com.ralrolia.saas.kposops.client.alarm.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CityRespond {
    private List<CityInfoDTO> result;
}
