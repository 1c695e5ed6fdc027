/*
 * Static helpers that derive two computed DishDTO fields: a formatted sale total and a residual
 * with a default.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.enums.DishStockModeEnum;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.Objects;

public class DishCovertUtils {

    /**
     * Returns the formatted sale total only when the SKU's stock mode equals the CYCLE code. A
     * null SKU or any other mode gives null.
     */
    public static String convertSaleTotal(CookbookDishCompleteSkuDTO target) {
        if (target != null
                && Objects.equals(DishStockModeEnum.CYCLE.getCode(), target.getDishStockModel())) {
            return NumberUtil.formatBigDecimal(target.getSaleTotal());
        }
        return null;
    }

    /**
     * Null input gives null. Otherwise the residual string is returned as is, or "0" when it is
     * blank.
     */
    public static String convertResidualFromDishStockDTO(DishStockDTO dishStockDTO) {
        if (dishStockDTO == null) {
            return null;
        }
        if (StringUtil.isBlank(dishStockDTO.getTodayResidualDecimal())) {
            return "0";
        } else {
            return dishStockDTO.getTodayResidualDecimal();
        }
    }
}
