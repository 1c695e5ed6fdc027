/*
 * Describes one kitchen order batch for display: order identifiers and short code, serving and
 * finish times, warning level, table size, totals of ordered and finished quantity, the categories
 * present and finished, and the items as FulfillOrderItemDTO entries. Quantities are BigDecimal,
 * so fractional amounts fit.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Accessors come from Lombok; callSuper makes toString include Object's own toString output.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class FulfillOrderBatchDTO {

	/**
	 * 厨打订单id
	 */
	private String kitchenOrderId;
	/**
	 * 批次号
	 */
	private String batchNo;
	/**
	 * 批次顺序号
	 */
	private String batchSeqNo;
	/**
	 * 订单Id
	 */
	private String orderId;
	/**
	 * 订单号
	 */
	private String orderNo;
	/**
	 * 短码
	 */
	private String fulfillCode;
	/**
	 * 打包标记
	 */
	private String packFlag;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 上菜时间
	 */
	private Long servingTime;
	/**
	 * 出品时间
	 */
	private Long fulfillFinishTime;
	/**
	 * 预警等级(根据预警时间计算出预警等级:绿色、黄色、橙色、红色)
	 */
	private String warnLevel;
	/**
	 * 商品标记：套餐,加价
	 */
	private String itemSign;
	/**
	 * 同桌数
	 */
	private Integer dinersNum;
	/**
	 * 统计数据
	 */
	private StatisticsCountDTO statisticsCount;
	/**
	 * 本批次总数量
	 */
	private BigDecimal batchItemNum;
	/**
	 * 本批次已完成数量
	 */
	private BigDecimal batchFinishItemNum;
	/**
	 * 批次下商品分类
	 */
	private List<CategoryDTO> categoryList;
    /**
     * 已完成的商品分类
     */
	private List<CategoryDTO> finishCategoryList;
    /**
     * 商品项
     */
	private List<FulfillOrderItemDTO> fulfillItems;
}
