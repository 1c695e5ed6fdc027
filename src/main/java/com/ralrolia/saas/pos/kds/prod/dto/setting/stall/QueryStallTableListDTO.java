/*
 * Answers a stall table query with tables grouped into dining areas, each one an AreaDTO.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class QueryStallTableListDTO {
    /**
     * 桌台列表数据
     */
    private List<AreaDTO> areaList;
}
