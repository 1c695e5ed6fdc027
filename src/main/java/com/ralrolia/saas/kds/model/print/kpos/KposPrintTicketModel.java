/*
 * Top-level KPOS print request with a receipt type, the orders to print and string extension
 * parameters.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * extInfo starts as an empty HashMap, so entries can be added without a null check.
 */
@Data
public class KposPrintTicketModel {

    /**
     * KPOS打印单据类型
     */
    @Setter
    private String receiptType;

    /**
     * 订单
     */
    @Setter
    private List<KposPrintOrderModel> orderList;

    /**
     * 扩展参数
     */
    @Setter
    private Map<String, String> extInfo = new HashMap<>();
}
