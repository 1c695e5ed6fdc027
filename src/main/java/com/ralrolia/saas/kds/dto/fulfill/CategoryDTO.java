/*
 * Pairs a category id with its name; Lombok generates the accessors.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

@Data
public class CategoryDTO {

    private String categoryId;

    private String categoryName;

}
