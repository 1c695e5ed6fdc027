/*
 * Table record holding a name, a person count kept as a string, the owning area id, a version and
 * a sort value; Lombok generates accessors.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TableModel extends BaseModel {
    private String tableName;
    private String tablePersonCount;
    private String shopAreaId;
    private Long version;
    private Long sort;
}
