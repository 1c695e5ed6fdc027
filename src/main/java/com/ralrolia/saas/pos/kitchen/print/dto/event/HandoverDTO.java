/*
 * Carries one shift handover: batch number, start and end times held as strings, the amount due
 * and the reserve amount, the staff on each side, and four nested detail sections.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

/**
 * Lombok generates the accessors; equals and hashCode compare only the fields declared here, not
 * inherited ones.
 */
@Data
public class HandoverDTO extends BaseMessageDTO {

	/**
	 * 流水号
	 */
	private String batchNo;
	
	/**
	 * 开始时间
	 */
	private String startTime;
	
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * 应交款
	 */
	private Long payTotalChangeFee;
	
	/**
	 * 备用金金额
	 */
	private Long reserveFee;
	
	/**
	 * 交班人名称
	 */
	private String handoverName;
	
	/**
	 * 交班人卡号
	 */
	private String handoverNumber;
	
	/**
	 * 交班人编号
	 */
	private String handoverNumberName;
	
	/**
	 * 收班人名称
	 */
	private String cashierName;
	
	/**
	 * 交班明细
	 */
	private HandoverDetailDTO handoverDetail;
	
	/**
	 * 销售明细
	 */
	private HandoverSaleDetailDTO handoverSaleDetail;
	
	/**
	 * 会员明细
	 */
	private HandoverMemberDetailDTO handoverMemberDetail;
	
	/**
	 * 核销明细
	 */
	private HandoverWriteOffDetailDTO handoverWriteOffDetail;
		
}
