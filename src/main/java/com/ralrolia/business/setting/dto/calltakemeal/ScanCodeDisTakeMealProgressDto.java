/*
 * Mutable holder for a progress display setting: an enable flag, an integer threshold, a list of
 * page strings and an integer display code. Accessors pass values straight through with no
 * validation, and toString prints all four fields.
 */
package com.ralrolia.business.setting.dto.calltakemeal;

import java.util.List;

public class ScanCodeDisTakeMealProgressDto {

    /**
     * 烹饪提醒是否开启
     */
    private Boolean enable;

    /**
     * 制作中阀值
     */
    private Integer makeThresholdCount;

    /**
     * 展示页面
     */
    private List<String> displayPage;

    /**
     * 展示信息
     */
    private Integer displayInfo;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getMakeThresholdCount() {
        return makeThresholdCount;
    }

    public void setMakeThresholdCount(Integer makeThresholdCount) {
        this.makeThresholdCount = makeThresholdCount;
    }

    /**
     * Returns the stored list reference rather than a copy, so edits made through it reach this
     * object.
     */
    public List<String> getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(List<String> displayPage) {
        this.displayPage = displayPage;
    }

    /**
     * Kept as a bare Integer; this class defines no mapping from its values to meanings.
     */
    public Integer getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(Integer displayInfo) {
        this.displayInfo = displayInfo;
    }

    @Override
    public String toString() {
        return "ScanCodeDisTakeMealProgressDto{" +
                "enable=" + enable +
                ", makeThresholdCount=" + makeThresholdCount +
                ", displayPage=" + displayPage +
                ", displayInfo=" + displayInfo +
                '}';
    }
}
