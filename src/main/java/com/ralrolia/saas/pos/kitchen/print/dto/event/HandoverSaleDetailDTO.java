/*
 * Groups handover totals into four sets, each a count, return count and total fee; the sale-info
 * and pay-info sets also carry item lists.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.List;

@Data
public class HandoverSaleDetailDTO extends BaseMessageDTO {

    /**
     * 商品源金额
     */
    private Integer saleInfoCount;
    private Integer saleInfoReturnCount;
    private Long saleInfoTotalFee;
    private List<HandoverItemDTO> saleInfoItemList;

    /**
     * 支付源金额
     */
    private Integer payInfoCount;
    private Integer payInfoReturnCount;
    private Long payInfoTotalFee;
    private List<HandoverItemDTO> payInfoItemList;

    /**
     * 订单金额
     */
    public Integer orderCount;
    public Integer orderReturnCount;
    public Long orderTotalFee;

    /**
     * 销售金额
     */
    public Integer saleCount;
    public Integer saleReturnCount;
    public Long saleTotalFee;

}
