package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import lombok.Data;

/**
 * 菜单分类
 */
@Data
public class PrintCookbookCategoryDTO {

    /**
     * 菜单分类id
     */
    private String categoryId;

    /**
     * 菜单id
     */
    private String cookbookId;

    /**
     * 分类编码
     */
    private String categoryCode;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 分类描述
     */
    private String categoryDesc;

    /**
     * 分类类型
     */
    private String categoryType;

    /**
     * 是否叶子节点
     */
    private String leafFlag;

    /**
     * 父节点id
     */
    private String parentId;

    /**
     * 分类排序
     */
    private Integer sort;

    /**
     * 系统预留分类ID
     */
    private String dishCategoryId;

}
