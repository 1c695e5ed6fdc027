/*
 * Declares an empty serializable type; Lombok @Data generates its equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReprintReceiptMsgItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
