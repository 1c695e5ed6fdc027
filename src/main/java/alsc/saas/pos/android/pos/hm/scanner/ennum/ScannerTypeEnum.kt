/*
 * Kinds of scanner hardware, each paired with a numeric type and a display name.
 */
package alsc.saas.pos.android.pos.hm.scanner.ennum

enum class ScannerTypeEnum(val type: Int, val typeName: String) {
    BOX(1, "扫码盒子"),
    GUN(2, "扫码枪"),
    INNER(3, "内置扫码枪"),

    UNKNOWN(0, "UNKNOWN")
}
