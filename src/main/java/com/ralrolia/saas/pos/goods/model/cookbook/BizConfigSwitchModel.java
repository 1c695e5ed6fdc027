package com.ralrolia.saas.pos.goods.model.cookbook;

import lombok.Data;

/**
 * 业务配置开关
 *
 * 目前都默认为false
 */
@Data
public class BizConfigSwitchModel {

    /**
     * 做法独立定价开关
     */
    private boolean cookingWayIndependentPriceFlag;

    /**
     * 皮重配置开关
     */
    private boolean tareWeightConfigFlag;

    /**
     * 万能菜开关
     */
    private boolean versatileDishFlag;
    
}
