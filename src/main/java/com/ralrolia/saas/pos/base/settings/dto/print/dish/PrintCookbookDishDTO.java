/*
 * Holds one dish's codes and names plus its links to ticket outlets, related printers and practice
 * IDs, as a mutable Lombok data object.
 */
package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import com.ralrolia.saas.pos.base.settings.dto.print.RelatedPrinterDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketOutletBaseInfoDTO;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * PrintCookbookDishDTO
 * 单菜单菜品信息
 */
@Data
public class PrintCookbookDishDTO {

    /**
     * 菜品id
     */
    private String dishId;

    /**
     * 菜品名称
     */
    private String dishName;

    /**
     * 菜品拼音
     */
    private String dishNameIndex;

    /**
     * 助记码
     */
    private String  helpCode;

    /**
     * 菜品简码
     */
    private String  dishCode;

    private List<TicketOutletBaseInfoDTO> ticketOutletList;

    /**
     * Printers associated with this dish, in list order.
     */
    private List<RelatedPrinterDTO> relatedPrinterList;

    /**
     * A set, so each practice ID appears at most once.
     */
    private Set<String> relatedPracticeIds;

    /**
     * pos前端忽略属性
     */
    private boolean ignore;

}
