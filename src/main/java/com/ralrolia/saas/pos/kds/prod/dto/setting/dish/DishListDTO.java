/*
 * Wraps a package-private DishDTO list that Lombok exposes through a public getter and setter.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class DishListDTO {
    List<DishDTO> dishList;
}
