/*
 * Reports the lifecycle state of a local server component and relays other queries to it.
 * queryLsLifecycleStatus picks a master device from the bound-device list. If this device is the
 * master, it asks a content provider directly; otherwise it opens a TCP client to the master and
 * sends it a "device.queryls" command. Either way, the outcome is sent as a local broadcast
 * carrying a JSON LocalserverStatusEntity under "ls_status". Every provider query first asks the
 * ".wrap" authority whether the switch has finished, uses a switched-path URI if so, and falls
 * back to the base authority.
 */
package com.ralrolia.device.biz.localnetwork.localserver

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralrolia.device.base.common.utils.ThreadUtil
import com.ralrolia.device.biz.activation.ActivationBiz
import com.ralrolia.device.biz.devicelist.DeviceListBiz
import com.ralrolia.device.biz.environment.EnvironmentUtil
import com.ralrolia.device.biz.localnetwork.CommonTcpReq
import com.ralrolia.device.biz.localnetwork.ConnectivityHelper
import com.ralrolia.device.biz.localnetwork.LocalNetworkBiz
import com.ralrolia.device.devicemng.android.DeviceErrorCodeEnum
import com.ralrolia.device.devicemng.data.MasterSlaveEntity
import com.ralrolia.device.devicemng.model.LocalserverStatusEntity
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil
import com.ralrolia.device.devicemng.utils.LogUtil
import com.ralrolia.device.domain.entity.BindDevicesEntity
import com.ralrolia.device.utils.AppContextUtils
import com.ralrolia.saas.pos.lan.Util
import com.ralrolia.saas.pos.lan.client.ConnectionState
import com.ralrolia.saas.pos.lan.client.TCPClient
import com.ralrolia.saas.pos.lan.message.Message

import kotlin.LazyThreadSafetyMode

/**
 * Has a private constructor, so the only way to get an object is the lazily created instance in
 * the companion object.
 */
class LocalserverStatusProcessor private constructor() {
    private val mIsDebug = EnvironmentUtil.isDebug(AppContextUtils.getAppContext())

    /**
     * 1.去服务端和本地，获取设备绑定关系列表。
     *
     * 2.在设备关系中找到mode为1的主pos。
     *
     * 3.如果本机为主POS，直接调用自身查询LocalServer接口。
     *
     * 4.如果本机非主POS，根据主POS的IP连接主pos。
     *
     * 5.调用主POS的查询LocalServer的lifecycle状态接口。
     */
    fun queryLsLifecycleStatus() {
        // Starts as an empty list, not null, so if onSuccess never assigns it before the check
        // below, the empty-list branch still triggers the local fallback.
        var deviceList: List<BindDevicesEntity>? = ArrayList()
        // 1 .server端获取最新绑定设备列表
        DeviceListBiz.getInstance(AppContextUtils.getAppContext())
            .fetchDeviceList(object : DeviceListBiz.FetchResultListener {
                // Only a list delivered before fetchDeviceList returns is seen by the checks that
                // follow, because they read deviceList right after the call.
                override fun onSuccess(list: MutableList<BindDevicesEntity>?) {
                    LogUtil.i(TAG, "queryLsLifecycleStatus#fetchDeviceList成功->$list")
                    deviceList = list
                }

                override fun onFailure(error: Exception?) {
                    LogUtil.i(TAG, "queryLsLifecycleStatus#fetchDeviceList失败->${error?.message}")
                }

            })
        // An empty server list is treated the same as a failed fetch, and the locally stored
        // device entities are used instead.
        if (deviceList == null || deviceList!!.isEmpty()) {
            //2 . 2.1服务器拉取失败，试试本地是否存在数据-容错处理
            deviceList = DeviceListBiz.getInstance(AppContextUtils.getAppContext()).deviceEntityList
            LogUtil.i(TAG, "queryLsLifecycleStatus#从本地数据库获取的设备列表数据->" + deviceList)
        }
        // When neither the server nor local storage yields any entries, one error broadcast is
        // sent and no connection is attempted.
        if (deviceList == null || deviceList!!.isEmpty()) {
            // 3 . 3.1如果在server端和本地，都获取不到设备关系，那么直接报错，记录日志，提示找不到设备信息
            LogUtil.i(TAG, "queryLsLifecycleStatus#设备列表失败[本地兜底后的数据]")
            sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR)
            return
        }
        val activationEntity = ActivationBiz.getActivationInfoFromLocal(AppContextUtils.getAppContext())
        // A device counts as local only when both storeId matches shopId and deviceId matches.
        // This value is only logged.
        val localPosIp = deviceList?.firstOrNull { it.storeId == activationEntity.shopId && it.deviceId == activationEntity.deviceId }?.ipv4
        LogUtil.i(
            TAG,
            "queryLsLifecycleStatus#本机的激活信息->$activationEntity，localPosIp:$localPosIp"
        )

