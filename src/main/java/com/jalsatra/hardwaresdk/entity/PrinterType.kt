package com.jalsatra.hardwaresdk.entity

/**
 * @类  名: PrinterType
 * @描  述: 打印机类型(票据打印机、标签打印机)
 */
enum class PrinterType(type: Int) {
    /**
     * Parcels store these by name, not by number, so renaming a constant breaks reading them.
     */
    TYPE_PRINTER_RECEIPT(1),//票据打印机
    TYPE_PRINTER_LABEL(2), //标签打印机
}
