package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;
import java.util.Map;

/**
 * Dish warning data keyed by spuId, plus a default warning built from shop settings or constants.
 */
public interface KdsDishWarnService {

    /**
     * 删除所有预警数据
     */
    void deleteAll();

    /**
     * 批量同步数据
     *
     * @param dishWarns 同步预警数据
     */
    void batchSyncData(List<KdsDishWarnModel> dishWarns);

    /**
     * 根据商品spuIds 查询菜品预警信息
     *
     * @param spuIds 商品spuId列表
     * @return key:spuId, value:菜品预警信息
     */
    Map<String, KdsDishWarnModel> queryDishWarnMap(List<String> spuIds);

    /**
     * 获取默认预警信息
     *
     * @return 默认菜品预警信息
     */
    KdsDishWarnModel getDefaultDishWarn();

}
