package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * description: KDS
 *
 */
@Data
public class PrintKdsOrderItemDTO {

    /**
     * 子订单id
     */
    private String orderItemId;

    /**
     * 下单数量
     */
    private BigDecimal quantity;

    /**
     * 单个数量
     */
    private BigDecimal singleItemNum;

    /**
     * 包含份数
     */
    private BigDecimal orderUnitNum;

    /**
     * 套餐子单品列表
     */
    private List<PrintKdsOrderItemDTO> subItemList;

    /**
     * 加料/加菜列表
     */
    private List<PrintKdsOrderItemDTO> addSpiceList;

    /**
     * 拼盒子单品列表
     */
    private List<PrintKdsOrderItemDTO> boxItemList;

    /**
     * 联台单
     */
    private List<PrintKdsOrderItemDTO> jointedItemList;

    /**
     * 加料属性列表
     */
    private List<PrintKdsAttributeDTO> addItemPropList;

    /**
     * 出品码
     */
    private String outItemId;

}
