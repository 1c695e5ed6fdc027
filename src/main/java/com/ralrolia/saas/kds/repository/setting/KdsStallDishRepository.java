/*
 * Declares storage for stall-to-dish links: delete all links, delete listed or invalid ones, and
 * save a batch.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;

import java.util.List;

public interface KdsStallDishRepository {

    /**
     * The shown implementation always returns true.
     */
    boolean deleteAll();

    void deleteStallDish(List<KdsStallDishModel> stallDishes);

    void deleteInvalidStallDish();

    void batchSaveStallDish(List<KdsStallDishModel> stallDishes);

}
