package com.ralrolia.saas.kposops.client.performance.dto;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 描述 : KposBizCategoryDTO
 *
 */
@Data
public class KposBizCategoryDTO {
    /**
     * 主键
     */
    private Long id;

    /**
     * 应用的ID
     */
    private Long appId;

    /**
     * 门店类目code
     */
    private String code;

    /**
     * 门店类目名称
     */
    private String name;

    /**
     * 父级类目code，用于构建树结构，默认为0
     */
    private String parentCode;

    /**
     * 门店类目描述
     */
    private String description;

    /**
     * 门店类目状态 | 1正常,0禁用
     */
    private Integer status;

    /**
     * 创建人ID
     */
    private String creatorId;

    /**
     * 创建人名称
     */
    private String createName;

    /**
     * 门店类目创建时间
     */
    private Date gmtCreate;

    /**
     * 更新人ID
     */
    private String modifierId;

    /**
     * 更新人名称
     */
    private String modifierName;

    /**
     * 门店类目更新时间
     */
    private Date gmtModified;

    /**
     * 子节点
     */
    private List<KposBizCategoryDTO> children;
}
