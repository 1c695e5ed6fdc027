/*
 * Save request scoped to one brand and shop, bundling dish warning rows with a list of spu ids
 * marked for deletion.
 */
package com.ralrolia.saas.kds.model.setting.dish;

import lombok.Data;

import java.util.List;

@Data
public class SaveDishWarnModel {
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 门店id
     */
    private String shopId;
    /**
     * 商品预警设置
     */
    private List<KdsDishWarnModel> dishWarnList;
    /**
     * 需要删除的spuId
     */
    private List<String> deleteSpuIdList;
}
