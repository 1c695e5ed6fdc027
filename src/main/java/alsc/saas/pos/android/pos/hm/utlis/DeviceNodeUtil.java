package alsc.saas.pos.android.pos.hm.utlis;

import alsc.saas.pos.peripheral.common.log.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Finds the serial device node (/dev/ttyACMx or /dev/ttyUSBx) of a USB device by its vendor and
 * product id, read from the tty's sysfs entry.
 */
public class DeviceNodeUtil {
    private static final String TAG = "DeviceNodeUtil";
    private static final String TTY_CLASS_DIR = "/sys/class/tty/";

    /**
     * @return the device node, or null when no ttyACM / ttyUSB node belongs to vid:pid
     */
    public static String getCharNodeByUSBid(int vid, int pid) {
        File[] files = new File(TTY_CLASS_DIR).listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            String name = file.getName();
            // ttyUSB ids sit one directory level higher than ttyACM ids.
            String up;
            if (name.startsWith("ttyACM")) {
                up = "/../../../";
            } else if (name.startsWith("ttyUSB")) {
                up = "/../../../../";
            } else {
                continue;
            }
            try {
                int vendorId = Integer.parseInt(readDevNode(file.getAbsolutePath() + up + "idVendor"), 16);
                int productId = Integer.parseInt(readDevNode(file.getAbsolutePath() + up + "idProduct"), 16);
                if (vendorId == vid && productId == pid) {
                    return "/dev/" + name;
                }
            } catch (Exception e) {
                LogUtils.i(TAG, "getCharNodeByUSBid, 读取节点id失败: " + name + ", " + e);
            }
        }
        return null;
    }

    private static String readDevNode(String path) throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine().trim();
        }
    }
}
