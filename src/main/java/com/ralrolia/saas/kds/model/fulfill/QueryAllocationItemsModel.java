/*
 * Adds an allocation type to the criteria inherited from QueryFulfillItemsModel, for queries over
 * allocation items.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryAllocationItemsModel extends QueryFulfillItemsModel {
    private AllocationTypeEnum allocationType;
}
