package com.ralrolia.saas.pos.goods.common.enums;

/**
 * ClassName: DishSearchMatchModeEnum
 */
public enum DishSearchMatchModeEnum {
    /** 默认不处理 */NONE,
    /** 全等 */WHOLE,
    /** 左模糊 */PART_LEFT,
    /** 中模糊 */PART_MIDDLE,
}
