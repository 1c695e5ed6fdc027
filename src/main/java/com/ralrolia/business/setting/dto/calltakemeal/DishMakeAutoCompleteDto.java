/*
 * Plain mutable holder for a flag and a wait duration, both boxed so either can be null, with a
 * toString that lists both.
 */
package com.ralrolia.business.setting.dto.calltakemeal;

public class DishMakeAutoCompleteDto {

    /**
     * 是否覆盖，本品类全局
     */
    private Boolean enable;

    /**
     * 制作完成保留时长，本品类全局
     */
    private Integer waitDuration;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns a boxed Integer, so callers that unbox it need a null check first; no range is
     * enforced on it here.
     */
    public Integer getWaitDuration() {
        return waitDuration;
    }

    public void setWaitDuration(Integer waitDuration) {
        this.waitDuration = waitDuration;
    }

    @Override
    public String toString() {
        return "DishMakeAutoCompleteDto{" +
                "enable=" + enable +
                ", waitDuration=" + waitDuration +
                '}';
    }
}
