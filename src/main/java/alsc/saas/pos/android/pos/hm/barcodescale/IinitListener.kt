/*
 * Adapter over the Aclas SDK listener that gives empty bodies to the hot-key, send-data and
 * PLU-receive callbacks, so subclasses override only the callbacks they use; both subclasses here
 * supply onInit and onError.
 */
package alsc.saas.pos.android.pos.hm.barcodescale

import AclasLSToolSdk.AclasLSTool.AclasLsToolListener
import AclasLSToolSdk.AclasLSTool.St_HotKey
import AclasLSToolSdk.AclasLSTool.St_Plu_Data

abstract class IinitListener : AclasLsToolListener {
    override fun onRecvHotKeyData(hotKeys: ArrayList<St_HotKey>?) {

    }

    override fun onSendHotKey(
        sending: Boolean,
        info: String?
    ) {
    }

    override fun onSendData(
        flag: Boolean,
        sending: Boolean,
        info: String?
    ) {
    }

    override fun onRecvPluData(
        pluData: St_Plu_Data?,
        error: Int
    ) {
    }
}
