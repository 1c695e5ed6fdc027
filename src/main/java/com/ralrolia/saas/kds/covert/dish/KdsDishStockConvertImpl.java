/*
 * Maps dish stock data between goods-service and KDS types. The stock record conversion copies its
 * scalar fields and walks the meal period list through two helpers, turning each goods-service
 * entry into the KDS entry of the same simple name. The reverse direction handles only meal
 * periods, building BigDecimal values from their total and residual, and its list overload calls
 * the single-entry method for each element. Null inputs give null results at every level. List
 * outputs keep input order and size, with null elements mapped to null.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.model.stock.MealPeriodStockModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.KdsDishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.MealPeriodStockDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class KdsDishStockConvertImpl extends KdsDishStockConvert {

    /**
     * Returns null for null input. Otherwise it returns a new KDS stock DTO with each listed field
     * copied as is and the meal period list rebuilt element by element.
     */
    @Override
    public KdsDishStockDTO convertKdsDishStock(DishStockDTO kdsDishStockDTO) {
        if ( kdsDishStockDTO == null ) {
            return null;
        }

        KdsDishStockDTO kdsDishStockDTO1 = new KdsDishStockDTO();

        kdsDishStockDTO1.setDishStockId( kdsDishStockDTO.getDishStockId() );
        kdsDishStockDTO1.setDishId( kdsDishStockDTO.getDishId() );
        kdsDishStockDTO1.setDishType( kdsDishStockDTO.getDishType() );
        kdsDishStockDTO1.setDishSkuId( kdsDishStockDTO.getDishSkuId() );
        kdsDishStockDTO1.setDishSkuName( kdsDishStockDTO.getDishSkuName() );
        kdsDishStockDTO1.setDishSkuPrice( kdsDishStockDTO.getDishSkuPrice() );
        kdsDishStockDTO1.setDishStockModel( kdsDishStockDTO.getDishStockModel() );
        kdsDishStockDTO1.setDishStockTotalDecimal( kdsDishStockDTO.getDishStockTotalDecimal() );
        kdsDishStockDTO1.setDishStockDecimal( kdsDishStockDTO.getDishStockDecimal() );
        kdsDishStockDTO1.setTodayResidualDecimal( kdsDishStockDTO.getTodayResidualDecimal() );
        kdsDishStockDTO1.setDishStockOversold( kdsDishStockDTO.getDishStockOversold() );
        kdsDishStockDTO1.setSellOutFlag( kdsDishStockDTO.getSellOutFlag() );
        kdsDishStockDTO1.setUnitName( kdsDishStockDTO.getUnitName() );
        kdsDishStockDTO1.setStartNumber( kdsDishStockDTO.getStartNumber() );
        kdsDishStockDTO1.setWeighFlag( kdsDishStockDTO.getWeighFlag() );
        kdsDishStockDTO1.setModifyPriceFlag( kdsDishStockDTO.getModifyPriceFlag() );
        kdsDishStockDTO1.setSaleLimitMode( kdsDishStockDTO.getSaleLimitMode() );
        kdsDishStockDTO1.setDoubleUnitWeighDishFlag( kdsDishStockDTO.getDoubleUnitWeighDishFlag() );
        kdsDishStockDTO1.setOrderUnitName( kdsDishStockDTO.getOrderUnitName() );
        // The list cannot be passed straight through because its element type lives in a different
        // package. The helper below builds one KDS entry per goods-service entry.
        kdsDishStockDTO1.setMealPeriodStockList( mealPeriodStockDTOListToMealPeriodStockDTOList( kdsDishStockDTO.getMealPeriodStockList() ) );

        return kdsDishStockDTO1;
    }

    /**
     * Converts a KDS meal period entry into the goods-service model. Id, name and times pass
     * through unchanged, and the two quantities become BigDecimal values.
     */
    @Override
    public MealPeriodStockModel convert2MealPeriodStockModel(MealPeriodStockDTO periodStock) {
        if ( periodStock == null ) {
            return null;
        }

        MealPeriodStockModel mealPeriodStockModel = new MealPeriodStockModel();

        mealPeriodStockModel.setMealPeriodId( periodStock.getMealPeriodId() );
        mealPeriodStockModel.setMealPeriodName( periodStock.getMealPeriodName() );
        mealPeriodStockModel.setMealPeriodStartTime( periodStock.getMealPeriodStartTime() );
        mealPeriodStockModel.setMealPeriodEndTime( periodStock.getMealPeriodEndTime() );
        // Only a non-null total is converted, so a null total leaves the model field unset. A
        // value that cannot form a BigDecimal makes the constructor throw, and the whole
        // conversion fails.
        if ( periodStock.getMealPeriodTotalDecimal() != null ) {
            mealPeriodStockModel.setMealPeriodTotalDecimal( new BigDecimal( periodStock.getMealPeriodTotalDecimal() ) );
        }
        // Applies the same guard to the residual, so a period with a total but no residual keeps a
        // null residual in the model.
        if ( periodStock.getMealPeriodResidualDecimal() != null ) {
            mealPeriodStockModel.setMealPeriodResidualDecimal( new BigDecimal( periodStock.getMealPeriodResidualDecimal() ) );
        }

        return mealPeriodStockModel;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Otherwise the result has one
     * entry per input, in the same order.
     */
    @Override
    public List<MealPeriodStockModel> convert2MealPeriodStockModel(List<MealPeriodStockDTO> periodStock) {
        if ( periodStock == null ) {
            return null;
        }

        List<MealPeriodStockModel> list = new ArrayList<MealPeriodStockModel>( periodStock.size() );
        for ( MealPeriodStockDTO mealPeriodStockDTO : periodStock ) {
            list.add( convert2MealPeriodStockModel( mealPeriodStockDTO ) );
        }

        return list;
    }

    /**
     * Copies a goods-service meal period entry into the KDS entry of the same simple name. All six
     * fields pass through without conversion, unlike convert2MealPeriodStockModel, which builds
     * BigDecimal values.
     */
    protected MealPeriodStockDTO mealPeriodStockDTOToMealPeriodStockDTO(com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO mealPeriodStockDTO) {
        if ( mealPeriodStockDTO == null ) {
            return null;
        }

        MealPeriodStockDTO mealPeriodStockDTO1 = new MealPeriodStockDTO();

        mealPeriodStockDTO1.setMealPeriodId( mealPeriodStockDTO.getMealPeriodId() );
        mealPeriodStockDTO1.setMealPeriodName( mealPeriodStockDTO.getMealPeriodName() );
        mealPeriodStockDTO1.setMealPeriodStartTime( mealPeriodStockDTO.getMealPeriodStartTime() );
        mealPeriodStockDTO1.setMealPeriodEndTime( mealPeriodStockDTO.getMealPeriodEndTime() );
        mealPeriodStockDTO1.setMealPeriodTotalDecimal( mealPeriodStockDTO.getMealPeriodTotalDecimal() );
        mealPeriodStockDTO1.setMealPeriodResidualDecimal( mealPeriodStockDTO.getMealPeriodResidualDecimal() );

        return mealPeriodStockDTO1;
    }

    /**
     * The result is sized to the input and filled in order. A null list stays null, so the KDS DTO
     * gets a null meal period list rather than an empty one.
     */
    protected List<MealPeriodStockDTO> mealPeriodStockDTOListToMealPeriodStockDTOList(List<com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<MealPeriodStockDTO> list1 = new ArrayList<MealPeriodStockDTO>( list.size() );
        for ( com.ralrolia.saas.pos.goods.dto.stock.MealPeriodStockDTO mealPeriodStockDTO : list ) {
            list1.add( mealPeriodStockDTOToMealPeriodStockDTO( mealPeriodStockDTO ) );
        }

        return list1;
    }
}
