/*
 * Converts goods-service responses into KDS dish-setting DTOs, using CategoryTransform for each
 * category node and DishTransform for the dishes. Cookbook query responses become a category tree
 * built by walking the content list recursively, either in full or pruned to categories that
 * contain cleared dishes. Search and stock responses become flat dish lists. Null input is handled
 * differently from method to method: some return an empty DTO, one returns null, and the cookbook
 * methods expect a non-null response.
 */
package com.ralrolia.saas.kds.transform.dish.impl;

import com.ralrolia.saas.kds.covert.dish.KdsDishStockConvert;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.dish.CategoryTransform;
import com.ralrolia.saas.kds.transform.dish.DishTransform;
import com.ralrolia.saas.kds.transform.dish.KposRespTransform;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.facade.response.CookbookContentSkuQueryResp;
import com.ralrolia.saas.pos.goods.facade.response.DishSkuSearchResp;
import com.ralrolia.saas.pos.goods.facade.response.DishStockListResp;
import com.ralrolia.saas.pos.goods.facade.response.SkuInfoResp;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.QueryDishStockResultDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.StockDishResultDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KposRespTransformImpl implements KposRespTransform {
    /**
     * Maps each cookbook category node; the node's sub-category and dish lists are set afterwards
     * in this class.
     */
    @Autowired
    private CategoryTransform categoryTransform;

    /**
     * Supplies the dish conversions along with the clear and stock filters used by the list
     * methods.
     */
    @Autowired
    private DishTransform dishTransform;

    @Override
    public CategoryDishDTO transSkuQueryRespToCategoryDishDto(CookbookContentSkuQueryResp cookbookContentSkuQueryResp) {
        CategoryDishDTO result = new CategoryDishDTO();
        // The response itself must not be null, because its content list is read without a check;
        // a null or empty content list yields an empty category list.
        result.setCategoryDTOs(this.transKposCategoryToCategoryDTOs(cookbookContentSkuQueryResp.getContentList()));
        return result;
    }

    @Override
    public CategoryDishDTO transSkuQueryRespToStockCategoryDishDto(CookbookContentSkuQueryResp cookbookContentSkuQueryResp) {
        CategoryDishDTO result = new CategoryDishDTO();
        // Follows the full tree build, except that empty branches are dropped, so the result can
        // be an empty list even when the cookbook has categories.
        result.setCategoryDTOs(this.transKposCategoryToStockCategoryDTOs(cookbookContentSkuQueryResp.getContentList()));
        return result;
    }

    /**
     * 只保留下属含沽清菜品的分类
     */
    private List<CategoryDTO> transKposCategoryToStockCategoryDTOs(List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> cookbookContentList) {
        // The recursion works bottom-up: children are pruned first, and a category is kept when it
        // still has a sub-category or at least one cleared dish. Example: A holds one cleared dish
        // and its child B holds none, so B is dropped and A is kept with an empty sub-category
        // list.
        if (CollectionUtil.isEmpty(cookbookContentList)) {
            return ListUtil.empty();
        }
        List<CategoryDTO> categoryList = ListUtil.list(false);
        for (CookbookContentDTO<CookbookDishCompleteSkuDTO> item : cookbookContentList) {
            List<CategoryDTO> deep = this.transKposCategoryToStockCategoryDTOs(item.getSubContentList());
            List<DishDTO> dishList = dishTransform.transToStockDishDTOs(item.getDishList());
            if (CollectionUtil.isEmpty(deep)&&CollectionUtil.isEmpty(dishList)){
                //如果下属无菜品有效，则分类无效
                continue;
            }
            // The category is mapped only after the keep check, so dropped categories are never
            // converted.
            CategoryDTO newDto = categoryTransform.transToCategoryDto(item.getCookbookCategory());
            newDto.setSubCategoryList(deep);
            newDto.setDishList(dishList);
            categoryList.add(newDto);
        }
        return categoryList;
    }

    /**
     * Copies the whole tree with no pruning, so categories with no dishes or sub-categories still
     * appear, with empty lists.
     */
    private List<CategoryDTO> transKposCategoryToCategoryDTOs(List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> cookbookContentList) {
        if (CollectionUtil.isEmpty(cookbookContentList)) {
            return ListUtil.empty();
        }
        List<CategoryDTO> categoryList = ListUtil.list(false);
        for (CookbookContentDTO<CookbookDishCompleteSkuDTO> item : cookbookContentList) {
            CategoryDTO newDto = categoryTransform.transToCategoryDto(item.getCookbookCategory());
            newDto.setSubCategoryList(this.transKposCategoryToCategoryDTOs(item.getSubContentList()));
            newDto.setDishList(dishTransform.transToDishDTOs(item.getDishList()));
            categoryList.add(newDto);
        }
        return categoryList;
    }

    @Override
    public DishListDTO transSearchRespToDishListDTO(DishSkuSearchResp source) {
        DishListDTO result = new DishListDTO();
        // A null response or an empty SKU list gives a DTO holding a new list from
        // ListUtil.list(false), not an unset dish list.
        if (source == null || CollectionUtil.isEmpty(source.getSkuList())) {
            result.setDishList(ListUtil.list(false));
            return result;
        }
        result.setDishList(dishTransform.transToDishDTOs(source.getSkuList()));
        return result;
    }

    @Override
    public DishListDTO transStockListRespToDishDTO(DishStockListResp dishStockListResp) {
        // A null response returns a DTO whose dish list is never set. Otherwise only stock records
        // with a residual at or below zero are kept.
        if (dishStockListResp == null) {
            return new DishListDTO();
        }
        DishListDTO result = new DishListDTO();
        result.setDishList(dishTransform.transStockListRespToDishDTOs(dishStockListResp.getDishStockDTOList()));
        return result;
    }

    @Override
    public DishListDTO transStockListRespToDishListDTO(DishStockListResp source) {
        // Takes the same steps as transStockListRespToDishDTO: null gives a DTO with no dish list
        // set, and anything else gives the residual-filtered stock dishes.
        if (source == null) {
            return new DishListDTO();
        }
        DishListDTO result = new DishListDTO();
        result.setDishList(dishTransform.transStockListRespToDishDTOs(source.getDishStockDTOList()));
        return result;
    }

    @Override
    public StockDishResultDTO transStockListRespTOStockDishResultDTO(DishStockListResp source) {
        // Unlike the other stock methods, this one returns null for a null response rather than an
        // empty object, so callers must check for it.
        if(source == null){
            return null;
        }
        StockDishResultDTO result = new StockDishResultDTO();
        result.setDishList(dishTransform.transStockListRespToDishDTOs(source.getDishStockDTOList()));
        return result;
    }

    @Override
    public QueryDishStockResultDTO transSkuInfoRespToQueryDishStockResultDTO(SkuInfoResp source) {
        QueryDishStockResultDTO result = new QueryDishStockResultDTO();
        // A null response gives an empty result with no dish stock; otherwise the nested
        // DishStockDTO is mapped by KdsDishStockConvert.
        if (source == null){
            return result;
        }
        result.setDishStock(KdsDishStockConvert.INSTANCE.convertKdsDishStock(source.getDishStockDTO()));
        return result;
    }
}
