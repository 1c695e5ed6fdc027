/*
 * Groups the stock state of one dish, with its id, type, clear flag, residual and sell-out flag,
 * together with a list of DishStockSkuDTO entries. The flags default to YesOrNoEnum.N's code, and
 * the SKU list starts null. A static builder puts together a minimal record for one dish and one
 * SKU.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@ToString
public class DishStockSpuDTO {

    /**
     * 商品id
     */
    @OpenField
    @Getter
    private String dishId;

    /**
     * 商品类型
     */
    @OpenField
    @Getter
    private String dishType;

    /**
     * "清除售罄"状态, Y-是，N-否
     */
    @OpenField
    @Getter
    private String clearFlag = YesOrNoEnum.N.getCode();

    /**
     * 对应spu剩余数量
     */
    @OpenField
    @Getter
    private BigDecimal residual;

    /**
     * 售罄标记, Y-售罄，N-未售罄
     */
    @OpenField
    @Getter
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    /**
     * sku信息
     */
    @OpenField
    @Getter
    private List<DishStockSkuDTO> stockSkuList;

    /**
     * Produces a dish record with only dishId set and a one-element SKU list from
     * DishStockSkuDTO.buildCanceledDishStockSkuDTO. dishType and residual stay null, and the
     * dish-level flags stay N.
     */
    public static DishStockSpuDTO buildCanceledDishStockSpuDTO(String dishId,String skuId){
        //构建作废spu
        DishStockSpuDTO stockSpuDTO = new DishStockSpuDTO();
        stockSpuDTO.setDishId(dishId);
        //构建作废sku
        List<DishStockSkuDTO> stockSkuList = ListUtil.list(false);
        // The SKU's version is stamped when it is built here, so it reflects the moment this
        // builder runs.
        stockSkuList.add(DishStockSkuDTO.buildCanceledDishStockSkuDTO(skuId));
        stockSpuDTO.setStockSkuList(stockSkuList);
        return stockSpuDTO;
    }

    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setStockSkuList(List<DishStockSkuDTO> stockSkuList) {
        this.stockSkuList = stockSkuList;
    }

}
