/*
 * Mutable Lombok bean for one mutual-exclusion group, holding its id, name, type and member dish
 * and prop lists.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MutualExclusionModel extends CookbookBaseModel {
    private String mutualExclusionId;
    private String mutualExclusionName;
    private String type;
    private List<MutualExclusionDishModel> mutualExclusionDishList;
    private List<MutualExclusionPropModel> mutualExclusionPropList;
}
