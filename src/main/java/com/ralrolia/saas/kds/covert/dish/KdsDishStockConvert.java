/*
 * Declares two conversions. One turns a goods-service stock record into the KDS stock DTO; the
 * other turns KDS meal period stock entries, singly or as a list, into the goods-service model.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.KdsDishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.MealPeriodStockDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

public abstract class KdsDishStockConvert {

    /**
     * Mappers.getMapper instantiates KdsDishStockConvertImpl, the subclass named with the Impl
     * suffix, once when the class is loaded.
     */
    public static final KdsDishStockConvert INSTANCE = Mappers.getMapper(KdsDishStockConvert.class);

    public abstract KdsDishStockDTO convertKdsDishStock(DishStockDTO kdsDishStockDTO);

    public abstract MealPeriodStockModel convert2MealPeriodStockModel(MealPeriodStockDTO periodStock);

    public abstract List<MealPeriodStockModel> convert2MealPeriodStockModel(List<MealPeriodStockDTO> periodStock);
}
