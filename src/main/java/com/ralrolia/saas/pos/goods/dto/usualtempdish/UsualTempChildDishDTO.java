/*
 * Lombok @Data type declaring no fields; any two instances compare equal.
 */
package com.ralrolia.saas.pos.goods.dto.usualtempdish;

import lombok.Data;

@Data
public class UsualTempChildDishDTO {
}
