/*
 * Lists three stroke ways for BBQ items (fast, pop-up and side bar) and resolves a code to its
 * constant. KdsDeviceSettingEnum defaults BBQ_STROKE_WAY to POP_STROKE's code.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum BbqStrokeWayEnum {

    FAST_STROKE("fastStroke", "快速划菜"),
    POP_STROKE("popStroke", "弹窗划菜"),
    SIDE_STROKE("sideStroke", "侧边栏划菜");

    private final String code;
    private final String desc;

    BbqStrokeWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The match is exact and case-sensitive; "popstroke", null and any unknown code return null.
     */
    public static BbqStrokeWayEnum getByCode(String code) {
        for (BbqStrokeWayEnum bswe : BbqStrokeWayEnum.values()) {
            if (bswe.getCode().equals(code)) {
                return bswe;
            }
        }
        return null;
    }

}
