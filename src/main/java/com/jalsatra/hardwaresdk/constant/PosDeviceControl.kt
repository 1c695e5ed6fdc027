/*
 * Defines the string command keys, integer result codes and LED color ids used for device control.
 * Each COMMAND_ value is the same text as its constant name, so matching is on that literal
 * string. Most features come as TURN_ON/TURN_OFF pairs answered by a RESULT_ pair whose on code is
 * one below its off code, and several add a NOT_SUPPORT code. Result codes are bare Ints listed
 * out of numeric order, so compare them against named constants rather than by range.
 */
package com.jalsatra.hardwaresdk.constant

/**
 * 设备控制类型
 */
//通用指令，部分需要加盐操作指令
const val COMMAND_BLUETOOTH_TURN_ON = "COMMAND_BLUETOOTH_TURN_ON" //蓝牙开关（开）
const val COMMAND_BLUETOOTH_TURN_OFF = "COMMAND_BLUETOOTH_TURN_OFF" //蓝牙开关（关）
const val COMMAND_WIFI_TURN_ON = "COMMAND_WIFI_TURN_ON" //Wifi开关（开）
const val COMMAND_WIFI_TURN_OFF = "COMMAND_WIFI_TURN_OFF" //Wifi开关（关）
const val COMMAND_ETHERNET_TURN_ON = "COMMAND_ETHERNET_TURN_ON" //Ethernet开关（开）
const val COMMAND_ETHERNET_TURN_OFF = "COMMAND_ETHERNET_TURN_OFF" //Ethernet开关（关）
const val COMMAND_DEVICE_WAKE_UP = "COMMAND_DEVICE_WAKE_UP" //设备唤醒
const val COMMAND_DEVICE_DORMANT = "COMMAND_DEVICE_DORMANT" //设备休眠
const val COMMAND_DEVICE_BOOT_UP = "COMMAND_DEVICE_BOOT_UP" //设备开机
const val COMMAND_DEVICE_SHUT_DOWN = "COMMAND_DEVICE_SHUT_DOWN" //设备关机
/**
 * The buzzer commands hold only the bare name, and no RESULT_ constant here is named for them.
 */
const val COMMAND_DEVICE_BUZZER_TURN_ON =
    "COMMAND_DEVICE_BUZZER_TURN_ON" //蜂鸣器开关（开）（部分需要加盐操作指令）
const val COMMAND_DEVICE_BUZZER_TURN_OFF =
    "COMMAND_DEVICE_BUZZER_TURN_OFF" //蜂鸣器开关（关）（部分需要加盐操作指令）
/**
 * Answered by 100035 (on), 100036 (off) or 100037 (unsupported); the same on/off/unsupported trio
 * repeats for the abnormal-shutdown dialog (100038-100040) and the short-press setting
 * (100041-100043).
 */
const val COMMAND_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_TURN_ON =
    "COMMAND_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_TURN_ON" //打印服务软件自启开关（开）
const val COMMAND_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_TURN_OFF =
    "COMMAND_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_TURN_OFF" //打印服务软件自启开关（关）
const val COMMAND_SHUT_DOWN_ABNORMAL_DIALOG_TURN_ON =
    "COMMAND_SHUT_DOWN_ABNORMAL_DIALOG_TURN_ON" //前端非正常关机后弹框提醒开关（开）
const val COMMAND_SHUT_DOWN_ABNORMAL_DIALOG_TURN_OFF =
    "COMMAND_SHUT_DOWN_ABNORMAL_DIALOG_TURN_OFF" //前端非正常关机后弹框提醒开关（关）
const val COMMAND_SHORT_POWER_PRESS_DO_NOT_DORMANT_TURN_ON =
    "COMMAND_SHORT_POWER_PRESS_DO_NOT_DORMANT_TURN_ON" //短按电源键不进入休眠（开）
const val COMMAND_SHORT_POWER_PRESS_DO_NOT_DORMANT_TURN_OFF =
    "COMMAND_SHORT_POWER_PRESS_DO_NOT_DORMANT_TURN_OFF" //短按电源键不进入休眠（关）
