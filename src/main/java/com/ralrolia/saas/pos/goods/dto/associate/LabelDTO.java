package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * 菜品标签结构
 *
 */
@Getter
@Setter
public class LabelDTO extends AbstractBaseDTO{
    /**
     * 主键
     */
	@OpenField
    private String labelId;
    /**
     * 标签唯一标识
     */
	@OpenField
    private String labelUuid;
    /**
     * 标签名称
     */
	@OpenField
    private String labelName;
    /**
     * 标签编码
     */
	@OpenField
    private String labelCode;
    /**
     * 标签类型
     */
	@OpenField
    private String type;
    /**
     * 排序值
     */
	@OpenField
    private Integer sort;

}
