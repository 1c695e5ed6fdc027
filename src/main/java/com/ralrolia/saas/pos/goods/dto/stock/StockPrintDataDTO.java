/*
 * Holds the list of per-dish stock print entries, with no copying.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import java.util.List;

public class StockPrintDataDTO {

    /**
     * 菜品信息
     * @see StockPrintDetailDTO
     */
    private List<StockPrintDetailDTO> stockPrintDetails;

    public List<StockPrintDetailDTO> getStockPrintDetails() {
        return stockPrintDetails;
    }

    public void setStockPrintDetails(List<StockPrintDetailDTO> stockPrintDetails) {
        this.stockPrintDetails = stockPrintDetails;
    }

}
