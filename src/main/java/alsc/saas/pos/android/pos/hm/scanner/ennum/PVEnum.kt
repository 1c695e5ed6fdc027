/*
 * Catalogues known barcode scanners by USB product and vendor id, and tags each entry with its
 * interface, form factor, scanner identity and model text. A device usually appears once per
 * interface, for example an HID entry and a USB_COM entry sharing one ScannerIdEnum, so several
 * entries can map to one scanner id. Both companion lookups scan values() in declaration order and
 * return the first match, falling back to UNKNOWN. This means the order of entries decides which
 * duplicate wins.
 */
package alsc.saas.pos.android.pos.hm.scanner.ennum

import alsc.saas.pos.peripheral.common.help.Utils

/**
 * 功能：pid vid 枚举类
 */

enum class PVEnum(
        val pid: Int,
        val vid: Int,
        val interfaceType: ScannerInterfaceEnum,
        val scannerType: ScannerTypeEnum,
        val scannerId: ScannerIdEnum,
        val model: String/*型号*/) {


    /**
     * Both NLS_OY20_PLUS_OR_FR42 entries share vid 7851 with most NLS and KRY entries; matching
     * needs both ids equal, so the pid alone separates them.
     */
    NLS_OY20_PLUS_OR_FR42_HID(
            12834,
            7851,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.GUN,
            ScannerIdEnum.NEW_LAND_NLS_OY20,
            "NLS-FR42/NLS-OY20+"
    ),
    NLS_OY20_PLUS_OR_FR42_COM(
            12806,
            7851,
            ScannerInterfaceEnum.USB_COM,
            ScannerTypeEnum.GUN,
            ScannerIdEnum.NEW_LAND_NLS_OY20,
            "NLS-FR42/NLS-OY20+"
    ),

    /**
     * Typed BOX although it shares the FR42 name with the GUN entries above; scannerType is set
     * per entry and not derived from scannerId.
     */
    NLS_FR42_BT_DONGLE_HID(
            13090,
            7851,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.NLS_FR42_BT_DONGLE,
            "FR42-BT Dongle"),
    NLS_FR42_BT_DONGLE_CDC(
            13062,
            7851,
            ScannerInterfaceEnum.USB_COM,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.NLS_FR42_BT_DONGLE,
            "FR42-BT Dongle"),

    KRY_SC22_HID(
            65058,
            7851,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.KRY_SC22,
            "KRY-SC22"),
    KRY_SC22_COM(
            65030,
            7851,
            ScannerInterfaceEnum.USB_COM,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.KRY_SC22,
            "KRY-SC22"),

    NEW_LAND_OY_21_HID(
            65314,
            7851,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.GUN,
            ScannerIdEnum.NEW_LAND_OY_21,
            "NLS_OY21"),
    NEW_LAND_OY_21_COM(
            65286,
            7851,
            ScannerInterfaceEnum.USB_COM,
            ScannerTypeEnum.GUN,
            ScannerIdEnum.NEW_LAND_OY_21,
            "NLS_OY21"),

    /**
     * KRY_SC12 and KRY_HS10 use vid 7855, so their pids cannot clash with the vid 7851 entries in
     * the pid-vid lookup.
     */
    KRY_SC12_HID(
            26113,
            7855,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.KRY_SC12,
            "KRY_SC12"),
    KRY_SC12_COM(
            26114,
            7855,
            ScannerInterfaceEnum.USB_COM,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.KRY_SC12,
            "KRY_SC12"),

    KRY_HS10_HID(
            26625,
            7855,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.GUN,
            ScannerIdEnum.KRY_HS10,
            "KRY_HS10"),
    KRY_HS10_COM(
            26626,
            7855,
            ScannerInterfaceEnum.USB_COM,
            ScannerTypeEnum.GUN,
            ScannerIdEnum.KRY_HS10,
            "KRY_HS10"),
    /**
     * NLS_FR20 shares ScannerIdEnum.NEW_LAND (1001) with the NLS_OY20 entries below and is
     * declared first, so findPvEnumByScannerId(1001) returns NLS_FR20, not an NLS_OY20 entry.
     */
    NLS_FR20(
            9250,
            7851,
            ScannerInterfaceEnum.HID,
            ScannerTypeEnum.BOX,
            ScannerIdEnum.NEW_LAND,
            "NLS_FR20"),

    /**
     * Three entries for model 7181A: HID pids 9922 and 9921 and one USB_COM pid. The pid-vid
     * lookup resolves each pid to its own entry, while a scanner-id lookup of 1004 returns this
     * first one.
     */
    SEVENONEEIGHTONE_HID(9922, 11734, ScannerInterfaceEnum.HID, ScannerTypeEnum.BOX, ScannerIdEnum.SUPERLEAD, "7181A"),

    SEVENONEEIGHTONE1_HID(9921, 11734, ScannerInterfaceEnum.HID, ScannerTypeEnum.BOX, ScannerIdEnum.SUPERLEAD, "7181A"),
    SEVENONEEIGHTONE_USB_COM(9931, 11734, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.BOX, ScannerIdEnum.SUPERLEAD, "7181A"),

    /**
     * ONBOXL1 and XL-3600C both use vid 1035; pids 8259/8256 versus 8275/8272 keep them apart.
     */
    ONBOXL1_HID(8259, 1035, ScannerInterfaceEnum.HID, ScannerTypeEnum.BOX, ScannerIdEnum.ONBOX, "ONBOXL1"),
    ONBOXL1_COM(8256, 1035, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.BOX, ScannerIdEnum.ONBOX, "ONBOXL1"),


    NLS_OY20_HID(33539, 7851, ScannerInterfaceEnum.HID, ScannerTypeEnum.GUN, ScannerIdEnum.NEW_LAND, "NLS_OY20"),
    NLS_OY20_USB_COM(33542, 7851, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.GUN, ScannerIdEnum.NEW_LAND, "NLS_OY20"),
    /**
     * HID_POS is a third interface mode with its own pid, next to the HID and USB_COM entries for
     * the same scanner.
     */
    NLS_OY20_HID_POS(33552, 7851, ScannerInterfaceEnum.HID_POS, ScannerTypeEnum.GUN, ScannerIdEnum.NEW_LAND, "NLS_OY20"),

    XN_7100_HID(2959, 516, ScannerInterfaceEnum.HID, ScannerTypeEnum.GUN, ScannerIdEnum.OLD_DEWO, "XN_7100"),
    XN_7100_USB_COM(2954, 516, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.GUN, ScannerIdEnum.OLD_DEWO, "XN_7100"),

    /**
     * Same pid 2959 and vid 516 as XN_7100_HID above, which is declared first, so
     * findPvEnumByPVid(2959, 516) yields XN_7100_HID with OLD_DEWO.
     */
    XN_7100_HID_NEW(2959, 516, ScannerInterfaceEnum.HID, ScannerTypeEnum.GUN, ScannerIdEnum.NEW_DEWO, "XN_7120"),
    /**
     * Unlike the older pair, this XN_7120 USB_COM entry has vid 6790, not 516.
     */
    XN_7100_USB_COM_NEW(29987, 6790, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.GUN, ScannerIdEnum.NEW_DEWO, "XN_7120"),

    WEICHUANGWEI_HID(23207, 5418, ScannerInterfaceEnum.HID, ScannerTypeEnum.GUN, ScannerIdEnum.WEICHUANGWEI, "QS1602"),
    WEICHUANGWEI_USB_COM(34831, 5418, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.GUN, ScannerIdEnum.WEICHUANGWEI, "QS1602"),
    WEICHUANGWEI_HID_POS(23208, 5418, ScannerInterfaceEnum.HID_POS, ScannerTypeEnum.GUN, ScannerIdEnum.WEICHUANGWEI, "QS1602"),

    XL_HID(8275, 1035, ScannerInterfaceEnum.HID, ScannerTypeEnum.GUN, ScannerIdEnum.XULONG, "XL-3600C"),
    XL_USB_COM(8272, 1035, ScannerInterfaceEnum.USB_COM, ScannerTypeEnum.GUN, ScannerIdEnum.XULONG, "XL-3600C"),

    //内置扫码枪
    INNER(1, 1, ScannerInterfaceEnum.UNKNOWN, ScannerTypeEnum.INNER, ScannerIdEnum.INNER, "内置扫码枪"),

    //未知扫码设备
    UNKNOWN(0, 0, ScannerInterfaceEnum.UNKNOWN, ScannerTypeEnum.UNKNOWN, ScannerIdEnum.UNKNOWN, "UNKNOWN"),
    /**
     * The lone semicolon ends the entry list before the members; UNKNOWN is last, so every real
     * entry is tested before the fallback.
     */
    ;


    /**
     * Prints pid and vid through Utils.toHexString instead of as decimal Ints, while the nested
     * enums use their own toString.
     */
    override fun toString(): String {
        return "PVEnum(pid=${Utils.toHexString(pid)}, vid=${Utils.toHexString(vid)}, interfaceType=$interfaceType, scannerType=$scannerType, scannerId=$scannerId, model='$model')"
    }


    companion object {
        /**
         * 通过 pid vid 查找对应的枚举值
         */
        @JvmStatic
        fun findPvEnumByPVid(pid: Int?, vid: Int?): PVEnum {
            // Returns the first entry whose pid and vid both equal the arguments; for example,
            // (26114, 7855) yields KRY_SC12_COM, while (26114, 7851) matches nothing and yields
            // UNKNOWN.
            for (pve in PVEnum.values()) {
                // A null pid or vid fails every comparison, so the loop ends and UNKNOWN is
                // returned; INNER is found only by passing (1, 1).
                if (pid != null && pve.pid == pid && vid != null && pve.vid == vid) {
                    return pve
                }
            }
            return UNKNOWN
        }

        /**
         * 通过 scannerId 查找对应的枚举值
         */
        @JvmStatic
        fun findPvEnumByScannerId(scannerId: Int?): PVEnum {
            // Compares against the nested ScannerIdEnum.scannerId number; for example, 1007
            // returns NLS_OY20_PLUS_OR_FR42_HID, declared before its COM twin, and null or an
            // unlisted id returns UNKNOWN.
            for (pve in PVEnum.values()) {
                if (scannerId != null && pve.scannerId.scannerId == scannerId) {
                    return pve
                }
            }
            return UNKNOWN
        }

    }
}
