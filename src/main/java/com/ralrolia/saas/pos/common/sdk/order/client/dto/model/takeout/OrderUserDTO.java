/*
 * Serializable Lombok data class that declares only its serialVersionUID.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
