/*
 * Holds the self-weighing settings: an on/off switch, the number of seconds between carousel image
 * changes, and a list of carousel images of type SelfWeighingCarouselImageDto. Values are stored
 * and returned without checks, so a null switch, a zero or negative interval, or a null list all
 * pass through.
 */
package com.ralrolia.business.setting.dto.order;

import java.util.List;

public class SelfWeighingSettingDto {

    /**
     * 是否启用自助称重功能
     */
    private Boolean selfWeighingSwitch;

    /**
     * 图片轮播切换秒数
     */
    private Integer selfWeighingCarouselSwitchSecond;

    /**
     * 轮播图片集合
     */
    private List<SelfWeighingCarouselImageDto> selfWeighingCarouselImageList;

    /**
     * Returns a Boolean that may be null, so check it before unboxing.
     */
    public Boolean getSelfWeighingSwitch() {
        return selfWeighingSwitch;
    }

    public void setSelfWeighingSwitch(Boolean selfWeighingSwitch) {
        this.selfWeighingSwitch = selfWeighingSwitch;
    }

    public Integer getSelfWeighingCarouselSwitchSecond() {
        return selfWeighingCarouselSwitchSecond;
    }

    public void setSelfWeighingCarouselSwitchSecond(Integer selfWeighingCarouselSwitchSecond) {
        this.selfWeighingCarouselSwitchSecond = selfWeighingCarouselSwitchSecond;
    }

    /**
     * Returns the stored list itself, so adding or removing images through it changes this
     * setting.
     */
    public List<SelfWeighingCarouselImageDto> getSelfWeighingCarouselImageList() {
        return selfWeighingCarouselImageList;
    }

    public void setSelfWeighingCarouselImageList(List<SelfWeighingCarouselImageDto> selfWeighingCarouselImageList) {
        this.selfWeighingCarouselImageList = selfWeighingCarouselImageList;
    }
}
