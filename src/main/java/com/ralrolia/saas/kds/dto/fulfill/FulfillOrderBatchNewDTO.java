/*
 * Carries a smaller batch view than FulfillOrderBatchDTO: batch number, sequence, order time,
 * note, warning level, quantity totals, a status label, categories and FulfillOrderItemDTO items.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates all accessors; callSuper adds Object's toString output.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillOrderBatchNewDTO {
	/**
	 * 批次号
	 */
	private String batchNo;
	/**
	 * 批次顺序号
	 */
	private String batchSeqNo;
    /**
     * 批次下单时间
     */
    private Long batchOrderTime;
	/**
	 * 批次备注
	 */
	private String batchNote;
	/**
	 * 预警等级(根据预警时间计算出预警等级:绿色、黄色、橙色、红色)
	 */
	private String warnLevel;
	/**
	 * 本批次总数量
	 */
	private BigDecimal batchItemNum;
	/**
	 * 本批次已完成数量
	 */
	private BigDecimal batchFinishItemNum;
    /**
     * 全部出品、未出品、已出品
     */
    private String orderItemStatus;
	/**
	 * 批次下商品分类
	 */
	private List<CategoryDTO> categoryList;
    /**
     * 列表商品
     */
    private List<FulfillOrderItemDTO> orderItems;
}
