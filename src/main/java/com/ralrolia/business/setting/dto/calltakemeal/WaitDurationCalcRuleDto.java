/*
 * Holds a rule for working out a wait time: a mode string, a single cook time in minutes and a
 * list of busy bands. Each band is a nested object with a start count, an end count and a
 * duration. No checks are made here on band order, overlap or start versus end, and toString
 * includes the nested bands through their own toString.
 */
package com.ralrolia.business.setting.dto.calltakemeal;

import java.util.List;

public class WaitDurationCalcRuleDto {

    /**
     * 计算方式
     */
    private String calcMode;

    /**
     * 上桌最大耗时,单位分钟
     */
    private Integer avgCookTime;

    /**
     * 忙时上桌时长
     */
    private List<BusyCookTimeDto> busyCookTime;

    public String getCalcMode() {
        return calcMode;
    }

    public void setCalcMode(String calcMode) {
        this.calcMode = calcMode;
    }

    public Integer getAvgCookTime() {
        return avgCookTime;
    }

    public void setAvgCookTime(Integer avgCookTime) {
        this.avgCookTime = avgCookTime;
    }

    public List<BusyCookTimeDto> getBusyCookTime() {
        return busyCookTime;
    }

    public void setBusyCookTime(List<BusyCookTimeDto> busyCookTime) {
        this.busyCookTime = busyCookTime;
    }

    @Override
    public String toString() {
        // calcMode is wrapped in single quotes, unlike the numbers, so a null mode prints as
        // 'null'.
        return "WaitDurationCalcRuleDto{" +
                "calcMode='" + calcMode + '\'' +
                ", avgCookTime=" + avgCookTime +
                ", busyCookTime=" + busyCookTime +
                '}';
    }

    /**
     * Static nested class, so instances need no enclosing WaitDurationCalcRuleDto and can be
     * created on their own.
     */
    public static class BusyCookTimeDto {
        /**
         * Both bounds are boxed and may be null, and this class does not define whether they are
         * inclusive.
         */
        private Integer startCount;

        private Integer endCount;

        private Integer makeDuration;

        public Integer getStartCount() {
            return startCount;
        }

        public void setStartCount(Integer startCount) {
            this.startCount = startCount;
        }

        public Integer getEndCount() {
            return endCount;
        }

        public void setEndCount(Integer endCount) {
            this.endCount = endCount;
        }

        public Integer getMakeDuration() {
            return makeDuration;
        }

        public void setMakeDuration(Integer makeDuration) {
            this.makeDuration = makeDuration;
        }

        @Override
        public String toString() {
            return "BusyCookTimeDto{" +
                    "startCount=" + startCount +
                    ", endCount=" + endCount +
                    ", makeDuration=" + makeDuration +
                    '}';
        }
    }
}
