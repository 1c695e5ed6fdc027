/*
 * One table with a name, a seat count held as a string, the id of its area and a numeric sort key.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

/**
 * 座位信息 DTO
 */
@Data
public class TableDTO {

    private String id;

    private String tableName;

    private String tablePersonCount;

    // 所属区域
    private String shopAreaId;

    // 排序
    private Long sort;
}
