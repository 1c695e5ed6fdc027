/*
 * Wraps a list of DishDTO exposed through a Lombok getter and setter.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class StockDishResultDTO {
    private List<DishDTO> dishList;
}
