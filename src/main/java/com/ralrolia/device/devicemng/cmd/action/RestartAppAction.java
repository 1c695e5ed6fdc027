/*
 * Handles a remote command to restart an application. restartApplication checks that the command's
 * appId is non-empty and names the local server, then reports success right away. It then picks a
 * Windows or Android restart from the os.name property. The instance passes itself as the
 * RmtCommandCallback to whichever rebooter runs. As a result, doCommandSuccess and
 * doCommandFailure are the only route by which outcomes reach RmtOpsStatusReport, along with the
 * held command content and ops callback.
 */
package com.ralrolia.device.devicemng.cmd.action;

import com.ralrolia.device.devicemng.cmd.ProcessRebooter;
import com.ralrolia.device.devicemng.cmd.RmtCommandCallback;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.cmd.RmtOpsStatusReport;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.lang.reflect.Method;

/**
 * 重启应用的远程执行命令
 */
public class RestartAppAction implements RmtCommandCallback<Void> {

    /**
     * System property key whose value chooses between the Windows and Android branches.
     */
    public static final String SYS_PROPERTY_OS_TYPE = "os.name";
    /**
     * 本地服务引擎 LocalServer 在 Windows 平台的服务名称
     */
    private static final String WINDOWS_KPOS_LOCAL_SERVICE_NAME = "AlscKPosLs";
    /**
     * 厨显 KDS 在 Windows 平台的服务名称
     */
    private static final String WINDOWS_KDS_LOCAL_SERVICE_NAME = "AlscKdsLs";
    /**
     * Command whose appId is restarted; each status report is sent for it, and reports are skipped
     * when it is null.
     */
    private final RmtCmdContent cmdContent;
    private final RmtOpsCallback opsCallback;
    /**
     * 应用重启接口
     * 用户可通过外部设置应用重启功能的定制版本，以替换掉默认的结束重拉方案
     */
    private ProcessRebooter androidProcessRebooter;


    public RestartAppAction(RmtCmdContent cmdContent, RmtOpsCallback opsCallback) {
        this.cmdContent = cmdContent;
        this.opsCallback = opsCallback;
    }

    /**
     * Optional; while it is null the Android branch falls back to loading a rebooter by
     * reflection, so it must be set before restartApplication runs to take effect.
     */
    public void setAndroidProcessRebooter(ProcessRebooter androidProcessRebooter) {
        this.androidProcessRebooter = androidProcessRebooter;
    }


    /**
     * 外部协议格式
     * "rmtJsonData": {
     * "appId": "<app-id>"
     * }
     */
    public void restartApplication() {

        String appId = cmdContent.getAppId();
        // A null or empty appId is reported as a failure and no restart is attempted.
        if (appId == null || appId.length() <= 0) {

            doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "重启应用的 appId 不能为空", null);

            return;

        }

        // Any appId other than the local server's is rejected, so from this method the platform
        // branches only ever receive that one appId.
        if (!AppInfoEnum.LOCAL_SERVER.getAppId().equals(appId)) {

            doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "当前仅支持 localserver 的重启", null);

