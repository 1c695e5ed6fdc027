/*
 * Holds the string constants that label peripheral log and trace records: a biz action, categories
 * that name each device family, properties that name the event within a family, and extras that
 * name the scanner path or source. LogUtils.reportSLog and PTracer set BIZ_ACTION as the biz
 * action of each BizPoint they build, and PTracer also passes it as the tag of its own LogUtils
 * calls.
 */
package alsc.saas.pos.peripheral.common.log

object LogConstants {
    /**
     * This value is lower-case, so as a LogUtils tag it matches none of that class's
     * case-sensitive tag substrings (it contains "peripheral", not "Peripheral"). Info lines
     * logged under it print only when the print switch or needSLog is on.
     */
    const val BIZ_ACTION = "peripheral"


    // LOGGER Category
    const val CATEGORY_SCAN_CODE = "scanCode"
    const val CATEGORY_WEIGHT = "weight"
    const val CATEGORY_CARD_READER = "cardReader"
    const val CATEGORY_SMART_PLATE = "smartPlate"
    const val CATEGORY_CASH_BOX = "cashBox"
    const val CATEGORY_ALIPAY_BCP = "alipayBCP"
    const val CATEGORY_USB_MONITOR = "usbMonitor"
    const val CATEGORY_PHONE_BOX = "phoneBox"
    const val CATEGORY_KEY_BOARD = "keyboard"

    // LOGGER PROPERTY
    const val PROPERTY_CR_INIT = "init"
    const val PROPERTY_CR_READ_NUMBER = "read_number"
    const val PROPERTY_NFC_PAY = "nfcPay"
    const val PROPERTY_INIT = "init"
    const val PROPERTY_OPEN_DEVICE = "openDevice"
    const val PROPERTY_CLOSE_DEVICE = "closeDevice"
    const val PROPERTY_CASH_BOX_OPEN = "open"
    const val PROPERTY_SP_START = "readData" //开始读取
    /**
     * Has the same value as PROPERTY_PB_STOP.
     */
    const val PROPERTY_SP_STOP = "stop"//停止读取
    const val PROPERTY_SP_INIT = "init"//初始化
    const val PROPERTY_SP_CONNECT = "connectDevice"//连接设备

    const val PROPERTY_PB_START = "start"
    const val PROPERTY_PB_STOP = "stop"
    const val PROPERTY_PB_CONNECTED = "connected"
    const val PROPERTY_PB_NOT_CONNECT = "notConnect"

    const val PROPERTY_WEIGHT_OPEN = "weight_open"
    const val PROPERTY_WEIGHT_CLOSE = "weight_close"

    const val PROPERTY_USB_PLUG = "usbPlug"
    const val PROPERTY_USB_REMOVE = "usbRemove"


    const val PROPERTY_SCAN_START = "scan_start"
    const val PROPERTY_SCAN_SUCCESS = "scan_success"
    const val PROPERTY_SCAN_FAIL = "scan_fail"


    // Extra: 扫码枪类型
    const val EXTRA_SCAN_EXTERNAL = "externalScan"//外接扫码枪
    const val EXTRA_SCAN_INNER = "innerScan"//内置扫码头
    const val EXTRA_SCAN_INNER_SOFT = "innerSoft"//扫码头-软解
    const val EXTRA_SCAN_INNER_HARD = "innerHard"//扫码头-硬解
    const val EXTRA_SCAN_INNER_BACKUP = "innerBackup"//扫码盒主扫码口
    const val EXTRA_SCAN_CAMERA = "cameraScan"//摄像头


    const val EXTRA_HARDWARE_SERVICE = "hardware_service"//硬件服务
    const val EXTRA_THIRD_SDK = "third_sdk"//第三方sdk

    const val EXTRA_SCAN_COM = "usbcom"//扫码枪-串口
    const val EXTRA_SCAN_COM_SUPER_LEAD = "SuperLead"//铂炫码 Super Lead
    const val EXTRA_SCAN_COM_NLS = "NLS"
    const val EXTRA_SCAN_COM_DEWO = "DeWo"//DeWo


    const val EXTRA_SCAN_HID = "hidScan"
    const val EXTRA_SCAN_HID_INPUT = "input"
    const val EXTRA_SCAN_HID_KEY_EVENT = "keyEvent"
    const val EXTRA_SCAN_HID_KEY_FOCUS = "focus"
    const val EXTRA_SCAN_HID_TEXT_CHANGED = "textChanged"

}
