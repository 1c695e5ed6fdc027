package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import lombok.Data;

import java.util.List;

/**
 * @Description 返回单菜单列表项目
 */
@Data
public class PrintCookbookItemDTO
{
    /**
     * 是否包含子类目
     */
    private boolean                 hasSubContent;

    /**
     * 子菜单列表
     */
    private List<PrintCookbookItemDTO>   subItemList;

    /**
     * 分类信息
     */
    private PrintCookbookCategoryDTO     category;

    /**
     * 菜品信息
     */
    private List<PrintCookbookDishDTO>   dishList;
}
