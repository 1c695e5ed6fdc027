// Stand-in for com.jalsatra.onpos.elecscalemanager.ElecScaleDeviceUtil, the device maker's SDK class
// (onposmachine.jar, which can't be had) that finds the USB-serial cable of an electronic scale, with only the
// members the tree calls. The scale's serial node is the path in the system property "onpos.elecscale.node" when
// set, else the first /dev/ttyUSB* node; its USB ids are read from sysfs when there (0 otherwise). A scale cable is
// one of the common USB-serial bridges (CH340, PL2303, FTDI, CP210x). There is no device-id xml (path and version "").
package com.jalsatra.onpos.elecscalemanager;

import android.hardware.usb.UsbDevice;
import android.os.SystemClock;

import com.jalsatra.onpos.utils.Util;

import java.io.File;
import java.util.Arrays;

public class ElecScaleDeviceUtil {

    public static final String NODE_PROPERTY = "onpos.elecscale.node";
    private static final String DEV_DIR = "/dev";
    private static final String TTY_USB_PREFIX = "ttyUSB";
    /** vendor id, product id */
    private static final int[][] SCALE_CABLE_IDS = {{0x1a86, 0x7523}, {0x067b, 0x2303}, {0x0403, 0x6001}, {0x10c4, 0xea60}};
    private static final int LOOKUP_TIMES = 3;
    private static final long LOOKUP_INTERVAL_MS = 100;

    public static class NodesInfo {
        public int idvendor;
        public int idproduct;
        public String devicenode;
    }

    /** looks a few times, since the node appears a moment after the cable is plugged in; null when there is none */
    public static NodesInfo getDeviceNodeInfoTimes() {
        for (int i = 0; i < LOOKUP_TIMES; i++) {
            NodesInfo info = getDeviceNodeInfo();
            if (info != null) {
                return info;
            }
            SystemClock.sleep(LOOKUP_INTERVAL_MS);
        }
        return null;
    }

    public static String getDeviceNodeAddressTimes() {
        NodesInfo info = getDeviceNodeInfoTimes();
        return info == null ? null : info.devicenode;
    }

    public static boolean isDeviceConnected() {
        return getDeviceNodeInfo() != null;
    }

    public static boolean isElecScaleDevice(UsbDevice device) {
        if (device == null) {
            return false;
        }
        for (int[] ids : SCALE_CABLE_IDS) {
            if (ids[0] == device.getVendorId() && ids[1] == device.getProductId()) {
                return true;
            }
        }
        return false;
    }

    public static String getXmlFilePath() {
        return "";
    }

    public static String getXmlVersion() {
        return "";
    }

    private static NodesInfo getDeviceNodeInfo() {
        String node = System.getProperty(NODE_PROPERTY);
        if (node == null || node.isEmpty()) {
            String[] ttys = new File(DEV_DIR).list((dir, name) -> name.startsWith(TTY_USB_PREFIX));
            if (ttys == null || ttys.length == 0) {
                return null;
            }
            Arrays.sort(ttys);
            node = DEV_DIR + "/" + ttys[0];
        }
        if (!new File(node).exists()) {
            return null;
        }
        NodesInfo info = new NodesInfo();
        info.devicenode = node;
        // sysfs: /sys/class/tty/<tty>/device is the USB interface; its parent is the USB device
        String usbDevice = "/sys/class/tty/" + new File(node).getName() + "/device/../../";
        info.idvendor = parseHex(Util.readFileContent(usbDevice + "idVendor"));
        info.idproduct = parseHex(Util.readFileContent(usbDevice + "idProduct"));
        return info;
    }

    private static int parseHex(String value) {
        try {
            return Integer.parseInt(value, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
