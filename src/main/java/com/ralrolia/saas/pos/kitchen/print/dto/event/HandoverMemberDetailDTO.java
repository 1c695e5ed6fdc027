/*
 * Carries the member section of a handover: stored, gifted and card-fee amounts, member and change
 * counts, a total and a list of items.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Data;

/**
 * Until set, memberItemList is null.
 */
@Data
public class HandoverMemberDetailDTO extends BaseMessageDTO {

	/**
	 * 储值
	 */
	private Long memberStoreFee;
	
	/**
	 * 赠送
	 */
	private Long memberGiveFee;
	
	/**
	 * 开卡费
	 */
	private Long memberCardFee;
	
	/**
	 * 会员数
	 */
	private Integer memberInfoCount;
	
	/**
	 * 变更数
	 */
	private Integer memberReturnCount;
	
	/**
	 * 合计
	 */
	private Long memberTotalFee;
	
	/**
	 * 列表
	 */
	private List<HandoverItemDTO> memberItemList;

}
