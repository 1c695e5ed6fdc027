/*
 * Groups the orders to print under one receipt type, plus extra string details.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * extInfo starts as an empty HashMap, while orderList stays null until it is set.
 */
@Data
public class PrintKdsItemDTO {

    /**
     * 打印单类型
     */
    private String receiptType;

    /**
     * 要打印的订单列表
     */
    private List<PrintKdsOrderDTO> orderList;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo = new HashMap<>();

}
