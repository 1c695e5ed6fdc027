/*
 * Lombok @Data type declaring no fields; any two instances compare equal.
 */
package com.ralrolia.saas.pos.goods.client.response;

import lombok.Data;

@Data
public class TempCookingMethodQueryResp {
}
