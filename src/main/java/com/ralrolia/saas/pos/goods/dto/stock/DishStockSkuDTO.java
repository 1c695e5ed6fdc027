/*
 * Describes the stock state of one SKU: its id, clear flag, residual count, sell-out flag and
 * version. clearFlag and sellOutFlag start at YesOrNoEnum.N's code. The @OpenField marks apply to
 * five fields but not to stockManageMode.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.ToString;

import java.math.BigDecimal;

@ToString
public class DishStockSkuDTO {

    /**
     * 菜品skuId
     */
    @OpenField
    @Getter
    private String skuId;

    /**
     * "清除售罄"状态, Y-是，N-否
     */
    @OpenField
    @Getter
    private String clearFlag = YesOrNoEnum.N.getCode();

    /**
     * 对应sku剩余数量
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
     * 版本信息
     */
    @OpenField
    @Getter
    private Long version;

    /**
     * 操作模式，不在 OpenApi 中显示
     */
    @Getter
    private String stockManageMode;

    /**
     * Builds a SKU entry with only skuId and version set. residual and stockManageMode stay null,
     * and both flags keep their N defaults. DishStockSpuDTO.buildCanceledDishStockSpuDTO calls
     * this.
     */
    public static DishStockSkuDTO buildCanceledDishStockSkuDTO(String skuId){
        DishStockSkuDTO stockSkuDTO = new DishStockSkuDTO();
        stockSkuDTO.setSkuId(skuId);
        // Uses the current epoch milliseconds as the version, so entries built in different
        // milliseconds get increasing values, while two built in the same millisecond share one.
        stockSkuDTO.setVersion(System.currentTimeMillis());
        return stockSkuDTO;
    }

    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStockManageMode(String stockManageMode) {
        this.stockManageMode = stockManageMode;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

}
