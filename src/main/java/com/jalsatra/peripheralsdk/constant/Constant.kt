/*
 * Holds the string and integer constants shared across the SDK: action and package names for
 * reaching the hardware service, category codes, device model codes, operation codes and raw
 * scanner command strings. All members are compile-time const except totalPeripheral, whose getter
 * builds a new array on each access, so changing one result does not affect later callers. The Int
 * codes sit in overlapping ranges, so a value alone does not tell which group it came from.
 */
package com.jalsatra.peripheralsdk.constant

/**
 * 常量
 */
object Constant {

    /**
     * Action and package identifiers are plain strings, so a mismatch with the receiving side only
     * shows up at runtime.
     */
    const val SERVICE_ACTION = "com.jalsatra.action.peripheralsdk.service.peripheral"
    const val APK_SERVICE_PACKAGE_NAME = "com.jalsatra.hardwaresdk.service"
    const val SERVICE_ACTION_COLLECTOR = "com.jalsatra.action.service.collector"
    const val SERVICE_ACTION_SCANNER = "com.jalsatra.action.service.external.scanner"
    // 设备列表
    @JvmStatic
    val totalPeripheral: Array<Int> get() = arrayOf(ELECTRONIC_SCALE,
        MEMBERSHIP_CARD,
        SCANNER,
        SMART_PLATE
    )

    /**
     * Lowercase string type keys, kept separate from the integer device codes used elsewhere in
     * this object.
     */
    const val ALL_TYPE = "all" //全部
    const val CARD__TYPE = "card"
    const val CODEC_TYPE = "codec"
    const val CAMERA_TYPE = "camera" //Android_摄像头
    const val I2C_TYPE = "i2c" //Android_I2C连接
    const val LCD_TYPE = "lcd" //Android_LCD屏幕
    const val D2DP_TYPE = "d2dp" //Android_D2DP连接
    const val TP_TYPE = "tp" //Android_TP触屏
    const val USB_TYPE = "usb" //Android_USB连接
    const val UVC_TYPE = "uvc" //Android_UVC连接

    //新大陆OY20
    const val NEW_LAND_OY_20: Int = 1001

    //点沃扫码模组
    const val DEWO: Int = 1002

    //点沃扫码模组

    const val DEWO_NEW: Int = 1003

    //尚锐电子
    const val SUPER_LEAD: Int = 1004

    /**
     * Has the same value, 1005, as MEMBER_SHIP_CARD_TYPE_WATCH, so the two can only be told apart
     * by the context they are used in.
     */
    const val SUNLUX: Int = 1005

    // 手表
    const val MEMBER_SHIP_CARD_TYPE_WATCH = 1005

    // 内置
    const val MEMBER_SHIP_CARD_TYPE_INTERNAL = 1004

    // 伟创威
    const val WEI_CHUANG_WEI = 1006

    // 手表升级版
    const val MEMBER_SHIP_CARD_TYPE_WATCH_PLUS = 1010

    /**
     * Equal to WEI_CHUANG_WEI (1006); in the same way, MEMBER_SHIP_CARD_TYPE_INTERNAL equals
     * SUPER_LEAD (1004) and the buzzer code equals DEWO_NEW (1003).
     */
    const val MEMBER_SHIP_CARD_TYPE_LIAN_DI = 1006

    // 会员卡蜂鸣器打开
    const val MEMBER_SHIP_CARD_BUZZER_ON = 1003

    const val SCANNER_INTERVAL = 1008


    const val SCANNER_FRAME_INTERVAL = 1009

    //唐利多
    const val ELECTRONIC_SCALE_TUOLIDUO = 1001

    // 智盘刷新
    const val SMART_PLATE_REFRESH = 912

    // 智盘读UID
    const val SMART_PLATE_READ_UID = 911

    // 电子秤获取AD
    const val ELECTRONIC_SCALE_GET_AD = 803

    // 电子秤重置
    const val ELECTRONIC_SCALE_RESET = 800

    // 电子秤协议切换
    const val ELECTRONIC_SCALE_PROTOCOL_SWITCH: Int = 801

    // 电子秤抗跌板修复
    const val ELECTRONIC_SCALE_ANTI_FALL_REPAIR = 802

    // 电子秤初始化AD
    const val ELECTRONIC_SCALE_INIT_AD = 807

    // 连接节点
    const val ELECTRONIC_SCALE_NODE = 1000
    /**
     * Has the same value as DEWO (1002), and ELECTRONIC_SCALE_TUOLIDUO has the same value as
     * NEW_LAND_OY_20 (1001).
     */
    const val ELECTRONIC_SCALE_ACLAS = 1002

