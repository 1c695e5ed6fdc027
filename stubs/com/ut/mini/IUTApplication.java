// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: what the host app
// tells the SDK about itself.
package com.ut.mini;

import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;

public interface IUTApplication {

    String getUTAppVersion();

    String getUTChannel();

    IUTRequestAuthentication getUTRequestAuthInstance();

    boolean isUTLogEnable();

    boolean isAliyunOsSystem();

    boolean isUTCrashHandlerDisable();

    IUTCrashCaughtListner getUTCrashCraughtListener();
}
