/*
 * Serializable Lombok @Data bean that declares no fields besides its serialVersionUID.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceContractBriefDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