const val COMMAND_TIME_SYNC_AUTO_TURN_ON = "COMMAND_TIME_SYNC_AUTO_TURN_ON" //和大象同步时间自启动
const val COMMAND_TIME_SYNC_AUTO_TURN_OFF = "COMMAND_TIME_SYNC_AUTO_TURN_OFF" //关闭和大象同步时间自启动
const val COMMAND_HIDE_SPIN_SCREEN_BTN_TURN_ON =
    "COMMAND_HIDE_SPIN_SCREEN_BTN_TURN_ON" //隐藏屏幕旋转按钮（开）
const val COMMAND_HIDE_SPIN_SCREEN_BTN_TURN_OFF =
    "COMMAND_HIDE_SPIN_SCREEN_BTN_TURN_OFF" //隐藏屏幕旋转按钮（关）
const val COMMAND_HIDE_STATUS_BAR_TURN_ON = "COMMAND_HIDE_STATUS_BAR_TURN_ON" //隐藏状态栏（开）
const val COMMAND_HIDE_STATUS_BAR_TURN_OFF = "COMMAND_HIDE_STATUS_BAR_TURN_OFF" //隐藏状态栏（关）
/**
 * The matching results are named RESULT_12_24_HOUR_MODE_ON/OFF (100023/100024), not
 * RESULT_24_HOUR_MODE_*, so a search by command name will not find them.
 */
const val COMMAND_24_HOUR_MODE_TURN_ON = "COMMAND_24_HOUR_MODE_TURN_ON" //24小时制（开）
const val COMMAND_24_HOUR_MODE_TURN_OFF = "COMMAND_24_HOUR_MODE_TURN_OFF" //24小时制（关）
const val COMMAND_UNKNOWN_SOURCE_TURN_ON = "COMMAND_UNKNOWN_SOURCE_TURN_ON" //安装未知来源（开）
const val COMMAND_UNKNOWN_SOURCE_TURN_OFF = "COMMAND_UNKNOWN_SOURCE_TURN_OFF" //安装未知来源（关）
const val COMMAND_ADB_SWITCH_TURN_ON = "COMMAND_ADB_SWITCH_TURN_ON" //ADB开关（开）
const val COMMAND_ADB_SWITCH_TURN_OFF = "COMMAND_ADB_SWITCH_TURN_OFF" //ADB开关（关）
/**
 * Unlike the toggles around it, this command has no on/off twin and no result code of its own
 * here, and the time value itself is not part of the string.
 */
const val COMMAND_SET_SYSTEM_TIME = "COMMAND_SET_SYSTEM_TIME" //设置系统时间
const val COMMAND_USB_DEVICE_MODE_TURN_ON = "COMMAND_USB_DEVICE_MODE_TURN_ON" //USB设备模式（开）
const val COMMAND_USB_DEVICE_MODE_TURN_OFF = "COMMAND_USB_DEVICE_MODE_TURN_OFF" //USB设备模式（关）
const val COMMAND_SECOND_SCREEN_REFRESH_TURN_ON =
    "COMMAND_SECOND_SCREEN_REFRESH_TURN_ON" //副屏显示屏幕背光循环开关（开）
const val COMMAND_SECOND_SCREEN_REFRESH_TURN_OFF =
    "COMMAND_SECOND_SCREEN_REFRESH_TURN_OFF" //副屏显示屏幕背光循环开关（关）
const val COMMAND_PRINTER_INFRARED_MONITOR_TURN_ON =
    "COMMAND_PRINTER_INFRARED_MONITOR_TURN_ON" //打印机单片机控制使用红外对管监控打印机外门（开）
const val COMMAND_PRINTER_INFRARED_MONITOR_TURN_OFF =
    "COMMAND_PRINTER_INFRARED_MONITOR_TURN_OFF" //打印机单片机控制使用红外对管监控打印机外门（关）
