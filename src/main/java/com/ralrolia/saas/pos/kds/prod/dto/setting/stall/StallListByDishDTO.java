/*
 * Wraps stall list entries for a dish lookup; @Data with @EqualsAndHashCode makes equality compare
 * the stallList field.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode
@ToString
@Data
public class StallListByDishDTO {
    /**
     * 档口列表数据
     */
    private List<StallListDTO> stallList;
}
