package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

import java.util.List;

/**
 * 座位整信息 DTO
 */
@Data
public class TableInfoDTO {

    /**
     * 区域
     */
    List<TableAreaDTO> tableAreaList;
    /**
     * 座位
     */
    List<TableDTO> tableList;
}
