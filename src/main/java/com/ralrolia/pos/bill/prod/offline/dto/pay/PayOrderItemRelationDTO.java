/*
 * Serializable Lombok data class with no fields beyond serialVersionUID.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Data;

import java.io.Serializable;

@Data
public class PayOrderItemRelationDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
