package com.ralrolia.saas.kds.model.order;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 划菜/撤销划菜使用的 交易子项
 */
@Data
@ToString
public class StrokeItemModel {
	/**
	 * 交易子项ID
	 */
	private String orderItemId;

	/**
	 * 本次履约数量
	 */
	private BigDecimal itemNum;

}
