package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Data;

/**
 * 交班明细
 */
@Data
public class HandoverDetailDTO extends BaseMessageDTO {

	/**
	 * 销售（销售金额）
	 */
	private Long handoverSalesFee;
	
	/**
	 * 会员储值（储值金额）
	 */
	private Long handoverSaveFee;
	
	/**
	 * 套餐核销（核销金额）
	 */
	private Long handoverWriteOffFee;
	
	/**
	 * 收款合计
	 */
	private Long handoverIncomeAllFee;
	
	/**
	 * 实收单数
	 */
	private Integer payCount;
	
	/**
	 * 退货单数
	 */
	private Integer refundCount;
	
	/**
	 * 折扣合计
	 */
	private Long totalFee;
	
	/**
	 * 收款总计
	 */
	private List<HandoverItemDTO> itemList;
	
}
