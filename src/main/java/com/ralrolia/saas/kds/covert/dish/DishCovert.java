/*
 * Declares three conversions on the dish path. One turns a KDS dish SKU query request into the
 * goods-service query request. The other two turn a cookbook SKU or a stock record into the same
 * DishDTO type.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import org.mapstruct.factory.Mappers;

public interface DishCovert {

    DishCovert INSTANCE = Mappers.getMapper(DishCovert.class);

    DishSkuQueryRequest transDishSkuInfoQueryRequest(DishSkuInfoQueryRequest request);

    DishDTO transToDishDTO(CookbookDishCompleteSkuDTO target);

    DishDTO transStockDishToDishDTO(DishStockDTO dishStockDTO);
}
