/*
 * Listener that ScannerUsbCenter notifies, on the UI thread, of each mapped device's attach or
 * detach, with its serial number.
 */
package alsc.saas.pos.android.pos.hm.scanner.interfaces

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum

interface IUsbAction {
    fun receiveStatus(pvEnum: PVEnum, switchEnum: SwitchEnum,bcdDeviceDewo:Boolean,sn:String)
}