const val COMMAND_ON_LED_TURN_ON = "COMMAND_ON_LED_TURN_ON" //顶部LED灯控制（开）
const val COMMAND_ON_LED_TURN_OFF = "COMMAND_ON_LED_TURN_OFF" //顶部LED灯控制（关）
const val COMMAND_PRINTER_BUZZER_TURN_ON = "COMMAND_PRINTER_BUZZER_TURN_ON" //打印机蜂鸣器脱机提示音开关（开）
const val COMMAND_PRINTER_BUZZER_TURN_OFF =
    "COMMAND_PRINTER_BUZZER_TURN_OFF" //打印机蜂鸣器脱机提示音开关（关）
/**
 * Worked example from the ranges in these comments: with C1 at 100, level 2 lies between 200 and
 * 250; if C2 is 220, level 3 lies between 320 and 370, and level 4 starts at least 100 above the
 * chosen C3. The only concentration-specific result here is 100053, for unsupported hardware.
 */
const val COMMAND_PRINTER_CONCENTRATION_LEVEL_1 =
    "COMMAND_PRINTER_CONCENTRATION_LEVEL_1" //打印机浓度设置1档（C1==100度;）
const val COMMAND_PRINTER_CONCENTRATION_LEVEL_2 =
    "COMMAND_PRINTER_CONCENTRATION_LEVEL_2" //打印机浓度设置2档（C1+100<=C2<=C1+150)
const val COMMAND_PRINTER_CONCENTRATION_LEVEL_3 =
    "COMMAND_PRINTER_CONCENTRATION_LEVEL_3" //打印机浓度设置3档（C2+100<=C3<=C2+150)
const val COMMAND_PRINTER_CONCENTRATION_LEVEL_4 =
    "COMMAND_PRINTER_CONCENTRATION_LEVEL_4" //打印机浓度设置4档（C3+100<=C4<=C3+150)
/**
 * Auto is bounded by C2 exactly as level 3 is, so with C2 at 220 both fall between 320 and 370.
 */
const val COMMAND_PRINTER_CONCENTRATION_AUTO =
    "COMMAND_PRINTER_CONCENTRATION_AUTO" //打印机浓度设置auto（C2+100<=auto<=C2+150)
/**
 * This pair uses ENABLE/DISABLE naming instead of TURN_ON/TURN_OFF; its results, 100063 and
 * 100064, are the highest codes in the 1000xx block.
 */
const val COMMAND_ENABLE_SYSTEM_PERFORMANCE = "COMMAND_ENABLE_SYSTEM_PERFORMANCE" //打开性能模式
const val COMMAND_DISABLE_SYSTEM_PERFORMANCE = "COMMAND_DISABLE_SYSTEM_PERFORMANCE" //关闭性能模式
/**
 * The three sensitivity levels share one result constant, 100049 for unsupported hardware, and
 * none has a success code of its own.
 */
const val COMMAND_TOUCH_SENSITIVITY_LOW =
    "COMMAND_TOUCH_SENSITIVITY_LOW" //o7100从板触摸屏灵敏度低（329）灵敏度低： 用于抗干扰，防止误触，有可能会出现无法点中状态。
const val COMMAND_TOUCH_SENSITIVITY_MEDIUM =
    "COMMAND_TOUCH_SENSITIVITY_MEDIUM" //o7100从板触摸屏灵敏度中（339）灵敏度中: 参数适中状态，偶尔会有误触情况。
const val COMMAND_TOUCH_SENSITIVITY_HIGH =
    "COMMAND_TOUCH_SENSITIVITY_HIGH" //o7100从板触摸屏灵敏度高（349）灵敏度高: 常见用于游戏和一般用户状态，这种状态下可能出现误触情况。
