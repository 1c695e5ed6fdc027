/*
 * The two calling modes of the pickup screen, dine-in calls and takeout calls, each holding only a
 * label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum TakeMealScreenCallTypeEnum {
    /**
     * 堂食叫号/外卖叫号
     */
    EAT_IN("堂食叫号"),TAKE_OUT("外卖叫号");
    String desc;

    TakeMealScreenCallTypeEnum(String desc) {
        this.desc = desc;
    }
}
