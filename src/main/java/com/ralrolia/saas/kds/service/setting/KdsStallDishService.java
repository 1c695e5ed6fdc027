package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;

import java.util.List;

/**
 * 展示栏关联 菜品服务接口
 */
public interface KdsStallDishService {

    /**
     * 同步展示栏关联菜品
     *
     * @param stallDishes 展示栏菜品
     */
    void batchSyncStallDishData(List<KdsStallDishModel> stallDishes);

    /**
     * 删除所有展示栏菜品数据
     *
     * @return 是否删除成功
     */
    boolean deleteAll();
}