    /**
     * Raw scanner command strings; the plain entries begin with W0, while others are wrapped in a
     * leading #% and a trailing period.
     */
    const val CMD_SWITCH_HID = "W0CMA01"
    const val CMD_SWITCH_COM = "W0CMA02"
    const val CMD_SCAN_CONTINUE_CLOSE = "W0CTA01"
    const val CMD_SCAN_CONTINUE_OPEN = "W0CTA02"
    const val CMD_SCAN_CONTINUE_OPEN_TRIGGER = "W0CTA03"
    const val CMD_QUERY_MODEL_STATUS = "#%W1STA01."
    const val CMD_SYSTEM_RESET = "#%W0REA01."
    const val CMD_CR_LF_END_MARK = "W0TEA03" //回车换行
    const val CMD_CR_END_MARK = "W0TEA02" // 回车
    const val CMD_TAB_END_MARK = "W0TEA04" // 制表，也就是Tab
    const val CMD_NO_END_MARK = "W0TEA01" // 无结束符
    const val CMD_QUERY_MODEL_INFO = "#%W1DEA01."
    const val CMD_SCAN_TRIGGER = "#%W2ACA01."
    const val CMD_LED_TRIGGER = "W0LEA01"
    const val CMD_LED_ON_LONG = "W0LEA02"
    const val CMD_LED_OFF_LONG = "W0LEA03"
    const val CMD_SOUND_ALL_CLOSE = "W0SOA02"
    const val CMD_SOUND_BOOT_OPEN = "W0SOB01"
    const val CMD_SOUND_BOOT_CLOSE = "W0SOB02"
    const val CMD_SOUND_DECODE_OPEN = "W0SOC01"
    const val CMD_SOUND_DECODE_CLOSE = "W0SOC02"
    const val CMD_SOUND_ALL_OPEN = "W0SOA01"
    const val CMD_SENSIBILITY_LOW = "W0SEA01"
    const val CMD_SENSIBILITY_MEDIUM = "W0SEA02"
    const val CMD_SENSIBILITY_HIGH = "W0SEA03"
    /**
     * These use the same #% and period wrapping as the query, reset and trigger commands above.
     */
    const val CODE_CONFIG_ENABLE = "#%W0CFA01."             //打开
    const val CODE_CONFIG_DISABLE = "#%W0CFA02."            //关闭

    const val DNS_CONFIG: Int = 3000

    //电子秤清零
    const val ELECTRONIC_SCALE_CLEAR = 902

    const val ELECTRONIC_SCALE_INFO: Int = 900

    /**
     * The zero and full study steps use 804 and 805, but the two-fifths step uses 903, the same
     * value as SCANNER_PREVIEW.
     */
    const val ELECTRONIC_SCALE_WEIGHT_STUDY_ZERO: Int = 804

    //满量程重量
    const val ELECTRONIC_SCALE_WEIGHT_STUDY_FULL: Int = 805

    //2/5满量程重量
    const val ELECTRONIC_SCALE_WEIGHT_STUDY_TWO_FIFTHS: Int = 903

    //电子秤标皮
    const val ELECTRONIC_SCALE_PEEL: Int = 901

    //电子秤设置重力加速度
    const val ELECTRONIC_SCALE_SET_GRAVITY: Int = 806

    //扫码盒摄像头预览
    const val SCANNER_PREVIEW: Int = 903

    //扫码盒蜂鸣器
    const val SCANNER_BEEP: Int = 904

    //扫码盒重启
    const val SCANNER_RESTART: Int = 905

    const val PERIPHERAL_SCANNER_INFO: Int = 2000

    //电子秤
    const val ELECTRONIC_SCALE: Int = 13500

    //会员卡
    const val MEMBERSHIP_CARD: Int = 13501

    const val SCANNER: Int = 13502

    //智盘
    const val SMART_PLATE: Int = 13503

    /**
     * PHONE_BOX and SCANNER2 are category codes as well, but totalPeripheral leaves them out, so
     * code that iterates that list never sees them.
     */
    const val PHONE_BOX: Int = 13505

    const val SCANNER2: Int = 13504

    // 智盘打开射频
    const val SMART_PLATE_OPEN_RADIO: Int = 906

    // 智盘关闭射频
    const val SMART_PLATE_CLOSE_RADIO: Int = 907

    // 智盘读块
    const val SMART_PLATE_READ_ONE_BLOCK: Int = 908

    // 智盘读三块
    const val SMART_PLATE_READ_THREE_BLOCK: Int = 909

    // 智盘写三块
    const val SMART_PLATE_WRITE_THREE_BLOCK: Int = 910

    const val SCANNER_FRAME : Int = 15001 //前台摄像头扫码

    /**
     * At 999, this is one below ELECTRONIC_SCALE_NODE, so a range check that starts at 1000 would
     * not include it.
     */
    const val ON_BOX : Int = 999
}
