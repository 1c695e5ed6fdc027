/*
 * Serializable Lombok data class with no fields besides its serialVersionUID.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class EnumKvDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
