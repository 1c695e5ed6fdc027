/*
 * Response wrapping one DeviceDTO, with accessors generated by Lombok.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceDTO;
import lombok.Data;

@Data
public class QueryMainKdsRespond {

   private DeviceDTO deviceDTO;
}
