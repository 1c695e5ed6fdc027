/*
 * Converts dish data from the goods service into the KDS DishDTO, from either cookbook SKU records
 * or dish stock records, singly or as lists.
 */
package com.ralrolia.saas.kds.transform.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.util.List;

public interface DishTransform {

    DishDTO transToDishDTO(CookbookDishCompleteSkuDTO cookbookDishCompleteSkuDTO);

    List<DishDTO> transToDishDTOs(List<CookbookDishCompleteSkuDTO> cookbookDishCompleteSkuDTOs);

    DishDTO transStockDishToDishDTO(DishStockDTO dishStockDTO);

    List<DishDTO> transStockListRespToDishDTOs(List<DishStockDTO> dishStockDTOs);

    /**
     * Takes the same cookbook SKU input as transToDishDTOs but is declared separately for stock
     * dish lists.
     */
    List<DishDTO> transToStockDishDTOs(List<CookbookDishCompleteSkuDTO> cookbookDishCompleteSkuDTOs);

}
