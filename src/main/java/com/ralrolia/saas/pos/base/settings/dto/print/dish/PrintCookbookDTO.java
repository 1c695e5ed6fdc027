/*
 * Wraps a list of cookbook items, built through Lombok's builder.
 */
package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * PrintCookbookDTO
 * 返回单菜单列表
 */
@Data
@Builder
public class PrintCookbookDTO {

    /**
     * Top level of a recursive item tree.
     */
    private List<PrintCookbookItemDTO>  cookbookItemList;

}
