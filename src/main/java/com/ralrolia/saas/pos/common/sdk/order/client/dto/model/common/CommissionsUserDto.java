/*
 * Serializable Lombok data class that declares only its serialVersionUID.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

import lombok.Data;

import java.io.Serializable;

@Data
public class CommissionsUserDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
