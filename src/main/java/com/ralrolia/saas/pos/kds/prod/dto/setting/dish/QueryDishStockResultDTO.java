/*
 * Wraps a single KdsDishStockDTO as the dishStock property, using Lombok.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryDishStockResultDTO {

    private KdsDishStockDTO dishStock;
}
