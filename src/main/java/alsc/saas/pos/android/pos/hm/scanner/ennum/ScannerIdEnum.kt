/*
 * Assigns each supported scanner model a numeric id and a display name written as brand#model;
 * PVEnum entries refer to these values, and the companion turns an id back into its name.
 */
package alsc.saas.pos.android.pos.hm.scanner.ennum

/**
 * 功能：扫码枪定义
 */

enum class ScannerIdEnum(
        val scannerId: Int,
        val  scannerName:String
) {
    NLS_FR42_BT_DONGLE(1013,"新大陆#NLS-FR42-BT"),
    KRY_SC22(1012,"客如云#KRY-SC22"),
    NEW_LAND_OY_21(1011,"新大陆#NLS-OY21"),
    NEW_LAND(1001, "新大陆#NLS-OY20"),
    OLD_DEWO(1002, "旧德沃扫码枪#XN-7100"),
    NEW_DEWO(1003, "新德沃扫码枪#XN-7100N"),
    SUPERLEAD(1004, "斯普锐#7181-A"),
    ONBOX(999, "客如云自研#onBoxL1"),
    XULONG(1005, "旭龙#XL-3600C"),
    WEICHUANGWEI(1006, "维创微#QS1602"),
    NEW_LAND_NLS_OY20(1007, "新大陆#NLS-FR42/NLS-OY20+"),
    KRY_SC12(1016,"客如云#KRY-SC12"),
    KRY_HS10(1017,"客如云#KRY-HS10"),
    INNER(1, "内置扫码枪"),
    UNKNOWN(0, "未知扫码枪"),;

    override fun toString(): String {
        return "ScannerIdEnum(scannerId=$scannerId, scannerName='$scannerName')"
    }

    companion object {

        /**
         * 通过 scannerId 查找对应的枚举值的名字
         */
        @JvmStatic
        fun findScannerNameByScannerId(scannerId: Int?): String {
            // Returns the name of the first value with an equal id; null or an unlisted id yields
            // the literal "unknown", whereas id 0 yields UNKNOWN's own name "未知扫码枪".
            for (sie in ScannerIdEnum.values()) {
                if (scannerId != null && sie.scannerId == scannerId) {
                    return sie.scannerName
                }
            }
            return "unknown"
        }

    }
}
