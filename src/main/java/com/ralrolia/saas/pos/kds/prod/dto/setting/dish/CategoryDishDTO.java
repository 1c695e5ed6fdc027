/*
 * Wraps a list of CategoryDTO entries, with Lombok generating the getter, setter and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
public class CategoryDishDTO{

    private List<CategoryDTO> categoryDTOs;
}
