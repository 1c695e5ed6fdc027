/*
 * Extends BaseSyncDto with a table's id, name, seat count, sort order, name index, area id and
 * custom code, using Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish.BaseSyncDto;

import lombok.Data;

@Data
public class DeskDTO extends BaseSyncDto {

    private Long        tableId;

    private String      tableName;

    private Integer     tablePersonCount;

    private Integer     sort;

    private String      tableNameIndex;

    /**
     * 所属商圈
     */
    private Long shopAreaId;

    /**
     * 自定义编号
     */
    private String customCode;

}
