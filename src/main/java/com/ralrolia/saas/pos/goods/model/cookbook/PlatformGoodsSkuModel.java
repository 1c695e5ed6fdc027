/*
 * Lombok @Data type declaring no fields; any two instances compare equal.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Data;

@Data
public class PlatformGoodsSkuModel {
}