//空气检测仪命令
const val COMMAND_TOP_LED1_TURN_ON = "COMMAND_TOP_LED1_TURN_ON" //HCHO(甲醛)
const val COMMAND_TOP_LED1_TURN_OFF = "COMMAND_TOP_LED1_TURN_OFF" //HCHO(甲醛)
const val COMMAND_TOP_LED2_TURN_ON = "COMMAND_TOP_LED2_TURN_ON" //CO2(二氧化碳)
const val COMMAND_TOP_LED2_TURN_OFF = "COMMAND_TOP_LED2_TURN_OFF" //CO2(二氧化碳)
const val COMMAND_TOP_LED3_TURN_ON = "COMMAND_TOP_LED3_TURN_ON" //VOC(TVOC挥发性有机化合物)
const val COMMAND_TOP_LED3_TURN_OFF = "COMMAND_TOP_LED3_TURN_OFF" //VOC(TVOC挥发性有机化合物)
const val COMMAND_TOP_LED4_TURN_ON = "COMMAND_TOP_LED4_TURN_ON" //PM2.5(细颗粒物)
const val COMMAND_TOP_LED4_TURN_OFF = "COMMAND_TOP_LED4_TURN_OFF" //PM2.5(细颗粒物)

//指令反馈结果
const val RESULT_SUCCESS = 100001 //接口返回成功依赖值(成功)
/**
 * RESULT_FAIL differs from every other RESULT_ value here by lying outside the 1000xx block.
 */
const val RESULT_FAIL = 999999 //接口返回成功依赖值（失败）
/**
 * On and off codes are consecutive with on first, as 100003/100004 here; gaps such as
 * 100005-100006 and 100009-100010 belong to no constant in this file.
 */
const val RESULT_BLUETOOTH_ON = 100003 //接口返回成功依赖值（蓝牙开关开）
const val RESULT_BLUETOOTH_OFF = 100004 //接口返回成功依赖值（蓝牙开关关）
const val RESULT_WIFI_ON = 100007 //接口返回成功依赖值（Wi-Fi开关开）
const val RESULT_WIFI_OFF = 100008 //接口返回成功依赖值（Wi-Fi开关关）
const val RESULT_ETHERNET_ON = 100011 //接口返回成功依赖值（以太网开关开）
const val RESULT_ETHERNET_OFF = 100012 //接口返回成功依赖值（以太网开关关）
const val RESULT_TIME_SYNC_AUTO_ON = 100015 //时间同步自启开（开）
const val RESULT_TIME_SYNC_AUTO_OFF = 100016 //时间同步自启开（关）
const val RESULT_UNKNOWN_SOURCE_ON = 100019 //安装未知来源（开）
const val RESULT_UNKNOWN_SOURCE_OFF = 100020 //安装未知来源（关）
/**
 * Here the unsupported code follows the pair (100032, 100033, then 100034), while the
 * second-screen, infrared and top-LED groups put it first, as 100060 before 100061/100062.
 */
const val RESULT_USB_DEVICE_MODE_ON = 100032 //USB设备模式（开）
const val RESULT_USB_DEVICE_MODE_OFF = 100033 //USB设备模式（关）
const val RESULT_USB_DEVICE_MODE_NOT_SUPPORT = 100034 //硬件不支持该指令控制USB设备模式指令
const val RESULT_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_ON = 100035 //打印服务软件自启开关（开）
const val RESULT_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_OFF = 100036 //打印服务软件自启开关（关）
const val RESULT_INSTALL_JALSATRA_PRINT_SERVICE_AUTO_NOT_SUPPORT = 100037 //硬件不支持该指令控制打印服务软件自启开关指令
const val RESULT_SHUT_DOWN_ABNORMAL_DIALOG_ON = 100038 //前端非正常关机后弹框提醒开关（开）
const val RESULT_SHUT_DOWN_ABNORMAL_DIALOG_OFF = 100039 //前端非正常关机后弹框提醒开关（关）
const val RESULT_SHUT_DOWN_ABNORMAL_DIALOG_NOT_SUPPORT =
    100040 //硬件不支持该指令控制前端非正常关机后弹框提醒开关指令
const val RESULT_SHORT_POWER_PRESS_DO_NOT_DORMANT_ON = 100041 //短按电源键不进入休眠（开）
const val RESULT_SHORT_POWER_PRESS_DO_NOT_DORMANT_OFF = 100042 //短按电源键不进入休眠（关）
const val RESULT_SHORT_POWER_PRESS_DO_NOT_DORMANT_NOT_SUPPORT =
    100043 //硬件不支持该指令控制短按电源键不进入休眠指令
