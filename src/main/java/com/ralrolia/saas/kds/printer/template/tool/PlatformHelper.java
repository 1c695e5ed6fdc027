/*
 * Guesses the runtime platform from the os.name system property. Names containing win or mac count
 * as desktop, and anything else, including an empty name, counts as Android.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//判断是Android还是windows
public class PlatformHelper {
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /****
     * 判断当前是否是windows或者mac
     * @return
     */
    public static boolean isSystemWindows() {
        boolean flag = false;
        try {
            String os = getOsName();
            if (os.contains("win") || os.contains("mac")) {
                //系统是windows或mac
                flag = true;
            } else {
                flag = false;
            }
        } catch (Throwable tt) {
            LoggerUtil.error(tt, LOGGER, "isSystemWindows error");
        }

        return flag;
    }

    /****
     * 不是windows或mac时视为Android
     * @return
     */
    public static boolean isSystemAndroid() {
        return !isSystemWindows();
    }

    //获取系统名称(小写)，失败返回空串
    public static String getOsName() {
        String osName = "";
        try {
            Properties p = System.getProperties();
            // If os.name is unset, toLowerCase throws; the error is logged and the empty string is
            // returned, which isSystemWindows treats as neither Windows nor Mac, so
            // isSystemAndroid returns true.
            osName = p.getProperty("os.name").toLowerCase();//获得当前操作系统的名称
        } catch (Throwable tt) {
            LoggerUtil.error(tt, LOGGER, "getOsName error");
        }
        return osName;
    }
}
