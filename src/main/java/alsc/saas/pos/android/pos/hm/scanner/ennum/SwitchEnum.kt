/*
 * On/off status with numeric codes; ScannerManager drops a partial key-event scan on CLOSE.
 */
package alsc.saas.pos.android.pos.hm.scanner.ennum

enum class SwitchEnum(val status: Int, val desc: String) {
    OPEN(1, "打开"),
    CLOSE(0, "关闭")
}
