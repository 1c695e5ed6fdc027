/*
 * One printable kitchen ticket line: dish, quantity, unit, seasoning and practice notes, memo,
 * ordering user and barcode.
 */
package com.ralrolia.saas.kds.model.printer;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class KdsTicketItemModel {
    private String dishName;
    private BigDecimal itemNum;
    private String unitName;
    private String refundAddSpice;
    private String addSpicePractice;

    private String addSpice;
    private String practice;
    private String memo;
    private String orderUserName;
    private String barCode;
    /**
     * Same type nested, so a line can hold child lines and form a tree.
     */
    private List<KdsTicketItemModel> subTicketItemModels;
}
