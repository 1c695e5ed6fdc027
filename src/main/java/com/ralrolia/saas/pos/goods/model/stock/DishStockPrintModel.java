/*
 * Bundles the stock models to print with a map of related cookbook dishes keyed by string. Its
 * accessors store and return the very references they were given, without copying them.
 */
package com.ralrolia.saas.pos.goods.model.stock;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;

import java.util.List;
import java.util.Map;

public class DishStockPrintModel {
        /**
         * Both fields stay null until their setters run, so code that reads them must handle null.
         */
        private List<DishStockModel> dishStockModels;
        private Map<String, CookbookDishModel> relatedDishModelMap;

        public List<DishStockModel> getDishStockModels() {
                return dishStockModels;
        }

        public void setDishStockModels(List<DishStockModel> dishStockModels) {
                this.dishStockModels = dishStockModels;
        }

        public Map<String, CookbookDishModel> getRelatedDishModelMap() {
                return relatedDishModelMap;
        }

        public void setRelatedDishModelMap(Map<String, CookbookDishModel> relatedDishModelMap) {
                this.relatedDishModelMap = relatedDishModelMap;
        }
}
