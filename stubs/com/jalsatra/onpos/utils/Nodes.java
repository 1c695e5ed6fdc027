// Stand-in for com.jalsatra.onpos.utils.Nodes, the device-node lookup of the device maker's on-device SDK
// (onposmachine.jar, which can't be had), with only the members the tree calls. Node paths come from the board's
// nodes xml through the tree's NodesXml; a missing node reads as Values.STRING_NOT_SUPPORT.
package com.jalsatra.onpos.utils;

import com.jalsatra.hardwaresdk.utils.NodesXml;

public class Nodes {

    /** the DB9 serial port's tty node, e.g. /dev/ttyS3 */
    public static String getTtyDb9() {
        return NodesXml.getOnPosNodesValue(NodesXml.XmlNodesMajorType.XML_NODES_OTHERS,
                NodesXml.XmlNodesMinorType.XML_NODES_OTHERS_TTYDB9);
    }

    public static boolean isNodeAbnormalString(String node) {
        return node == null || node.trim().isEmpty() || Values.STRING_NOT_SUPPORT.equals(node);
    }
}
