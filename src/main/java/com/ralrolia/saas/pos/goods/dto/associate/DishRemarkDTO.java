/*
 * Holds a remark's id, name and code as Strings, each marked @OpenField; Lombok generates the
 * getters, setters and toString.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 菜品备注的数据结构
 *
 *
 */
@Getter
@Setter
@ToString
public class DishRemarkDTO {
	@OpenField
    private String remarkId;
	@OpenField
    private String remarkName;
	@OpenField
	private String remarkCode;
}
