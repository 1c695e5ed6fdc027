/*
 * Response holding warning events wrapped in IotPagination. Lombok supplies the builder, accessors
 * and toString.
 */
package com.ralrolia.saas.kposops.client.monitor.respond;

import com.ralrolia.saas.iot.common.base.IotPagination;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnEventDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@ToString(callSuper = true)
public class WarnEventRespond {
    private IotPagination<WarnEventDTO> data;
}
