/*
 * Describes a table with its selection flag and the stalls linked to it.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TableDTO {
    private String tableId;
    private String tableName;
    private String selectFlag;
    /**
     * StallDTO needs no import because it sits in this same package.
     */
    private List<StallDTO> stallList;
}
