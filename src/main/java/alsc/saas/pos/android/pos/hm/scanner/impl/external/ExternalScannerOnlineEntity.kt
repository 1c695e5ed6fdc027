package alsc.saas.pos.android.pos.hm.scanner.impl.external

/**
 * Mutable holder for an online scanner's identity: bcd, mode, serial, scannerId, name, pid and
 * vid. All are nullable with non-null defaults.
 */
class ExternalScannerOnlineEntity {
    var bcd: Int? = 0
    var mode: String? = ""
    var serial: String? = ""
    var scannerId: Int? = 0
    var name: String? = ""
    var pid: Int? = 0
    var vid: Int? = 0

    override fun toString(): String {
        return "ExternalScannerOnlineEntity(bcd=$bcd, mode=$mode, serial=$serial, scannerId=$scannerId, name=$name, pid=$pid, vid=$vid)"
    }
}
