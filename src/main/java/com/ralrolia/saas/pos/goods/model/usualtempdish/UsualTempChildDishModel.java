/*
 * Lombok @Data type declaring no fields; any two instances compare equal.
 */
package com.ralrolia.saas.pos.goods.model.usualtempdish;

import lombok.Data;

@Data
public class UsualTempChildDishModel {
}
