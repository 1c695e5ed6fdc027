/*
 * Holds a wait-duration calculation rule made of a mode string, an average cook time and a list of
 * busy-period cook times, with Lombok getters and hand-written setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * 菜品规则相关实体
 */
@ToString(callSuper = true)
public class WaitDurationCalcRuleDto {
    /**
     * 菜品规则类型
     */
    @Getter
    private String calcMode;

	/**
	 * 平均时间
	 */
	@Getter
	private Integer avgCookTime;

	/**
	 * 忙闲时间段
	 */
	@Getter
	private List<BusyCookTimeDto> busyCookTime;


    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    /**
     * avgCookTime is a boxed Integer, and no unit or range check is made here.
     */
    public void setAvgCookTime(Integer avgCookTime) {
        this.avgCookTime = avgCookTime;
    }

    public void setBusyCookTime(List<BusyCookTimeDto> busyCookTime) {
        this.busyCookTime = busyCookTime;
    }
}
