/*
 * Area response with Lombok-generated accessors, equals, hashCode, toString, an all-arguments
 * constructor, a no-argument constructor and a builder.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AreaResp {
    private String  id;
    private String  name;
    private Integer sort;
    /**
     * Deprecated but still a builder field and constructor argument; as a primitive it reads false
     * when unset.
     */
    @Deprecated
    private boolean refAllDishCategory;

    private boolean refAllDish;
    private String  dishMappingType;
    private List<String> dishCategory;
    private List<String> dishSkuIds;
    private String           dishSaleRule;
}
