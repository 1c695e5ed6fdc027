/*
 * Turns goods-service records into DishDTO values, and a KDS query request into a goods-service
 * query request. The two DishDTO builders fill the same target from different sources. Cookbook
 * SKUs carry a sale total and an empty residual, while stock records carry a residual and a fixed
 * clear flag of Y, with both derived values coming from DishCovertUtils. The request mapping
 * copies scalar fields, rebuilds the nested user info as the goods-service type, and copies the
 * SKU id list into a new list.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.kds.facade.setting.request.DishSkuInfoQueryRequest;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.goods.request.DishSkuQueryRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.util.ArrayList;
import java.util.List;

public class DishCovertImpl implements DishCovert {

    /**
     * Fills the DTO from a cookbook SKU. Price comes from the SKU's sell price string, and the
     * name and unit come from its nested base DTO.
     */
    @Override
    public DishDTO transToDishDTO(CookbookDishCompleteSkuDTO target) {
        if ( target == null ) {
            return null;
        }

        DishDTO dishDTO = new DishDTO();

        dishDTO.setPrice( target.getSellPriceStr() );
        dishDTO.setSkuId( target.getSkuId() );
        dishDTO.setClearFlag( target.getClearFlag() );
        // Requires a non-null dish base DTO on the SKU, because the name, unit, type and weigh
        // flag are all read from it without a check.
        dishDTO.setSkuName( target.getDishBaseDTO().getDishName() );
        // The sale total is set only in cycle stock mode and is null otherwise; see
        // DishCovertUtils.convertSaleTotal.
        dishDTO.setSaleTotal( DishCovertUtils.convertSaleTotal(target) );
        dishDTO.setUnitName( target.getDishBaseDTO().getUnitName() );
        dishDTO.setDishType( target.getDishBaseDTO().getDishType() );
        dishDTO.setWeighFlag( target.getDishBaseDTO().getWeighFlag() );

        // The residual is always the empty string on this path. The stock path instead falls back
        // to "0".
        dishDTO.setResidual("");

        return dishDTO;
    }

    /**
     * Fills the same DTO type from a stock record, taking name, price and id from the record's SKU
     * fields.
     */
    @Override
    public DishDTO transStockDishToDishDTO(DishStockDTO dishStockDTO) {
        if ( dishStockDTO == null ) {
            return null;
        }

        DishDTO dishDTO = new DishDTO();

        dishDTO.setSkuName( dishStockDTO.getDishSkuName() );
        dishDTO.setPrice( dishStockDTO.getDishSkuPrice() );
        dishDTO.setSkuId( dishStockDTO.getDishSkuId() );
        dishDTO.setUnitName( dishStockDTO.getUnitName() );
        dishDTO.setDishType( dishStockDTO.getDishType() );
        dishDTO.setWeighFlag( dishStockDTO.getWeighFlag() );
        // Every DTO built from a stock record gets clear flag Y. No field of the record is
        // consulted for it.
        dishDTO.setClearFlag("Y");
        // A residual that StringUtil deems blank becomes "0". A value such as "3.5" passes through
        // unchanged.
        dishDTO.setResidual( DishCovertUtils.convertResidualFromDishStockDTO(dishStockDTO) );

        return dishDTO;
    }

    /**
     * Copies identity, device, version and cookbook fields unchanged. The user info is rebuilt
     * because the two requests use different UserInfo classes.
     */
    @Override
    public DishSkuQueryRequest transDishSkuInfoQueryRequest(DishSkuInfoQueryRequest request) {
        if ( request == null ) {
            return null;
        }

        DishSkuQueryRequest dishSkuQueryRequest = new DishSkuQueryRequest();

        dishSkuQueryRequest.setRequestId( request.getRequestId() );
        dishSkuQueryRequest.setEnterpriseId( request.getEnterpriseId() );
        dishSkuQueryRequest.setBrandId( request.getBrandId() );
        dishSkuQueryRequest.setShopId( request.getShopId() );
        dishSkuQueryRequest.setDeviceId( request.getDeviceId() );
        dishSkuQueryRequest.setUserInfo( userInfoToUserInfo( request.getUserInfo() ) );
        dishSkuQueryRequest.setRequestOrigin( request.getRequestOrigin() );
        dishSkuQueryRequest.setAppVersion( request.getAppVersion() );
        // The SKU id list is copied into a new ArrayList, so later changes to one request's list
        // do not reach the other. A null list stays null rather than becoming empty.
        List<String> list = request.getDishSkuIds();
        if ( list != null ) {
            dishSkuQueryRequest.setDishSkuIds( new ArrayList<String>( list ) );
        }
        else {
            dishSkuQueryRequest.setDishSkuIds( null );
        }
        dishSkuQueryRequest.setCookbookId( request.getCookbookId() );
        dishSkuQueryRequest.setCookbookType( request.getCookbookType() );
        dishSkuQueryRequest.setContainChild( request.isContainChild() );
        dishSkuQueryRequest.setContainSide( request.isContainSide() );
        dishSkuQueryRequest.setContainInvalidDish( request.isContainInvalidDish() );

        return dishSkuQueryRequest;
    }

    /**
     * Maps the KDS UserInfo onto the goods-service UserInfo by copying user id, account id, user
     * name and login source; null stays null.
     */
    protected UserInfo userInfoToUserInfo(com.ralrolia.saas.kds.prod.common.base.UserInfo userInfo) {
        if ( userInfo == null ) {
            return null;
        }

        UserInfo userInfo1 = new UserInfo();

        userInfo1.setUserId( userInfo.getUserId() );
        userInfo1.setAccountId( userInfo.getAccountId() );
        userInfo1.setUserName( userInfo.getUserName() );
        userInfo1.setLoginSource( userInfo.getLoginSource() );

        return userInfo1;
    }
}
