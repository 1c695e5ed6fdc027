/*
 * Names a sub-order by its string number under a numeric shop id; it extends no base request.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class RenewalOrderRequest {

    private Long shopId;

    private String subOrderNo;
}
