/*
 * Adapts the hardware SDK's single-APK and multi-APK install callbacks to an ISilentInstallProcess
 * listener. The three-argument constructor serves one-by-one installs: it stores the target and a
 * callSuccess flag that lets onSuccess forward that target. The one-argument constructor leaves
 * target null and callSuccess false, so only onFailure and onFinish reach the listener. onStart
 * and onInstalling only log.
 */
package app.upgrade.action;

import com.ralrolia.pos.appstore.android.sdk.able.ISilentInstallProcess;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.jalsatra.hardwaresdk.callback.IPosApkInstallCallback;
import com.jalsatra.hardwaresdk.callback.IPosApksInstallCallback;

public class InstallSilentCallbackImpl implements IPosApkInstallCallback, IPosApksInstallCallback {

    // 监听接口
    public final ISilentInstallProcess processListener;
    // 安装应用标识
    public String target;
    // 是否调用成功
    public boolean callSuccess = false;

    public InstallSilentCallbackImpl(boolean callSuccess, String target, ISilentInstallProcess processListener) {
        this.target = target;
        this.callSuccess = callSuccess;
        this.processListener = processListener;
    }

    public InstallSilentCallbackImpl(ISilentInstallProcess processListener) {
        this.processListener = processListener;
    }

    @Override
    public void onFailure(String errMsg) {
        Logger.info("InstallSilentCallbackImpl", "onFailure, target："
                + this.target + "，message: " + errMsg);
        if (null != processListener) {
            // The error message text is passed in the parameter the listener names target.
            processListener.onSilentInstallFailure(errMsg);
        }
    }

    @Override
    public void onFinish(String packageNameList) {
        Logger.info("InstallSilentCallbackImpl", "Install-onFinish, result: " + packageNameList);
        if (null != processListener) {
            // The raw package list string is forwarded unparsed.
            processListener.onSilentInstallCompleted(packageNameList);
        }
    }

    @Override
    public void onInstalling() {
        Logger.info("InstallSilentCallbackImpl", "onInstalling, "
                + ", target：" + this.target);
    }

    @Override
    public void onStart() {
        Logger.info("InstallSilentCallbackImpl", "onStart, target："
                + this.target);
    }

    @Override
    public void onSuccess(String packageName) {
        Logger.info("InstallSilentCallbackImpl", "onSuccess, target: "
                + this.target + ", packageName：" + packageName + ", isCallSuccess: " + callSuccess);
        // 响应静默安装成功只在单个ApkInstall接口使用
        if (callSuccess) {
            if (null != processListener) {
                // Forwards the stored target rather than the packageName the SDK reported, so the
                // listener can compare it with the host target key.
                processListener.onSilentInstallSuccess(target);
            }
        }
    }
}
