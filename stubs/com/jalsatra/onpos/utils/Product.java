// Stand-in for com.jalsatra.onpos.utils.Product, the hardware vendor's on-device SDK class that tells what
// the device supports (the vendor SDK can't be had). It answers from what this device reports: the
// hardware scanner from the presence of the hardware service APK, brand / model from android.os.Build;
// everything else is "not supported". A board cash box is there only once attached (a test attaches one);
// doOpenCashBox counts the opens of an attached box and does nothing without one.
package com.jalsatra.onpos.utils;

import android.content.Context;
import android.os.Build;

import alsc.saas.pos.peripheral.common.AppContextKt;
import alsc.saas.pos.peripheral.common.help.Utils;

public class Product {

    /** the hardware service APK that drives the device's scanner, card reader and scale */
    private static final String HARDWARE_SERVICE_PACKAGE = "com.jalsatra.hardwaresdk.service";

    public static boolean isSupportScanner() {
        return isSupportHWScanner() || isSupportSoftwareScanner();
    }

    /** hardware decoding goes through the hardware service: supported where it is installed */
    public static boolean isSupportHWScanner() {
        Context context = AppContextKt.getAppContext();
        return context != null && Utils.isAppInstalled(context, HARDWARE_SERVICE_PACKAGE);
    }

    public static boolean isSupportSoftwareScanner() {
        return false;
    }

    public static boolean isSupportExternalSoftwareScanner() {
        return false;
    }

    public static boolean isBrandHongYun() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().contains("hongyun");
    }

    public static boolean isProductRK3288HY1500() {
        return Build.HARDWARE != null && Build.HARDWARE.toLowerCase().contains("rk3288")
                && Build.MODEL != null && Build.MODEL.toUpperCase().contains("HY1500");
    }

    public static boolean isSupportElecScaleTtyDB9Interface() {
        return false;
    }

    private static boolean boardCashbox;
    private static int cashBoxOpens;

    public static void attachBoardCashbox(boolean attached) {
        boardCashbox = attached;
    }

    public static int getCashBoxOpens() {
        return cashBoxOpens;
    }

    public static boolean isSupportBoardCashbox() {
        return boardCashbox;
    }

    public static void doOpenCashBox() {
        if (boardCashbox) {
            cashBoxOpens++;
        }
    }
}
