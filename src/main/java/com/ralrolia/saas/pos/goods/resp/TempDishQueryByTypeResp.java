/*
 * Lombok @Data type declaring no fields; any two instances compare equal.
 */
package com.ralrolia.saas.pos.goods.resp;

import lombok.Data;

@Data
public class TempDishQueryByTypeResp {
}
