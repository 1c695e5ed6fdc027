/*
 * Converts goods-service query responses into KDS dish-setting DTOs. These cover dish search
 * results, dish stock lists, single-SKU stock lookups and cookbook SKU queries grouped by
 * category.
 */
package com.ralrolia.saas.kds.transform.dish;

import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

public interface KposRespTransform {

    DishListDTO transSearchRespToDishListDTO(DishSkuSearchResp skuSearchResp);

    /**
     * This method and transStockListRespToDishDTO take the same stock-list response and return the
     * same DTO type, so either can serve a stock list, depending on the implementation.
     */
    DishListDTO transStockListRespToDishListDTO(DishStockListResp dishStockListResp);

    DishListDTO transStockListRespToDishDTO(DishStockListResp dishStockListResultDTO);

    StockDishResultDTO transStockListRespTOStockDishResultDTO(DishStockListResp dishStockListResp);

    QueryDishStockResultDTO transSkuInfoRespToQueryDishStockResultDTO(SkuInfoResp skuInfoResp);

    /**
     * This method and transSkuQueryRespToCategoryDishDto take the same cookbook SKU query response
     * and differ only in that this one is declared for stock use.
     */
    CategoryDishDTO transSkuQueryRespToStockCategoryDishDto(CookbookContentSkuQueryResp skuQueryResp);

    CategoryDishDTO transSkuQueryRespToCategoryDishDto(CookbookContentSkuQueryResp skuQueryResp);
}
