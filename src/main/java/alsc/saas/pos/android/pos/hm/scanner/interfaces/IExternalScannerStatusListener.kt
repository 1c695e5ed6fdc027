/*
 * Callback reporting an external scanner's connection status as a boolean.
 */
package alsc.saas.pos.android.pos.hm.scanner.interfaces

/**
 * @desc 外联对接回调
 */
interface IExternalScannerStatusListener {

    fun onExternalStatus(status: Boolean)

}
