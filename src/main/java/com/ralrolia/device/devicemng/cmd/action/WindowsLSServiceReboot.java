package com.ralrolia.device.devicemng.cmd.action;

import com.ralrolia.device.devicemng.cmd.ProcessRebooter;
import com.ralrolia.device.devicemng.cmd.RmtCommandCallback;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.utils.LogUtil;

/**
 * Restarts a Windows service by running "net stop", which waits until the service has stopped, and
 * then "sc start" through cmd.exe. The service name is passed as a separate argument.
 */
public class WindowsLSServiceReboot implements ProcessRebooter {

    private static final String TAG = "WindowsLSServiceReboot";
    private RmtCommandCallback<Void> callback;
    private ProcessBuilder processBuilder;


    @Override
    public void setRmtCommandCallback(RmtCommandCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public boolean terminateProcess(String appId, String serviceName) {

        LogUtil.i(TAG, "terminateProcess, appId: " + appId + ", serviceName: " + serviceName);

        // waitFor blocks until net stop exits, and net stop waits until the service has stopped. A
        // return of true means the command finished: its exit code is not consulted, since a service
        // that is not running fails it too, and a service still running makes the start fail.
        processBuilder = new ProcessBuilder("cmd.exe", "/c", "net", "stop", serviceName);

        try {

            startAndWait();

            LogUtil.i(TAG, "terminateProcess, "+serviceName+" 服务已被终止");

            return true;
        } catch (Throwable e) {

            // The failure reaches the callback only when one is set. Otherwise it is just logged.
            if (callback != null) {
                callback.doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "Windows 服务终止失败", e);
            }

            LogUtil.e(TAG, "terminateProcess, Windows 服务终止失败: " + serviceName + ", Throwable: " + e.getMessage(), true);

            e.printStackTrace();

        }

        return false;
    }

    @Override
    public boolean rebootProcess(String appId, String serviceName) {

        LogUtil.i(TAG, "rebootProcess, appId: " + appId + ", serviceName: " + serviceName + ", processBuilder: " + processBuilder);

        // Reuses the builder from terminateProcess by replacing its command. A new one is created
        // if terminateProcess was never called.
        if (processBuilder == null) {

            processBuilder = new ProcessBuilder("cmd.exe", "/c", "sc", "start", serviceName);

        } else {

            processBuilder.command("cmd.exe", "/c", "sc", "start", serviceName);

        }


        try {

            int exitCode = startAndWait();
            if (exitCode != 0) {
                throw new IllegalStateException("sc start exit code: " + exitCode);
            }

            LogUtil.i(TAG, "rebootProcess, "+serviceName+" 服务已被重启");

            return true;
        } catch (Throwable e) {

            LogUtil.e(TAG, "rebootProcess, serviceName: " + serviceName + ", Throwable: " + e.getMessage(), true);

            e.printStackTrace();

            if (callback != null) {

                callback.doCommandFailure(OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "Windows 服务重启失败", e);
            }

        }

        return false;
    }

    /**
     * Runs the builder's command with its input closed (net stop then takes the default "no" when it
     * asks whether to stop dependent services) and waits for it, then closes the process's streams.
     *
     * @return the command's exit code
     */
    private int startAndWait() throws Exception {
        Process process = processBuilder.start();
        try {
            process.getOutputStream().close();
            return process.waitFor();
        } finally {
            process.getInputStream().close();
            process.getErrorStream().close();
        }
    }
}
