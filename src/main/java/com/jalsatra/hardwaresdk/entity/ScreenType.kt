package com.jalsatra.hardwaresdk.entity

/**
 * @类  名: ScreenType
 */
enum class ScreenType {
    /**
     * Parcelled by name, so renaming a constant breaks reading parcels that use it.
     */
    MAIN_SCREEN, //主屏
    SECONDARY_SCREEN //副屏
}
