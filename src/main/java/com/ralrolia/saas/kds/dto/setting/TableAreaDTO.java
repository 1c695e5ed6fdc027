/*
 * Seating area with a string id, a name and a numeric sort key; @Data supplies accessors and
 * equality.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

/**
 * 座位区域信息 DTO
 */
@Data
public class TableAreaDTO {

    private String id;
    private String areaName;
    private Long sort;
}
