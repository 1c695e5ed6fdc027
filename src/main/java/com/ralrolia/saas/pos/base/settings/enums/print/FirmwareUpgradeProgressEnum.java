/*
 * Names the ordered stages of a printer firmware upgrade, each with a progress value and a Chinese
 * status text. No lookup by value exists here, so callers use the constants directly.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum  FirmwareUpgradeProgressEnum {
    /**
     * Progress rises in declaration order from 5 to 100. The second printer search starts at 65,
     * after the upgrade itself finishes at 50. A new stage should keep this increasing order.
     */
    UPGRADE_DEFAULT(5, "升级初始化"),
    UPGRADE_CONFIRM(10, "升级确认中"),
    PRINT_SELF_FIND_START(15, "开始获取打印机固件信息"),
    PRINT_SELF_FIND_END(20, "获取打印机固件信息完成"),
    FIND_UDP_PRINTER_START(25, "开始搜索打印机信息"),
    FIND_UDP_PRINTER_END(30, "搜索打印机信息完成"),
    DOWNLOAD_FIRMWARE_START(35, "开始下载打印机固件信息"),
    DOWNLOAD_FIRMWARE_END(40, "打印机固件下载完成"),
    FIRMWARE_UPGRADE_START(45, "打印机固件升级中..."),
    FIRMWARE_UPGRADE_END(50, "打印机固件升级完成"),
    FIND_UDP_PRINTER_TWO_START(65, "开始搜索打印机信息"),
    FIND_UDP_PRINTER_TWO_END(70, "搜索打印机信息完成"),
    PRINT_CHANGE_MODE_START(75, "开始切换打印机运行模式"),
    PRINT_CHANGE_MODE_END(80, "切换打印机运行模式完成"),
    UPDATE_PRINT_START(90, "开始修改打印机信息"),
    UPDATE_PRINT_END(100, "修改打印机信息完成");

    private final int progress;
    private final String desc;

    FirmwareUpgradeProgressEnum(int progress, String desc) {
        this.progress = progress;
        this.desc = desc;
    }

    public int getProgress() {
        return progress;
    }

    public String getDesc() {
        return desc;
    }
}
