// Stand-in for com.jalsatra.onpos.utils.Util, a helper class of the device maker's on-device SDK (onposmachine.jar,
// which can't be had), with only the members the tree calls: the board's hardware-config type (empty on a board
// without one), the device's real model (the tree's own SystemUtil rule), reading a one-line sysfs node, and a byte
// as two hex digits.
package com.jalsatra.onpos.utils;

import com.jalsatra.hardwaresdk.utils.SystemProperties;
import com.ralrolia.device.devicemng.utils.SystemUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class Util {

    /** the system property a board with a hardware-config (hwcfc) variant sets to its nodes-xml type */
    private static final String HWCFC_NODES_XML_TYPE_PROP = "ro.hwcfc.nodes.xml.type";

    /** "" when the board has no hardware-config variant */
    public static String getHWCFCNodesXmlType() {
        return SystemProperties.get(HWCFC_NODES_XML_TYPE_PROP, "");
    }

    public static String getRealModel() {
        return SystemUtil.getRealModel();
    }

    /**
     * The first line of the file, trimmed (sysfs nodes hold one value and a line end); null when it can't be read.
     */
    public static String readFileContent(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return null;
        }
    }

    /** the byte as two lower-case hex digits: 0x0A gives "0a" */
    public static String filterHexByteToString(byte num) {
        return String.format("%02x", num & 0xFF);
    }
}
