/*
 * Holds one scan outcome: the decoded text, whether it came from a scan, the key event and the
 * scanner identity taken from a list of PVEnum entries. assignScanner sets pvEnums, scannerId and
 * mode together, and toString prints "unknown" when the list is empty.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.entity

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import android.view.KeyEvent
import com.jalsatra.onpos.utils.Product

class ScannerResult {
    var result: String = ""
    var isScan = false
    var event: KeyEvent? = null

    /**
     * Read from Product on every access rather than stored.
     */
    val isSupportSoftwareScanner: Boolean
        get() = Product.isSupportSoftwareScanner()

    var serial: String = ""
    var mode: String = ""

    var scannerId = 0
    var pvEnums: List<PVEnum> = ArrayList()

    @JvmName("assignScanner")
    fun assignScanner(scanDevices: List<PVEnum>?) {
        if (scanDevices == null) {
            // A null list falls back to a one-element UNKNOWN list, with id and model taken from
            // it.
            pvEnums = ArrayList<PVEnum>().apply { add(PVEnum.UNKNOWN) }
            scannerId = PVEnum.UNKNOWN.scannerId.scannerId
            mode = PVEnum.UNKNOWN.model
        } else {
            pvEnums = scanDevices
            if (pvEnums.isNotEmpty()) {
                // Only the first entry counts, so for a list [A, B] the id and model come from A.
                scannerId = pvEnums[0].scannerId.scannerId
                mode = pvEnums[0].model
            } else {
                // An empty list resets the id to 0 but leaves mode unchanged.
                scannerId = 0
            }
        }
    }

    override fun toString(): String = "ScannerResult(result='$result', isScan=$isScan, event=$event, softScan=$isSupportSoftwareScanner, serial='$serial', mode='$mode', scannerId=$scannerId, pvEnums=${if (pvEnums.isNotEmpty()) pvEnums.toString() else "unknown"})"

}
