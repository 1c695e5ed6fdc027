package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 查询档口列表出参
 */
@ToString(callSuper = true)
@Getter
@Setter
public class QueryStallListDTO {
    /**
     * 档口列表出参
     */
    private List<StallListDTO> stallList;
}
