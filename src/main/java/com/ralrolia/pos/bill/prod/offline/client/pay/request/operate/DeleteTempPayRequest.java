/*
 * Serializable Lombok data class that declares no fields beyond its serialVersionUID.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeleteTempPayRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
