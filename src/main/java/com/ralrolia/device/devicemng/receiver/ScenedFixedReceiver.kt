/*
 * Receives a serialized remote command and either cancels the task with that command's operateId
 * or hands the command to RemoteCommandBiz for dispatch. Both paths first mark the command as
 * needing status sending and read activation info, which is only logged here. The dispatch
 * callback only logs message, progress and completion events, and no result is sent back to the
 * broadcast's sender.
 */
package com.ralrolia.device.devicemng.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralrolia.device.devicemng.android.AndroidDeviceManager
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz
import com.ralrolia.device.devicemng.cmd.RmtMsgTaskManager
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback
import com.ralrolia.device.devicemng.data.AppInfoEnum
import com.ralrolia.device.devicemng.data.OperateStatusEnum
import com.ralrolia.device.devicemng.data.RmtCmdContent
import com.ralrolia.device.devicemng.utils.LogUtil

/**
 * @description: 激活完成 接收器
 */

class ScenedFixedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra, or one of another type, becomes null through the safe cast, and the
        // receiver then does nothing.
        val cmdContent = intent?.getSerializableExtra("rmtCmdContent") as? RmtCmdContent
        cmdContent?.let {
            intent?.apply {
                val isCancel = getBooleanExtra("isCancel", false)
                val isKPos = getBooleanExtra("isKPos", false)
                // The second argument is the negation of isKPos, which defaults to false, so it is
                // true unless the sender sets isKPos.
                val activationInfo = AndroidDeviceManager.getActivationInfo(context, !isKPos)
                // Set before the branch, so the command object passed to distributeCommand carries
                // the flag.
                cmdContent.isNeedSendStatus = true
                LogUtil.i(TAG, "isCancel=$isCancel isKPos=$isKPos activationInfo=$activationInfo")
                LogUtil.i(TAG, "${AppInfoEnum.getByAppId(cmdContent?.appId)?.appName} type=${cmdContent?.type}")
                if (isCancel) {
                    // Cancelling is keyed on operateId alone, and no other field of the command is
                    // used on this path.
                    RmtMsgTaskManager.getInstance().cancelTask(cmdContent.operateId)
                } else {
                    RemoteCommandBiz.getInstance()
                        .distributeCommand(cmdContent, "", object : RmtOpsCallback {
                            override fun onReceivedMessage(rmtCmdContent: RmtCmdContent?) {
                                LogUtil.i(TAG, "onReceivedMessage rmtCmdContent=$rmtCmdContent")
                            }

                            override fun onOperateStatus(
                                rmtCmdContent: RmtCmdContent?,
                                opsStatus: OperateStatusEnum?,
                                percent: Int?,
                            ) {
                                LogUtil.i(
                                    TAG,
                                    "onOperateStatus operateId=${rmtCmdContent?.operateId} type=${rmtCmdContent?.type} opsStatus=${opsStatus?.desc} percent=$percent"
                                )
                            }

                            override fun onOperateCompleted(rmtCmdContent: RmtCmdContent?, result: String?) {
                                LogUtil.i(
                                    TAG,
                                    "onOperateCompleted operateId=${rmtCmdContent?.operateId} type=${rmtCmdContent?.type} errorMsg=$result"
                                )
                            }
                        }
                        )
                }
            }

        }
    }

    companion object {
        val TAG: String = ScenedFixedReceiver::class.java.simpleName
    }
}
