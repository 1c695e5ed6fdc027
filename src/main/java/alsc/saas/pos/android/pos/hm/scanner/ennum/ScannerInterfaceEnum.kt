package alsc.saas.pos.android.pos.hm.scanner.ennum

/**
 * Codes are readable labels for each interface, with UNKNOWN as the fallback.
 */
enum class ScannerInterfaceEnum(val code: String) {
    HID("HID"),//键盘口
    USB_COM("USB COM"),//串口
    HID_POS("HID POS"),//POS口

    UNKNOWN("UNKNOWN")//未知
}
