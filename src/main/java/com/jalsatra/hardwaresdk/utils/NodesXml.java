/*
 * Finds a per-device XML file that describes hardware nodes and reads single attribute values from
 * it. getOnPosNodesXmlFileName builds candidate file names from system properties (SOC platform
 * first, then platform, optionally with the real model and an hwcfc-type suffix) and checks
 * /sdcard/etc/ before /system/etc/, trying model-specific names before generic ones.
 * getOnPosNodesValue resolves the file again on each call and scans it with a pull parser for the
 * first element named by the major type. It returns the requested attribute, or
 * Values.STRING_NOT_SUPPORT when anything is missing or fails. The nested classes hold the element
 * and attribute names that callers pass in, and nothing is cached between calls.
 */
package com.jalsatra.hardwaresdk.utils;

import android.util.Log;

import com.jalsatra.onpos.utils.Util;
import com.jalsatra.onpos.utils.Values;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NodesXml {
    private final static String TAG = "HWDA.OnPosNodesXml";
    public final static boolean DEBUG = false;

    public final static String ONPOS_NODES_XML_FILE_PREFIX = "onpos_nodes_";
    public final static String ONPOS_NODES_XML_FILE_SUFFIX = ".xml";
    public final static String ONPOS_NODES_XML_DEFAULT_FILE = "onpos_nodes.xml";
    /**
     * Both directories end in a slash because file names are appended directly; the sdcard
     * directory is always searched before the system one, so a file placed there overrides the
     * system copy.
     */
    public final static String ONPOS_NODES_XML_SDCARD_DIRECTORY = "/sdcard/etc/";
    public final static String ONPOS_NODES_XML_SYSTEM_DIRECTORY = "/system/etc/";

    /**
     * Sentinel path that getOnPosNodesXmlFileName returns when no candidate exists;
     * getOnPosNodesValue compares against it by value rather than testing for null.
     */
    public final static String ONPOS_NODES_XML_NULL = "no-xml-file-exist";

    /**
     * File.exists is true for directories as well, so a directory with a candidate's name would be
     * chosen as the XML file.
     */
    public static boolean isFileExist(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the generic name without the model, for example SOC property "SOCX" and hwcfc type
     * "2" give "onpos_nodes_socx_2.xml". The SOC property wins whenever it is non-empty. The
     * platform property is used only otherwise. The default "onpos_nodes.xml" carries no type
     * suffix even when an hwcfc type is set.
     */
    public static String getXmlFileName() {
        String socplatform = SystemProperties.get(Values.PLATFORM_SOC_PROP);
        String platform = SystemProperties.get(Values.PLATFORM_PROP);
        String hwcfcType = Util.getHWCFCNodesXmlType();
        String specificType = "";
        // no type suffix when the hwcfc type is empty or "0"
        if (!"".equals(hwcfcType) && !"0".equals(hwcfcType)) {
            specificType = "_" + hwcfcType;
        }

        if (socplatform != null && !socplatform.equals("")) {
            return ONPOS_NODES_XML_FILE_PREFIX + socplatform.toLowerCase() + specificType + ".xml";
        }
        if (platform != null && !platform.equals("")) {
            return ONPOS_NODES_XML_FILE_PREFIX + platform.toLowerCase() + specificType + ".xml";
        }
        return ONPOS_NODES_XML_DEFAULT_FILE;
    }

    /**
     * Same selection as getXmlFileName but with the lowercased real model inserted before the type
     * suffix, for example "SOCX", model "M1" and type "2" give "onpos_nodes_socx_m1_2.xml". When
     * both properties are empty it returns the same default name, so the model-specific and
     * generic lookups then probe the same paths.
     */
    public static String getRealModelXmlFileName() {
        String socplatform = SystemProperties.get(Values.PLATFORM_SOC_PROP);
        String platform = SystemProperties.get(Values.PLATFORM_PROP);
        String hwcfcType = Util.getHWCFCNodesXmlType();
        String specificType = "";
        // no type suffix when the hwcfc type is empty or "0"
        if (!"".equals(hwcfcType) && !"0".equals(hwcfcType)) {
            specificType = "_" + hwcfcType;
        }

        if (socplatform != null && !socplatform.equals("")) {
            return ONPOS_NODES_XML_FILE_PREFIX + socplatform.toLowerCase() + "_" + Util.getRealModel().toLowerCase() + specificType + ".xml";
        }
        if (platform != null && !platform.equals("")) {
            return ONPOS_NODES_XML_FILE_PREFIX + platform.toLowerCase() + "_" + Util.getRealModel().toLowerCase() + specificType + ".xml";
        }
        return ONPOS_NODES_XML_DEFAULT_FILE;
    }

    /**
     * Probes four paths in a fixed priority: sdcard model-specific, system model-specific, sdcard
     * generic, system generic. The first one that exists is returned. Each call re-reads the
     * system properties, so a file added or a property changed at runtime takes effect on the next
     * lookup.
     */
    public static String getOnPosNodesXmlFileName() {
        String realSDCardOnPosNodesXmlFile = ONPOS_NODES_XML_SDCARD_DIRECTORY + getRealModelXmlFileName();
        if (isFileExist(realSDCardOnPosNodesXmlFile)) {
            return realSDCardOnPosNodesXmlFile;
        }
        String realSystemOnPosNodesXmlFile = ONPOS_NODES_XML_SYSTEM_DIRECTORY + getRealModelXmlFileName();
        if (isFileExist(realSystemOnPosNodesXmlFile)) {
            return realSystemOnPosNodesXmlFile;
        }

        String sdcardOnPosNodesXmlFile = ONPOS_NODES_XML_SDCARD_DIRECTORY + getXmlFileName();
        if (isFileExist(sdcardOnPosNodesXmlFile)) {
            return sdcardOnPosNodesXmlFile;
        }
        String systemOnPosNodesXmlFile = ONPOS_NODES_XML_SYSTEM_DIRECTORY + getXmlFileName();
        if (isFileExist(systemOnPosNodesXmlFile)) {
            return systemOnPosNodesXmlFile;
        }
        return ONPOS_NODES_XML_NULL;
    }

    /**
     * Returns the attribute named by nodes from the first element whose tag name equals type,
     * matched case-sensitively. Later elements with the same name are never examined. A missing
     * file, a missing element, an absent or empty attribute and every caught exception all yield
     * Values.STRING_NOT_SUPPORT, so callers cannot tell a parse failure from an unsupported node.
     */
    public static String getOnPosNodesValue(String type, String nodes) {
        String onposNodesXmlFile = getOnPosNodesXmlFileName();
        if (onposNodesXmlFile.equals(ONPOS_NODES_XML_NULL)) {
            return Values.STRING_NOT_SUPPORT;
        }

        FileInputStream fS = null;
        // The file can disappear between the lookup and this check; in that case control skips the
        // parse and reaches the final not-supported return.
        File file = new File(onposNodesXmlFile);
        if (file.exists()) {
            try {
                fS = new FileInputStream(file);
                // reads the attribute "nodes" of the first element named "type"
                XmlPullParser parser = Xml.newPullParser();
                // A null encoding lets the parser detect the encoding from the stream itself.
                parser.setInput(fS, null);
                int eventType = parser.getEventType();
                while (XmlPullParser.END_DOCUMENT != eventType) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            // Only start tags are compared, so text, end tags and the document
                            // start pass through to parser.next() unchanged.
                            if (parser.getName().equals(type)) {
                                String value = parser.getAttributeValue(null, nodes);
                                // Returning from inside the try still runs the finally block, so
                                // the stream is closed on this early exit too.
                                return (value == null || value.equals("")) ? Values.STRING_NOT_SUPPORT : value;
                            }
                            break;
                        default:
                            break;
                    }
                    eventType = parser.next();
                }
                // Reached when the whole document was read without any element named type.
                return Values.STRING_NOT_SUPPORT;
            } catch (NullPointerException e) {
                Log.e(TAG, "getOnPosNodesValue NullPointerException. Failed parsing " + onposNodesXmlFile, e);
                return Values.STRING_NOT_SUPPORT;
            } catch (NumberFormatException e) {
                Log.e(TAG, "getOnPosNodesValue NumberFormatException. Failed parsing " + onposNodesXmlFile, e);
                return Values.STRING_NOT_SUPPORT;
            } catch (XmlPullParserException e) {
                Log.e(TAG, "getOnPosNodesValue XmlPullParserException. Failed parsing " + onposNodesXmlFile, e);
                return Values.STRING_NOT_SUPPORT;
            } catch (IOException e) {
                Log.e(TAG, "getOnPosNodesValue IOException. Failed parsing " + onposNodesXmlFile, e);
                return Values.STRING_NOT_SUPPORT;
            } catch (IndexOutOfBoundsException e) {
                Log.e(TAG, "getOnPosNodesValue IndexOutOfBoundsException. Failed parsing " + onposNodesXmlFile, e);
                return Values.STRING_NOT_SUPPORT;
            } finally {
                // fS stays null when opening the stream failed, for example on a
                // FileNotFoundException caught as IOException, so close is skipped.
                if (fS != null) {
                    try {
                        fS.close();
                    } catch (IOException e) {
                        // A failed close is only logged; the value already chosen by the try or
                        // catch block is still returned.
                        Log.e(TAG, "getOnPosNodesValue stream close IOException. " + e);
                    }
                }
            }
        }
        return Values.STRING_NOT_SUPPORT;
    }

    /**
     * Reads the Version attribute of the first XmlVersion element, returning
     * Values.STRING_NOT_SUPPORT when either is absent.
     */
    public static String getNodesXmlVersion() {
        return getOnPosNodesValue(XmlNodesMajorType.XML_NODES_XMLVERSION, XmlNodesMinorType.XML_NODES_XMLVERSION_VERSION);
    }


    /**
     * Element names passed as the type argument of getOnPosNodesValue; they must match tag names
     * in the XML exactly, including case.
     */
    public static class XmlNodesMajorType {
        public final static String XML_NODES_XMLVERSION = "XmlVersion";
        public final static String XML_NODES_BOARD = "Board";
        public final static String XML_NODES_USB = "USB";
        public final static String XML_NODES_LED = "LED";
        public final static String XML_NODES_PSTN = "PSTN";
        public final static String XML_NODES_SPEAK = "Speak";
        public final static String XML_NODES_MCU = "MCU";
        public final static String XML_NODES_SCANNER = "Scanner";
        public final static String XML_NODES_DOCKBATTERY = "DockBattery";
        public final static String XML_NODES_MEMBERCARD = "MemberCard";
        public final static String XML_NODES_OTHERS = "Others";
    }

    /**
     * Attribute names passed as the nodes argument of getOnPosNodesValue, each meant to be read
     * from the element of the major type its prefix names, for example USBPort1 from a USB
     * element.
     */
    public static class XmlNodesMinorType {
        public final static String XML_NODES_XMLVERSION_VERSION = "Version";
        public final static String XML_NODES_USB_PORT1 = "USBPort1";
        public final static String XML_NODES_USB_PORT2 = "USBPort2";
        public final static String XML_NODES_USB_PORT3 = "USBPort3";
        public final static String XML_NODES_USB_PORT4 = "USBPort4";
        public final static String XML_NODES_LED_1_RED = "LED1Red";
        public final static String XML_NODES_LED_1_BLUE = "LED1Blue";
        public final static String XML_NODES_LED_2_RED = "LED2Red";
        public final static String XML_NODES_LED_2_BLUE = "LED2Blue";
        public final static String XML_NODES_LED_3_RED = "LED3Red";
        public final static String XML_NODES_LED_3_BLUE = "LED3Blue";
        public final static String XML_NODES_LED_4_RED = "LED4Red";
        public final static String XML_NODES_LED_4_BLUE = "LED4Blue";
        public final static String XML_NODES_PSTN_HANDON = "PSTNHandOn";
        public final static String XML_NODES_PSTN_HANDOFF = "PSTNHandOff";
        public final static String XML_NODES_PSTN_INTR = "PSTNIntr";
        public final static String XML_NODES_PSTN_MUTE = "PSTNMute";
        public final static String XML_NODES_PSTN_STATUS = "PSTNStatus";
        public final static String XML_NODES_PSTN_HANDONDIAL = "PSTNHandOnDial";
        public final static String XML_NODES_PSTN_COMMINGCALL = "PSTNCommingCall";
        public final static String XML_NODES_PSTN_DET = "PSTNDet";
        public final static String XML_NODES_PSTN_VOLUME = "PSTNVolume";
        public final static String XML_NODES_PSTN_HANDONDET = "PSTNSlaveHandonDet";
        public final static String XML_NODES_SPEAK_VOLINTERNAL = "SpeakInternal";
        public final static String XML_NODES_SPEAK_VOLEXTERNAL = "SpeakExternal";
        public final static String XML_NODES_MCU_TTY = "MCUTTY";
        public final static String XML_NODES_MCU_RESET = "MCUReset";
        public final static String XML_NODES_MCU_RESET_TIME = "MCUResetTime";
        public final static String XML_NODES_MCU_BOOT0 = "MCUBoot0";
        public final static String XML_NODES_SCANNER_TTY = "ScannerTTY";
        public final static String XML_NODES_SCANNER_TRIGGER = "ScannerTrigger";
        public final static String XML_NODES_SCANNER_BUZZER = "ScannerBuzzer";
        public final static String XML_NODES_SCANNER_PWMLEDPATH = "ScannerPwmLedPath";
        public final static String XML_NODES_SCANNER_PWMLEDCONFIG = "ScannerPwmLedConfig";
        public final static String XML_NODES_SCANNER_FLICKERLEDPATH = "ScannerFlickerLedPath";
        public final static String XML_NODES_SCANNER_FLICKERLEDCONFIG = "ScannerFlickerLedConfig";
        public final static String XML_NODES_DOCKBATTERY_VOLTAGE = "DockBatteryVoltage";
        public final static String XML_NODES_DOCKBATTERY_CAPACITY = "DockBatteryCapacity";
        public final static String XML_NODES_DOCKBATTERY_STATUS = "DockBatteryStatus";
        public final static String XML_NODES_MEMBERCARD_TTYDEV = "MemberCardTTYDev";
        public final static String XML_NODES_MEMBERCARD_I2CDEV = "MemberCardI2CDev";
        public final static String XML_NODES_MEMBERCARD_RESETPSAM = "MemberCardResetPSAM";
        public final static String XML_NODES_MEMBERCARD_RESETNFC = "MemberCardResetNFC";
        public final static String XML_NODES_MEMBERCARD_BUZZER = "MemberCardBuzzer";
        /**
         * Attribute lookup is tied to the element: asking the USB element for OthersCashBox1
         * returns not-supported even if an Others element carries that attribute.
         */
        public final static String XML_NODES_OTHERS_CASHBOX1 = "OthersCashBox1";
        public final static String XML_NODES_OTHERS_CASHBOX2 = "OthersCashBox2";
        public final static String XML_NODES_OTHERS_CASHBOX_PORT = "OthersCashBoxPort";
        public final static String XML_NODES_OTHERS_TTYDB9 = "OthersTtyDb9";
        public final static String XML_NODES_OTHERS_FEEDCPUIO = "OthersFeedCpuIO";
        public final static String XML_NODES_OTHERS_DOCKDETECT = "OthersDockDetect";
        public final static String XML_NODES_OTHERS_EXTSPKDET = "OthersExtSpkDet";
        public final static String XML_NODES_OTHERS_LONDSPEAKONOFF = "OthersLoudspeakOnOff";
        public final static String XML_NODES_OTHERS_SDCARDPATH = "OthersSdcardPath";
    }
}