const val RESULT_HIDE_SPIN_SCREEN_BTN_ON = 100044 //隐藏屏幕旋转按钮（开）
const val RESULT_HIDE_SPIN_SCREEN_BTN_OFF = 100045 //隐藏屏幕旋转按钮（关）
const val RESULT_HIDE_STATUS_BAR_ON = 100046 //隐藏状态栏（开）
const val RESULT_HIDE_STATUS_BAR_OFF = 100047 //隐藏状态栏（关）
/**
 * 100048 is not tied to one feature; its comment counts it as success, so a check that accepts
 * only a feature's on or off code would report a repeated setting as failure.
 */
const val RESULT_SET_THE_SAME_VALUE = 100048 //隐藏状态栏（设置相同值，可认为是设置成功）
const val RESULT_TOUCH_SENSITIVITY_NOT_SUPPORT = 100049 //触摸灵敏度（硬件不支持该指令方法）
/**
 * A general printer code, distinct from the concentration (100053) and infrared (100057)
 * unsupported codes.
 */
const val RESULT_PRINTER_NOT_SUPPORT = 100050 //硬件不支持该指令控制打印机指令
const val RESULT_PRINTER_BUZZER_ON = 100051 //打印机蜂鸣器脱机提示音开关（开）
const val RESULT_PRINTER_BUZZER_OFF = 100052 //打印机蜂鸣器脱机提示音开关（关）
const val RESULT_PRINTER_CONCENTRATION_NOT_SUPPORT = 100053 //硬件不支持该打印机浓度设置指令控制
const val RESULT_SECOND_SCREEN_REFRESH_NOT_SUPPORT = 100054 //硬件不支持该副屏显示屏幕背光循环开关指令控制
const val RESULT_SECOND_SCREEN_REFRESH_ON = 100055 //副屏显示屏幕背光循环开关（开）
const val RESULT_SECOND_SCREEN_REFRESH_OFF = 100056 //副屏显示屏幕背光循环开关（关）
const val RESULT_PRINTER_INFRARED_NOT_SUPPORT = 100057 //硬件不支持该打印机单片机控制使用红外对管监控打印机外门指令
const val RESULT_PRINTER_INFRARED_ON = 100058 //打印机单片机控制使用红外对管监控打印机外门（开）
const val RESULT_PRINTER_INFRARED_OFF = 100059 //打印机单片机控制使用红外对管监控打印机外门（关）
const val RESULT_ON_LED_NOT_SUPPORT = 100060 //硬件不支持该顶部LED灯控制指令
const val RESULT_ON_LED_ON = 100061 //顶部LED灯控制（开）
const val RESULT_ON_LED_OFF = 100062 //顶部LED灯控制（关）
const val RESULT_ENABLE_SYSTEM_PERFORMANCE = 100063 //开启系统性能模式
const val RESULT_DISABLE_SYSTEM_PERFORMANCE = 100064 //关闭系统性能模式
/**
 * Listed after 100064 though numerically between 100020 and 100027, so file order is not code
 * order.
 */
const val RESULT_12_24_HOUR_MODE_ON = 100023 //24小时制（开）
const val RESULT_12_24_HOUR_MODE_OFF = 100024 //24小时制（关）

/**
 * Opening ADB has its own wrong-password code 100029, separate from RESULT_FAIL, and no ADB
 * command here carries a password.
 */
const val RESULT_ADB_SWITCH_ON = 100027 //ADB开关（开）
const val RESULT_ADB_SWITCH_OFF = 100028 //ADB开关（关）
const val RESULT_ADB_SWITCH_PASSWORD_FAIL = 100029 //ADB开关打开密码错误

//CommandControl
const val LED_COLOR_CLOSE = 0 //LED灯颜色(关)
/**
 * Color ids run from 0 to 3, with 0 meaning the LED is off; no other value is defined here.
 */
const val LED_COLOR_RED = 1 //LED灯颜色(红)
const val LED_COLOR_PURPLE = 2 //LED灯颜色(紫)
const val LED_COLOR_BLUE = 3 //LED灯颜色(蓝)
