/*
 * Catalogues every per-device KDS display and behaviour setting. Each setting gets a storage code,
 * the Java type its value is meant to be read as and a default value kept as a string. Scalar
 * defaults come from the codes of the smaller setting enums, from YesOrNoEnum, or from plain
 * literals. Object-valued settings default to the JSON form of a freshly built entity. getByCode
 * finds a setting by its code, and getClassByCode goes straight to its value type.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.BarragePromptContentEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.CardColorEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.CardInfoDisplayEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.DishNoticeShowContentEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.IntensifyInfoDisplayEntity;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.TagDisplayEntity;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

public enum KdsDeviceSettingEnum {

    /**
     * Entity defaults are serialized by JsonUtil.toJSONString once, when the enum class
     * initializes. An exception thrown there surfaces as ExceptionInInitializerError and leaves
     * the whole enum unusable.
     */
    CARD_COLOR("CARD_COLOR", CardColorEntity.class, JsonUtil.toJSONString(new CardColorEntity()), "卡片状态颜色"),
    /**
     * String settings hold the code of another enum, so FONT_SIZE defaults to "default". That
     * value maps back through FontSizeEnum.getByCode, not valueOf.
     */
    FONT_SIZE("FONT_SIZE", String.class, FontSizeEnum.DEFAULT.getCode(), "字体大小"),
    TAG_DISPLAY("TAG_DISPLAY", TagDisplayEntity.class, JsonUtil.toJSONString(new TagDisplayEntity()), "标签显示"),
    CARD_INFO_DISPLAY("CARD_INFO_DISPLAY", CardInfoDisplayEntity.class, JsonUtil.toJSONString(new CardInfoDisplayEntity()), "卡片信息展示"),
    INTENSIFY_INFO_DISPLAY("INTENSIFY_INFO_DISPLAY", IntensifyInfoDisplayEntity.class, JsonUtil.toJSONString(new IntensifyInfoDisplayEntity()), "强化信息展示"),
    DISH_INFO_DIVIDE_DISPLAY("DISH_INFO_DIVIDE_DISPLAY", String.class, DishInfoDIvideDisplayEnum.REMARK_ALONE.getCode(), "菜品信息拆行展示"),
    /**
     * Boolean settings store "Y" or "N", not "true" or "false". Boolean.parseBoolean("Y") would
     * give false, so YesOrNoEnum.isTrue is the reader that matches; DISH_SINGLE_DISPLAY defaults
     * to "N".
     */
    DISH_SINGLE_DISPLAY("DISH_SINGLE_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "多份菜品拆分为单份展示"),
    DISH_CARD_SIZE("DISH_CARD_SIZE", String.class, CardSizeEnum.MEDIUM.getCode(), "菜品卡片大小"),
    UNMAKE_DISH_DISPLAY("UNMAKE_DISH_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "待制作菜品展示"),
    ORDER_CARD_SIZE("ORDER_CARD_SIZE", String.class, CardSizeEnum.MEDIUM.getCode(), "订单卡片大小"),
    ORDER_DISPLAY_WAY("ORDER_DISPLAY_WAY", String.class, OrderDisplayWayEnum.SLIDE.getCode(), "订单展示方式"),
    SPLIT_ORDER_DISPLAY("SPLIT_ORDER_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "多次下单的订单拆分展示"),
    DISH_RECORD_DISPLAY_WAY("DISH_RECORD_DISPLAY_WAY", String.class, DishRecordDisplayWayEnum.STALL.getCode(), "菜品记录展示方式"),

    PART_STROKE("PART_STROKE", String.class, PartStrokeEnum.OCCASIONALLY.getCode(), "部分划菜设置"),
    BBQ_STROKE_WAY("BBQ_STROKE_WAY", String.class, BbqStrokeWayEnum.POP_STROKE.getCode(), "串烤划菜方式"),
    ORDER_DYNAMIC_STROKE_WAY("ORDER_DYNAMIC_STROKE_WAY", String.class, OrderDynamicStrokeEnum.FAST_STROKE.getCode(), "订单动态划菜方式"),
    DEFAULT_POP_USE_BATCH_STROKE("DEFAULT_POP_USE_BATCH_STROKE", Boolean.class, YesOrNoEnum.Y.getCode(), "弹窗默认使用批量划菜"),
    STROKE_PROMPT_SOUND("STROKE_PROMPT_SOUND", Boolean.class, YesOrNoEnum.Y.getCode(), "划菜提示音"),
    MULTI_STALL_DISPLAY("MULTI_STALL_DISPLAY", String.class, MultiStallDisplayEnum.HAS_DISH_DISPLAY.getCode(), "多档口展示方式"),
    ORDER_DISH_CATEGORY_DISPLAY("ORDER_DISH_CATEGORY_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "订单卡按分类展示"),
    /**
     * Integer settings keep their default as decimal text, here "2", so Integer.parseInt("2")
     * gives 2.
     */
    STALL_MIN_ROW("STALL_MIN_ROW", Integer.class, "2", "档口最少展示列数"),

    SLIDE_UP_DOWN_SWITCH("SLIDE_UP_DOWN_SWITCH", Boolean.class, YesOrNoEnum.N.getCode(), "上下翻页按钮显示"),
    DISH_CATEGORY_DISPLAY("DISH_CATEGORY_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "菜品卡按分类展示"),
    ORDER_STROKED_DISH_DISPLAY("ORDER_STROKED_DISH_DISPLAY", Boolean.class, YesOrNoEnum.N.getCode(), "已划菜菜品保留在订单页"),
    STROKE_SECOND_CONFIRM("STROKE_SECOND_CONFIRM", Boolean.class, YesOrNoEnum.N.getCode(), "划菜二次确认"),
    REVOKE_STROKE_SECOND_CONFIRM("REVOKE_STROKE_SECOND_CONFIRM", Boolean.class, YesOrNoEnum.N.getCode(), "撤销划菜二次确认"),
    TABLE_CARD_SIZE("TABLE_CARD_SIZE", String.class, CardSizeEnum.MEDIUM.getCode(), "桌台卡大小"),
    SHOW_FREE_TABLE("SHOW_FREE_TABLE", Boolean.class, YesOrNoEnum.N.getCode(), "显示未下单/空闲桌位"),
    TABLE_SORT("TABLE_SORT", String.class, TableSortEnum.FIXED.getCode(), "桌台排序"),
    /**
     * Another numeric default stored as text, "20"; ABNORMAL_MSG_STAY_TIME below does the same
     * with "360".
     */
    AUTO_PAGE_TIME("AUTO_PAGE_TIME", Integer.class, "20", "自动翻页时间"),
    AUTO_PAGE("AUTO_PAGE", Boolean.class, YesOrNoEnum.N.getCode(), "自动翻页开关"),
    ABNORMAL_MSG_STAY_TIME("ABNORMAL_MSG_STAY_TIME", Integer.class, "360", "异常状态消息停留时间"),
    DISH_NOTICE_SHOW_CONTENT("DISH_NOTICE_SHOW_CONTENT", DishNoticeShowContentEntity.class, JsonUtil.toJSONString(new DishNoticeShowContentEntity()), "菜品通知显示内容"),
    BARRAGE_PROMPT("BARRAGE_PROMPT", Boolean.class, YesOrNoEnum.Y.getCode(), "弹幕提示功能"),
    /**
     * A literal colour string rather than an enum code; nothing in this enum checks its format.
     */
    BARRAGE_COLOR("BARRAGE_COLOR", String.class, "#FF3325", "弹幕颜色"),
    BARRAGE_FONT_SIZE("BARRAGE_FONT_SIZE", String.class, FontSizeEnum.DEFAULT.getCode(), "弹幕文字大小"),
    BARRAGE_SHOW_POSITION("BARRAGE_SHOW_POSITION", String.class, BarrageShowPositionEnum.LOWER_MIDDLE.getCode(), "弹幕出现位置"),
    BARRAGE_DISPLAY_ROW_NUM("BARRAGE_DISPLAY_ROW_NUM", Integer.class, "3", "弹幕显示行数"),
    BARRAGE_DISAPPEAR_SPEED("BARRAGE_DISAPPEAR_SPEED", String.class, BarrageDisappearSpeedEnum.NORMAL.getCode(), "弹幕消失速度"),
    BARRAGE_PROMPT_CONTENT("BARRAGE_PROMPT_CONTENT", BarragePromptContentEntity.class, JsonUtil.toJSONString(new BarragePromptContentEntity()), "弹幕提示内容"),

    /**
     * Defaults to "N" like the other Boolean flags.
     */
    DEVICE_SETTING_FIRST_UPLOAD_FLAG("DEVICE_SETTING_FIRST_UPLOAD_FLAG", Boolean.class, YesOrNoEnum.N.getCode(), "设备配置首次上报标识"),

    ;

    private final String code;
    /**
     * The type the stored value is meant to be read as: String, Boolean, Integer or one of the
     * setting entity classes. Boolean settings still hold "Y"/"N" text.
     */
    private final Class<?> dataTypeClass;
    /**
     * Always text, whatever dataTypeClass says: entity defaults are JSON, Boolean defaults are "Y"
     * or "N", and Integer defaults are digits.
     */
    private final String defaultValue;
    private final String desc;

    KdsDeviceSettingEnum(String code, Class<?> dataTypeClass, String defaultValue, String desc) {
        this.code = code;
        this.dataTypeClass = dataTypeClass;
        this.defaultValue = defaultValue;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Class<?> getDataTypeClass() {
        return dataTypeClass;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Reads the code field directly. Every code equals its constant name, so
     * getByCode("FONT_SIZE") returns FONT_SIZE, while null, unknown or lower case codes return
     * null instead of throwing as valueOf does.
     */
    public static KdsDeviceSettingEnum getByCode(String code) {
        for (KdsDeviceSettingEnum kdse : KdsDeviceSettingEnum.values()) {
            if (kdse.code.equals(code)) {
                return kdse;
            }
        }

        return null;
    }

    /**
     * Runs the same scan as getByCode but returns the type. getClassByCode("STALL_MIN_ROW") gives
     * Integer.class, and an unknown or null code gives null.
     */
    public static Class<?> getClassByCode(String code) {
        for (KdsDeviceSettingEnum kdse : KdsDeviceSettingEnum.values()) {
            if (kdse.code.equals(code)) {
                return kdse.dataTypeClass;
            }
        }

        return null;
    }

}
