/*
 * Groups a shop's device version models under one shop id.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceVersionModelDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class DeviceVersionModelResponse {

    private Long shopId;
    /**
     * Like any Java object field, this defaults to null rather than an empty list until it is set.
     */
    private List<DeviceVersionModelDTO> deviceVersionModelDTOList;
}
