/*
 * Uses a ContentProvider only as a start-up hook. onCreate stores the application context,
 * registers activity lifecycle callbacks and queues a USB peripheral enumeration, while every data
 * method is a stub that serves nothing.
 */
package alsc.saas.pos.android.pos.hm.utlis

import alsc.saas.pos.android.pos.hm.scanner.impl.usbcom.ScannerUsbCenter
import alsc.saas.pos.peripheral.common.appContext
import alsc.saas.pos.peripheral.common.registerActivityLifecycleCallbacks
import alsc.saas.pos.peripheral.common.help.SingleThreadExecutor
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

/**
 *
 * @description PeripheralProvider 外设事件初始化
 */
class PeripheralProvider : ContentProvider() {

    /**
     * Android calls a provider's onCreate before Application.onCreate, so appContext is available
     * early to other code.
     */
    override fun onCreate(): Boolean {
        // 初始化AppContext
        appContext = context
        //注册生命周期监听
        registerActivityLifecycleCallbacks(context!!)
        // 启动时预先查询USB外设
        SingleThreadExecutor.post {
            // Posted to the executor so onCreate returns without waiting for the USB enumeration.
            ScannerUsbCenter.instance.getCurUsbEnum()
        }
        // Returning true reports the provider as loaded.
        return true
    }

    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        return super.call(authority, method, arg, extras)
    }

    /**
     * No data is served here: query, insert and getType return null, and delete and update return
     * 0.
     */
    override fun query(p0: Uri, p1: Array<out String>?, p2: String?, p3: Array<out String>?, p4: String?): Cursor? {
        return null
    }

    override fun insert(p0: Uri, p1: ContentValues?): Uri? {
        return null
    }

    override fun delete(p0: Uri, p1: String?, p2: Array<out String>?): Int {
        return 0
    }

    override fun update(p0: Uri, p1: ContentValues?, p2: String?, p3: Array<out String>?): Int {
        return 0
    }

    override fun getType(p0: Uri): String? {
        return null
    }


}
