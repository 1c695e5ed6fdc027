/*
 * Links a dishId to a mutualExclusionId; Lombok @Data generates accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Data;

@Data
public class MutualExclusionDishModel {

    private String mutualExclusionDishId;

    /**
     * 互斥ID
     */
    private String mutualExclusionId;

    /**
     * 菜品ID
     */
    private String dishId;

}
