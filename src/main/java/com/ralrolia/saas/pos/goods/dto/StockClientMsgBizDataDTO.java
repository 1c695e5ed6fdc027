/*
 * Holds the business payload of a stock-change message: the stock operate type as text, a list of
 * per-dish stock entries and a flag asking for a direct refresh. All fields are plain properties,
 * so the list is null until set.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;

import java.util.List;

/**
 * 库存变更消息的业务数据
 *
 */
public class StockClientMsgBizDataDTO {

    /** 库存操作 类型 */
    private String stockOperateType;
    /** 是否直接刷新内容*/
    private boolean refreshDishStockStraight;
    /** 库存变更列表*/
    private List<DishStockSpuDTO> dishStockSpuDTOList;

    public String getStockOperateType() {
        return stockOperateType;
    }

    public void setStockOperateType(String stockOperateType) {
        this.stockOperateType = stockOperateType;
    }

    public List<DishStockSpuDTO> getDishStockSpuDTOList() {
        return dishStockSpuDTOList;
    }

    public void setDishStockSpuDTOList(List<DishStockSpuDTO> dishStockSpuDTOList) {
        this.dishStockSpuDTOList = dishStockSpuDTOList;
    }

    /**
     * Reads false unless set, because the field is a primitive boolean with no initializer.
     */
    public boolean isRefreshDishStockStraight() {
        return refreshDishStockStraight;
    }

    public void setRefreshDishStockStraight(boolean refreshDishStockStraight) {
        this.refreshDishStockStraight = refreshDishStockStraight;
    }

}
