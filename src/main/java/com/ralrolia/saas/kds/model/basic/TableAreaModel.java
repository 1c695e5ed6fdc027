/*
 * Table area with a name, a version and a sort value; Lombok generates getters and setters.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TableAreaModel extends BaseModel {
    private String areaName;
    private Long version;
    private Long sort;
}
