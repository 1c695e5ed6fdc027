/*
 * Pairs a category id with its name; equality compares both fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CategoryModel {

    private String categoryId;

    private String categoryName;

}
