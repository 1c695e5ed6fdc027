/*
 * Holds a group's selection rule: minimum and maximum picks as boxed Integers that may be null,
 * and a String flag for repeats. The setters store values unchecked, so nothing here keeps min at
 * or below max.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

/**
 * 分组选择规则配置
 *
 *
 */
public class CookbookChooseConfigDTO {

	private Integer minChoose;
	private Integer maxChoose;
	private String repeatableFlag;
	
	public void setMaxChoose(Integer maxChoose) {
		this.maxChoose = maxChoose;
	}
	
	public void setMinChoose(Integer minChoose) {
		this.minChoose = minChoose;}
	
	public void setRepeatableFlag(String repeatableFlag) {
		this.repeatableFlag = repeatableFlag;
	}
	public Integer getMinChoose() {
		return minChoose;
	}
	public Integer getMaxChoose() {
		return maxChoose;
	}
	public String getRepeatableFlag() {
		return repeatableFlag;
	}
}
