package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

/**
 * 菜品库存-库存周期设置
 */
@Data
@ToString(callSuper = true)
public class DishStockCycleDTO extends BaseBizSettingDTO {

    /**
     * 营业日
     */
    private String businessDay;

}
