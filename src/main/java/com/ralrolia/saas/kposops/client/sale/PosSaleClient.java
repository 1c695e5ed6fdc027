/*
 * Declares four sales queries, each taking its own request type and returning its result wrapped
 * in IotBizResult: overall statistics, day trends, per-shop details and a period-split group view.
 */
package com.ralrolia.saas.kposops.client.sale;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.sale.dto.PeriodSplitPosSaleGroupDTO;
import com.ralrolia.saas.kposops.client.sale.dto.SaleDTO;
import com.ralrolia.saas.kposops.client.sale.dto.SalesShopDTO;
import com.ralrolia.saas.kposops.client.sale.dto.SalesTotalDTO;
import com.ralrolia.saas.kposops.client.sale.request.PosSaleGroupQueryRequest;
import com.ralrolia.saas.kposops.client.sale.request.SaleQueryRequest;
import com.ralrolia.saas.kposops.client.sale.request.SaleTotalQueryRequest;
import com.ralrolia.saas.kposops.client.sale.request.ShopSaleQueryRequest;

/**
 * 销售数据查询
 */
public interface PosSaleClient {


    /**
     * 查询销售全局统计
     */
    IotBizResult<SalesTotalDTO> querySalesAnalysis(SaleTotalQueryRequest query);


    /**
     * Answers with PeriodSplitPosSaleGroupDTO, whose periodList holds PosSalePeriodDTO entries of
     * takings split by time period; no other method here returns a period-split result.
     */
    IotBizResult<PeriodSplitPosSaleGroupDTO> querySaleGroup(PosSaleGroupQueryRequest request);


    /**
     * 查询销售天趋势值
     */
    IotBizResult<SaleDTO> querySalesTrend(SaleQueryRequest sale);


    /**
     * 查询门店销售明细
     */
    IotBizResult<SalesShopDTO> queryShopSales( ShopSaleQueryRequest query);


}
