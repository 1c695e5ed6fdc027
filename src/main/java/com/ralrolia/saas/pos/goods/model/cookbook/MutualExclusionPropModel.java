/*
 * Mutable Lombok bean linking one prop, by id, type, name and slot, to a mutual-exclusion group
 * through mutualExclusionId. Equality compares all six fields.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class MutualExclusionPropModel {
    private String mutualExclusionPropId;
    private String mutualExclusionId;
    private String propId;
    private String propType;
    private String propName;
    private String propSlot;
}