        // If several entries have mode 1, the first in list order is taken as the master.
        val masterPos = deviceList?.firstOrNull { it.mode == 1 }
        if (masterPos == null) {
            // server端deviceList，根本就没有 mode==1，即为错误。
            //4 . 4.1如果没有找到主POS设备，那么直接报错，记录日志，提示找不到主POS信息
            sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_IS_MASTER_ERROR)
            return
        }
        var masterPosIp = masterPos.ipv4
        // The master counts as this device only when both deviceId and storeId equal the local
        // activation data.
        if (masterPos.deviceId == activationEntity.deviceId && masterPos.storeId == activationEntity.shopId) {
            LogUtil.i(
                TAG,
                "queryLsLifecycleStatus#是主pos，该pos的ip地址为:$masterPosIp"
            )
            // The reported IP becomes loopback, not the master's LAN address, because the query
            // goes to the local provider.
            masterPosIp = "127.0.0.1"
            //4 . 4.2本机的信息就是主POS信息。那么统一都是去内部取LocalServer的lifecycle状态
            LogUtil.i(TAG, "queryLsLifecycleStatus#本pos就是主pos！！")
            var localserverResult = LocalserverStatusEntity()
            val status = queryLsLifecycleStatusFromProvider()
            // The provider answer is read as "status#errorCode". For example, "ERROR#E1" gives
            // status ERROR and errorCode E1, while "READY#E1" gives status READY with an empty
            // errorCode. With no '#', status keeps the entity default and errorCode stays "".
            val statusList = status.split("#")
            localserverResult.errorCode = ""
            if (statusList.size > 1) {
                localserverResult.status = statusList[0]
                localserverResult.errorCode = statusList[1]
                if (statusList[0] == "READY") {
                    localserverResult.errorCode = ""
                }
            }
            localserverResult.ip = masterPosIp
            sendLsEvent(localserverResult)
        } else {
            //4 . 4.2检测主POS ip的连通性，连通后调用api接口方法：查询LocalServer的lifecycle状态status
            LogUtil.i(
                TAG,
                "主pos不是本机，为此需要去检测主pos ip->" +
                        "$masterPosIp" + "的连通性"
            )
            // Connectivity is checked on TCP port 1790. Success hands over a connected client, and
            // failure broadcasts a connect error.
            ConnectivityHelper.checkDeviceConnectivity(masterPosIp, 1790, object : ConnectivityHelper.ConnectListener {
                override fun onSuccess(tcpClient: TCPClient?) {
                    // The IP is taken from the client's actual address, and that address is what
                    // callMsgByTcpClient stamps into the result.
                    masterPosIp = tcpClient?.tcpAddress?.host
                    // With a null client, no request is sent and no broadcast happens on this
                    // path.
                    tcpClient?.let {
                        LogUtil.i(
                            TAG,
                            "queryLsLifecycleStatus#从pos去连接主pos ip->"
                                    + masterPosIp
                                    + " 成功，连通性测试ok,此时将发送消息去查询！！！"
                        )
                        callMsgByTcpClient(it, masterPosIp)
                    }
                }

                override fun onFailure(e: Exception?) {
                    LogUtil.i(
                        TAG,
                        "queryLsLifecycleStatus#从pos去连接主pos ip->${masterPosIp}失败,异常为:${e?.message}"
                    )
                    sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_CONNECT_MASTER_POS_ERROR) //连接主pos异常
                }

                // A lost connection after connecting triggers no broadcast here.
                override fun onConnectionLost(targetAddress: String?) {
                }

            })

        }


    }

    /**
     * Sends one query request over an already connected client, releases the client through
     * LocalNetworkBiz, and turns the reply into exactly one broadcast or none.
     */
    private fun callMsgByTcpClient(tcpClient: TCPClient, masterIp: String) {
        val req = CommonTcpReq()
        req.cmd = "device.queryls"
        // Each request gets a fresh UUID as reqId.
        req.reqId = Util.uuid()
        req.params = ""
        LogUtil.i(TAG, "callMsgByTcpClient#->req.params:${req.params}")
        // This is checked before calling, so a dropped client yields a send error instead of a
        // call attempt.
        if (tcpClient.connectionState !== ConnectionState.CONNECTED) {
            LogUtil.e(
                TAG, "[client] tcpclient处于未连接状态，不能发送消息"
            )
            sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_SEND_DATA_ERROR)
            return
        }
        var result: Message?
        try {
            // The call is synchronous and returns the reply Message. Any exception here becomes a
            // receive error, and the client is not released on this path.
            result = tcpClient.call(GsonUtil.toJSONString(req))
        } catch (e: Exception) {
            LogUtil.i(TAG, "callMsgByTcpClient#->result:" + "call消息返回的内容异常，" + e.message)
            sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_RECEV_DATA_ERROR)
            return
        }
        //调用退出操作
        LogUtil.i(
            TAG, "call消息返回的内容->" + result?.messageBody + ", 并释放链接"
        )
        // The client is released before the reply is inspected, so every later exit leaves it
        // cleared.
        LocalNetworkBiz.getInstance().clearTcpClient(tcpClient, tcpClient.tcpAddress.host)

        // Only a non-null but empty body counts as a receive error. A null result or null body is
        // passed on to parsing as "".
        if (result != null && result.messageBody != null && result.messageBody.length == 0) {
            LogUtil.i(
                TAG, "call后返回数据失败，内容为空"
            )
            sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_RECEV_DATA_ERROR)
            return
        }
        var lcLifeCycelStatus: LocalserverStatusEntity? = null
        try {
            lcLifeCycelStatus = GsonUtil.jsonToObject(
                result?.messageBody ?: "",
                LocalserverStatusEntity::class.java
            )
        } catch (e: Exception) {
            sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR)
            return
        }
        // The master IP overrides whatever IP the reply carried.
        lcLifeCycelStatus?.ip = masterIp
        // An empty status means failure. A non-empty errorCode is mapped to the first enum
        // constant with the same errorCode, else to a parse error. If both status and errorCode
        // are empty, nothing is broadcast.
        if (lcLifeCycelStatus != null && lcLifeCycelStatus.status.isEmpty()) {
            if (lcLifeCycelStatus.errorCode.isNotEmpty()) {
                for (item in DeviceErrorCodeEnum.values()) {
                    if (item.errorCode == lcLifeCycelStatus.errorCode) {
                        sendLsEvent(item)
                        return
                    }
                }
                sendLsEvent(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR)
            }
            return
        }
        sendLsEvent(lcLifeCycelStatus)
    }

    /**
     * Asks the ".wrap" authority via "querySwitchStatus" and reads boolean "state". A missing
     * bundle, missing key, or any Throwable gives false.
     */
    fun queryLsSwitchSuccess(): Boolean {
        //用于判断切换的流程是否已经完成
        val uri =
            Uri.parse("content://com.ralrolia.saas.pos.localserver.wrap")
        val contentResolver: ContentResolver = AppContextUtils.getAppContext().contentResolver
        var isSwitching = false
        try {
            val bundle =
                contentResolver.call(
                    uri,
                    "querySwitchStatus",
                    null,
                    null
                )
            isSwitching = bundle?.getBoolean("state") ?: false
        } catch (e: Throwable) {
            LogUtil.e(TAG, "queryLsSwitchSuccess() Error：${e.message}")
        }
        LogUtil.i(TAG, "查询切换的状态：$isSwitching")
        return isSwitching
    }


    /**
     * Returns the raw status string that queryLsLifecycleStatus splits on '#'. The target is the
     * local server, given as loopback IP plus this device's deviceId.
     */
    fun queryLsLifecycleStatusFromProvider(): String {
        val activationEntity = ActivationBiz.getActivationInfoFromLocal(AppContextUtils.getAppContext())
        val contentResolver: ContentResolver = AppContextUtils.getAppContext().contentResolver
        val uri =
            Uri.parse("content://com.ralrolia.saas.pos.localserver")
        val bundleData = Bundle()
        bundleData.putString("ip", "127.0.0.1")
        bundleData.putString("deviceId", activationEntity.deviceId)
        var bundle: Bundle? = null
        // Only after a finished switch is the ".shell.wrap" authority tried first. A Throwable
        // there leaves bundle null, so the base authority is used next.
        val isSwitchSuccess = queryLsSwitchSuccess()
        if (isSwitchSuccess) {
            try {
                val uriWrap =
                    Uri.parse("content://com.ralrolia.saas.pos.localserver.shell.wrap")
                bundle =
                    contentResolver.call(
                        uriWrap,
                        "queryLsLifecycleStatus",
                        null,
                        bundleData
                    )
            } catch (e: Throwable) {
                LogUtil.e(TAG, "queryLsLifecycleStatusFromProvider() Error：${e.message}")
            }
        }

        try {

            // A reply from the switched path with an empty or missing "status" is retried once on
            // the base authority.
            if (bundle != null) {
                var tempResult = bundle.getString("status") ?: ""
                if (tempResult.isEmpty()) {
                    //重试
                    bundle = contentResolver.call(
                        uri,
                        "queryLsLifecycleStatus",
                        null,
                        bundleData
                    )
                }
            } else {
                bundle = contentResolver.call(
                    uri,
                    "queryLsLifecycleStatus",
                    null,
                    bundleData
                )
            }
        } catch (e: Throwable) {
            println(e)
        }

        // If no bundle or no "status" string was obtained, the result is the code of
        // DEVICE_API_UNKNOWN.
        val result = bundle?.getString("status") ?: DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.code
        LogUtil.i(TAG, "从ls查询到的结果为:$result")
        return result
    }

    /**
     * Sends the entity as JSON under "ls_status". Through LocalBroadcastManager it only reaches
     * receivers registered in this app process.
     */
    private fun sendLsEvent(locServerEntity: LocalserverStatusEntity?) {
        val intent = Intent(BROADCAST_ACTION_LOCALSERVER_STATUS)
        val status = GsonUtil.toJSONString(locServerEntity)
        intent.putExtra("ls_status", status)
        LogUtil.i(TAG, "发送的数据->$status")
        LocalBroadcastManager.getInstance(AppContextUtils.getAppContext()).sendBroadcast(intent)
    }

    /**
     * Public overload used for every error result. It fills errorCode from the enum, and a null ip
     * or status becomes "". The calls in this class pass only the enum, so ip and status are sent
     * empty.
     */
    fun sendLsEvent(enum: DeviceErrorCodeEnum, ip: String? = "", status: String? = "") {
        val intent = Intent(BROADCAST_ACTION_LOCALSERVER_STATUS)
        val localserverStatusEntity = LocalserverStatusEntity()
        localserverStatusEntity.errorCode = enum.errorCode
        localserverStatusEntity.ip = ip ?: ""
        localserverStatusEntity.status = status ?: ""
        val tempStatus = GsonUtil.toJSONString(localserverStatusEntity)
        intent.putExtra("ls_status", tempStatus)
        LogUtil.i(TAG, "发送的数据->$tempStatus")
        LocalBroadcastManager.getInstance(AppContextUtils.getAppContext()).sendBroadcast(intent)
    }

    /**
     * Returns "versionCode#versionName". For example, code "12" and name "1.2.0" give "12#1.2.0",
     * and when neither key is present the result is "#".
     */
    fun queryLsInternalVersion(): String {
        val contentResolver: ContentResolver = AppContextUtils.getAppContext().contentResolver
        val uriWrap =
            Uri.parse("content://com.ralrolia.saas.pos.localserver.wrap")
        val uri =
            Uri.parse("content://com.ralrolia.saas.pos.localserver")
        var bundle: Bundle? = null
        // The ".wrap" authority is tried only after a finished switch. Exceptions from it are
        // printed and leave bundle null for the fallback below.
        val isSwitchSuccess = queryLsSwitchSuccess()
        if (isSwitchSuccess) {
            try {
                bundle =
                    contentResolver.call(
                        uriWrap,
                        "queryLsInternalVersion",
                        null,
                        null
                    )
            } catch (e: Throwable) {
                println(e)
            }
        }
        try {
            // The retry on the base authority is decided by an empty "version_name" alone, even if
            // "version_code" is present.
            if (bundle != null) {
                var tempResult = bundle.getString("version_name") ?: ""
                if (tempResult.isEmpty()) {
                    //重试
                    bundle = contentResolver.call(
                        uri,
                        "queryLsInternalVersion",
                        null,
                        null
                    )
                }
            } else {
                bundle = contentResolver.call(
                    uri,
                    "queryLsInternalVersion",
                    null,
                    null
                )
            }
        } catch (e: Throwable) {
            println(e)
        }

        val code = bundle?.getString("version_code") ?: ""
        val name = bundle?.getString("version_name") ?: ""
        val result = "$code#$name"
        LogUtil.i(TAG, "从ls查询到的内部版本结果为:$result")
        return result
    }

    /**
     * Passes timeOut to the provider under "timeOut" and returns its "ls_data_upload_status"
     * string, in the form "status#errorCode".
     */
    fun queryLsDataUploadStatus(timeOut: Int): String {
        val contentResolver: ContentResolver = AppContextUtils.getAppContext().contentResolver
        val uriWrap =
            Uri.parse("content://com.ralrolia.saas.pos.localserver.wrap")
        val uri =
            Uri.parse("content://com.ralrolia.saas.pos.localserver")
        val bundleData = Bundle()
        var isSwitchSuccess = false
        bundleData.putInt("timeOut", timeOut)
        var bundle: Bundle? = null
        isSwitchSuccess = queryLsSwitchSuccess()
        if (isSwitchSuccess) {
            try {
                bundle = contentResolver.call(
                    uriWrap,
                    "queryLsDataUploadStatus",
                    null,
                    bundleData
                )
            } catch (e: Throwable) {
                LogUtil.e(TAG, "queryLsDataUploadStatus() Error1：${e.message}")
            }
        }
        // Unlike the lifecycle and version queries, the base authority is tried only when no
        // bundle came back. A bundle lacking the key is not retried.
        if (bundle == null) {
            try {
                bundle = contentResolver.call(
                    uri,
                    "queryLsDataUploadStatus",
                    null,
                    bundleData
                )
            } catch (e: Throwable) {
                LogUtil.e(TAG, "queryLsDataUploadStatus() Error2：${e.message}")
            }
        }

        val tempResult = bundle?.getString("ls_data_upload_status") ?: ""
        // Default when the key is absent or empty: status 0 with the errorCode of
        // DEVICE_API_UNKNOWN.
        var result = "0#${DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.errorCode}" //status#errorCode
        // Needs a non-null bundle, the key, and a non-empty value; anything else keeps the default
        // and logs that the interface does not exist.
        if (bundle != null && bundle.containsKey("ls_data_upload_status") && tempResult.isNotEmpty()) {
            result = tempResult
            LogUtil.i(TAG, "从ls查询到数据上翻状态结果为:$result")
        } else {
            LogUtil.i(TAG, "queryLsDataUploadStatus#接口不存在")
        }

        return result
    }


    /**
     * Reboot操作
     * @return String，result#errorCode
     */
    fun doMasterSlaveSwitchBoot(entity: MasterSlaveEntity): String {
        // Sends the entity as JSON under "master_slave_entity" to provider method
        // "doMasterSlaveSwitchBoot", and returns its "do_master_slave_switch_boot" string or the
        // same unknown-error default.
        LogUtil.i(TAG, "call doMasterSlaveSwitchBoot#")
        val contentResolver: ContentResolver = AppContextUtils.getAppContext().contentResolver
        val uriWrap =
            Uri.parse("content://com.ralrolia.saas.pos.localserver.wrap")
        val uri =
            Uri.parse("content://com.ralrolia.saas.pos.localserver")
        val bundleData = Bundle()
        bundleData.putString("master_slave_entity", GsonUtil.toJSONString(entity))
        var bundle: Bundle? = null
        val isSwitchSuccess = queryLsSwitchSuccess()
        if (isSwitchSuccess) {
            try {
                bundle = contentResolver.call(
                    uriWrap,
                    "doMasterSlaveSwitchBoot",
                    null,
                    bundleData
                )
            } catch (e: Throwable) {
                println(e)
            }
        }
        // The base authority is used only if the switched path gave no bundle, including when it
        // threw.
        if (bundle == null) {
            try {
                bundle = contentResolver.call(
                    uri,
                    "doMasterSlaveSwitchBoot",
                    null,
                    bundleData
                )
            } catch (e: Throwable) {
                println(e)
            }
        }

        // Both the key check and a non-empty value are needed before the provider answer replaces
        // the "0#<unknown errorCode>" default.
        val tempResult = bundle?.getString("do_master_slave_switch_boot") ?: ""
        var result = "0#${DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.errorCode}" //status#errorCode
        if (bundle != null && bundle.containsKey("do_master_slave_switch_boot") && tempResult.isNotEmpty()) {
            result = tempResult
            LogUtil.i(TAG, "doMasterSlaveSwitchBoot#:$result")
        } else {
            LogUtil.i(TAG, "doMasterSlaveSwitchBoot#接口不存在")
        }

        return result
    }

    /**
     * Starts a new device-list fetch on a worker thread without a listener, so nothing here
     * receives its result.
     */
    fun retryFetchDeviceList() {
        ThreadUtil.runOnWorkThread {
            DeviceListBiz.getInstance(AppContextUtils.getAppContext()).fetchDeviceList()
        }
    }

    companion object {
        private const val TAG = "LocalserverStatusProcessor"
        /**
         * JvmStatic exposes the instance as a static getter to Java callers. SYNCHRONIZED lazy
         * makes concurrent first calls share one object.
         */
        @JvmStatic
        val instance: LocalserverStatusProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalserverStatusProcessor() }
        /**
         * Receivers of the status broadcast must register for this action and read the "ls_status"
         * extra.
         */
        private const val BROADCAST_ACTION_LOCALSERVER_STATUS = "com.ralrolia.android.device.LOCALSERVER_STATUS"
    }
}
