/*
 * Serializable Lombok @Data class with only a serialVersionUID and no other fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReversePayDomainByOrderIdRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
