/*
 * Serializable Lombok data class that declares only its serialVersionUID.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderTableDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