            return;

        }

        // Lower-cased so the match below ignores case: "Windows 10" becomes "windows 10" and takes
        // the Windows branch, while "Linux" contains no "win" and takes the Android branch.
        String osType = System.getProperty(SYS_PROPERTY_OS_TYPE).toLowerCase();

        LogUtil.i(TAG, "restartApplication, appId: " + appId + ", osType: " + osType + ", AndroidProcessRebooter: " + androidProcessRebooter);

        try {


            // Success is reported before the restart starts, so an error from the restart step
            // later adds a failure report for the same command.
            doCommandSuccess(null);

            if (osType.contains("win")) {
                //Windows 操作系统
                restartApplicationInWindows(appId);
            } else {
                //Android 操作系统
                restartApplicationInAndroid(appId);
            }


        } catch (Throwable e) {

            doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "应用的的重启失败【" + appId + "】", e);

            e.printStackTrace();

        }


    }

    private static final String TAG = "RestartAppAction";

    private void restartApplicationInWindows(String appId) {

        String serviceName = null;


        // Maps the appId to its Windows service name; an appId with no mapping is reported as a
        // failure instead of being restarted.
        if (AppInfoEnum.LOCAL_SERVER.getAppId().equals(appId)) {
            //本地服务引擎 LocalServer
            serviceName = WINDOWS_KPOS_LOCAL_SERVICE_NAME;
        } else if (AppInfoEnum.KDS.getAppId().equals(appId)) {
            //厨显应用 KDS
            serviceName = WINDOWS_KDS_LOCAL_SERVICE_NAME;
        }

        if (serviceName != null) {

            ProcessRebooter processRebooter = new WindowsLSServiceReboot();
            processRebooter.setRmtCommandCallback(this);

            // Stop and start run in sequence and their boolean results are not checked here; the
            // rebooter reports its own failures through this callback, and the start is attempted
            // even after a failed stop.
            processRebooter.terminateProcess(appId, serviceName);
            processRebooter.rebootProcess(appId, serviceName);

        } else {

            doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "Windows 平台暂不支持【" + appId + "】应用的的重启", null);

        }
    }

    /**
     * 为了支持直接调用版本，也支持通过反射调用
     *
     * @param appId 应用 appId
     */
    protected void restartApplicationInAndroid(String appId) {

        // An injected rebooter takes priority. Reboot runs only when terminate returned true, and
        // success is reported only when both did. A false result therefore ends without any report
        // from this method.
        if (androidProcessRebooter != null) {
            try {

                androidProcessRebooter.setRmtCommandCallback(this);

                boolean isSuccess = androidProcessRebooter.terminateProcess(appId, null);
                if (isSuccess) {
                    isSuccess = androidProcessRebooter.rebootProcess(appId, null);
                }

                if (isSuccess){

                    doCommandSuccess(null);

                }

            } catch (Throwable e) {

                doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "重启 Android 应用失败", e);

                e.printStackTrace();


            }
        } else {

            // Success is reported before the reflective attempt, which sends another report on its
            // own outcome.
            doCommandSuccess(null);

            reflectAndroidProcessReboot(appId);

        }


    }

    private static final String REFLECT_ANDROID_PROCESS_REBOOTER_CLASS_NAME = "com.ralrolia.device.devicemng.android.AndroidProcessReboot";
    private static final String REFLECT_ANDROID_PROCESS_REBOOTER_SET_CALLBACK_METHOD = "setRmtCommandCallback";
    private static final String REFLECT_ANDROID_PROCESS_REBOOTER_TERMINATE_PROCESS_METHOD = "terminateProcess";
    private static final String REFLECT_ANDROID_PROCESS_REBOOTER_REBOOT_PROCESS_METHOD = "rebootProcess";

    private void reflectAndroidProcessReboot(String appId) {
        /**
         * 通过反射尝试执行重启 Android 应用动作
         */
        try {

            // Requires the named class to have an accessible no-argument constructor; a missing
            // class, a missing method or an exception from any invoked method lands in the catch
            // and becomes a failure report.
            Class clazz = Class.forName(REFLECT_ANDROID_PROCESS_REBOOTER_CLASS_NAME);
            Object rebootObj = clazz.newInstance();

            LogUtil.i(TAG, "reflectAndroidProcessReboot, clazz: " + clazz + ", rebootObj: " + rebootObj);

            // getDeclaredMethod finds only methods declared on the loaded class itself, not
            // inherited ones.
            Method setCallbackMethod = clazz.getDeclaredMethod(REFLECT_ANDROID_PROCESS_REBOOTER_SET_CALLBACK_METHOD, RmtCommandCallback.class);

            Object result = setCallbackMethod.invoke(rebootObj, this);

            Method terminateMethod = clazz.getDeclaredMethod(REFLECT_ANDROID_PROCESS_REBOOTER_TERMINATE_PROCESS_METHOD, String.class, String.class);

            // Results of terminate and reboot are only logged, so reboot runs and success is
            // reported whatever terminate returned.
            result = terminateMethod.invoke(rebootObj, appId, null);

            LogUtil.i(TAG, "reflectAndroidProcessReboot-" + REFLECT_ANDROID_PROCESS_REBOOTER_TERMINATE_PROCESS_METHOD + ", result: " + result);

            Method rebootMethod = clazz.getDeclaredMethod(REFLECT_ANDROID_PROCESS_REBOOTER_REBOOT_PROCESS_METHOD, String.class, String.class);

            result = rebootMethod.invoke(rebootObj, appId, null);

            LogUtil.i(TAG, "reflectAndroidProcessReboot-" + REFLECT_ANDROID_PROCESS_REBOOTER_REBOOT_PROCESS_METHOD + ", result: " + result);

            doCommandSuccess(null);

        } catch (Throwable e) {

            doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "反射 AndroidProcessReboot 重启应用失败", e);

            e.printStackTrace();


        }

    }

    /**
     * Sends a success status with a fixed message; with null command content only the log line is
     * written.
     */
    @Override
    public void doCommandSuccess(Void result) {

        LogUtil.i(TAG, "restartApplication, doCommandSuccess, cmdContent: " + (cmdContent != null));

        if (cmdContent != null) {

            RmtOpsStatusReport.successStatus(cmdContent, "应用重启完成", opsCallback);

        }

    }

    /**
     * Logs the code, the message and the throwable's message, then forwards code and message to
     * the status report; the throwable itself is not passed on.
     */
    @Override
    public void doCommandFailure(OpsCommandErrorCode opsCommandErrorCode, String message, Throwable throwable) {

        LogUtil.e(TAG, "restartApplication, doCommandFailure, cmdContent: " + (cmdContent != null) + ", OpsCommandErrorCode: " + opsCommandErrorCode + ", message: " + message + ", Throwable: " + (throwable != null ? throwable.getMessage() : null), true, "RemoteDevOps");

        if (cmdContent != null) {

            RmtOpsStatusReport.failedStatus(cmdContent, opsCommandErrorCode, message, opsCallback);

        }

    }
}
