/*
 * Answers hardware-model queries from a model-match XML file that is read with an XmlPullParser.
 * Each lookup resolves the file through getXmlFilePath and reparses the whole file through
 * getXmlItemsList. That parse yields a list of maps, one per Group element, keyed by the
 * attribute-name constants. The lookup then scans the list in document order for entries whose
 * BaseModel equals the caller's value. Nothing is cached between calls, so an edited file takes
 * effect on the next query. A missing or empty file makes the lookups return false or
 * Values.STRING_NOT_SUPPORT.
 */
package com.jalsatra.hardwaresdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jalsatra.onpos.utils.Values;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Utility to obtain model information from xml configuration files.
 *
 */

public class ModelMatchXml {
    private static final String TAG = "HWDA.ModelMatchXml";
    // Set DEBUG to true to log the xml parsing process.
    private static final boolean DEBUG = false;

    // Attribute names of a "Group" entry in the model match xml.

    public static final String MODEL_MATCH_LABLE_REALMODEL = "RealModel";
    /**
     * Each of these constants serves twice: as the XML attribute name read in getXmlItemsList and
     * as the key under which addMatchItem stores that value. Callers pass them as the item
     * argument of the generic lookups.
     */
    public static final String MODEL_MATCH_LABLE_BASEMODEL = "BaseModel";
    public static final String MODEL_MATCH_LABLE_PLATFORMNAME = "PlatformName";
    public static final String MODEL_MATCH_LABLE_MOBILEDATASUPPORT = "MobileData";
    public static final String MODEL_MATCH_LABLE_PSTNSUPPORT = "PSTN";
    public static final String MODEL_MATCH_LABLE_DOCKBATTERY = "DockBattery";
    public static final String MODEL_MATCH_LABLE_INNERBATTERY = "InnerBattery";
    public static final String MODEL_MATCH_LABLE_INNERPRINTER = "InnerPrinter";
    public static final String MODEL_MATCH_LABLE_PRINTERCUTTERADJUST = "PrinterCutterAdjust";
    public static final String MODEL_MATCH_LABLE_SCANNERSUPPORT = "Scanner";
    public static final String MODEL_MATCH_LABLE_HARDWARESCANNERSUPPORT = "HardwareScanner";
    public static final String MODEL_MATCH_LABLE_WIFIPROBESUPPORT = "WifiProbe";
    public static final String MODEL_MATCH_LABLE_MEMBERCARDSUPPORT = "MemberCard";
    public static final String MODEL_MATCH_LABLE_DUALDISPLAYSUPPORT = "DualDisplay";
    public static final String MODEL_MATCH_LABLE_BOARDSEPARATION = "BoardSeparation";
    public static final String MODEL_MATCH_LABLE_USBHOSTDEVICE = "USBHostDevice";
    public static final String MODEL_MATCH_LABLE_SPEAKERCHANNELMERGE = "SpeakerChannelMerge";

    // Model match xml locations; the external one takes precedence.
    private static final String MODEL_MATCH_XML_EXTERNAL_PATH = "/sdcard/etc/onpos_model_match.xml";
    private static final String MODEL_MATCH_XML_INTERNAL_PATH = "/system/etc/onpos_model_match.xml";

    /**
     * The external path is checked first, so a file there hides the internal one. When neither
     * path names an existing regular file, the result is "" rather than null, and every caller
     * treats "" as "no xml available".
     */
    public static String getXmlFilePath() {
        if (isFileExist(MODEL_MATCH_XML_EXTERNAL_PATH)) {
            return MODEL_MATCH_XML_EXTERNAL_PATH;
        } else {
            return isFileExist(MODEL_MATCH_XML_INTERNAL_PATH) ? MODEL_MATCH_XML_INTERNAL_PATH : "";
        }
    }

    /**
     * True only when getXmlFilePath found one of the two files; it checks for existence and does
     * not parse anything.
     */
    public static boolean isXmlFileExist() {
        String xmlFilePath = getXmlFilePath();
        return xmlFilePath != null && !"".equals(xmlFilePath);
    }

    /**
     * Requires a regular file, so a directory created at one of the configured paths counts as
     * absent and the lookup moves on.
     */
    private static boolean isFileExist(String path) {
        File f = new File(path);
        return (f.exists() && f.isFile());
    }

    /**
     * Returns the version attribute of an XmlVersion element, or "" when no file exists or no such
     * element appears. The loop runs to the end of the document, so with several XmlVersion
     * elements the last one wins. If the element lacks the attribute, the XmlPullParser API yields
     * null, and that null is returned.
     */
    public static String getXmlVersion() {
        String strXmlVersion = "";
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            return strXmlVersion;
        }
        XmlPullParser pullParser = null;
        FileInputStream mFileInputStream = null;
        try {
            pullParser = XmlPullParserFactory.newInstance().newPullParser();
            mFileInputStream = new FileInputStream(xmlFilePath);
            // The input encoding is fixed as UTF-8 instead of being taken from the XML
            // declaration.
            pullParser.setInput(mFileInputStream, "utf-8");
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = pullParser.getName();
                        // getName is non-null on a START_TAG event, so equals cannot throw here;
                        // the tag match is case-sensitive.
                        if (tagName.equals("XmlVersion")) {
                            if (DEBUG) {
                                Log.d(TAG, "Element:" + pullParser.getName());
                            }
                            strXmlVersion = pullParser.getAttributeValue(null, "version");
                            if (DEBUG) {
                                Log.d(TAG, "getXmlVersion strXmlVersion: " + strXmlVersion);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    default:
                        break;
                }
                // Advancing before the loop test is what ends the loop: once next() reports
                // END_DOCUMENT, the while condition stops.
                event = pullParser.next();
            }
        } catch (Exception e) {
            // A malformed document or read failure is only logged. Whatever version was captured
            // before the failure is still returned below.
            Log.e(TAG, "getXmlVersion Exception. " + e);
        } finally {
            // The stream is closed in finally so it is released on both the success and the
            // exception path; a close failure is logged and otherwise ignored.
            if (mFileInputStream != null) {
                try {
                    mFileInputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "getXmlVersion mFileInputStream close IOException. " + e);
                }
            }
        }
        return strXmlVersion;
    }

    /**
     * Converts one parsed Group into a HashMap holding all 17 fields under the label constants.
     * Attributes missing from the XML are stored as null values. Later get(item) calls therefore
     * see null both for a missing attribute and for an unknown item key.
     */
    private static void addMatchItem(List<Map> retArray, MatchItems item) {
        Map<String, String> map = new HashMap<String, String>();
        if (DEBUG) {
            String printStr = "Real Model: " + item.realModel + "; Mobile data: " + item.mobileDataSupport + "; PSTN: " + item.PSTNSupport;
            Log.d(TAG, "addMatchItem " + printStr);
        }
        map.put(MODEL_MATCH_LABLE_REALMODEL, item.realModel);
        map.put(MODEL_MATCH_LABLE_BASEMODEL, item.baseModel);
        map.put(MODEL_MATCH_LABLE_PLATFORMNAME, item.platformName);
        map.put(MODEL_MATCH_LABLE_MOBILEDATASUPPORT, item.mobileDataSupport);
        map.put(MODEL_MATCH_LABLE_PSTNSUPPORT, item.PSTNSupport);
        map.put(MODEL_MATCH_LABLE_DOCKBATTERY, item.dockBattery);
        map.put(MODEL_MATCH_LABLE_INNERBATTERY, item.innerBattery);
        map.put(MODEL_MATCH_LABLE_INNERPRINTER, item.innerPrinter);
        map.put(MODEL_MATCH_LABLE_PRINTERCUTTERADJUST, item.printerCutterAdjust);
        map.put(MODEL_MATCH_LABLE_SCANNERSUPPORT, item.scannerSupport);
        map.put(MODEL_MATCH_LABLE_HARDWARESCANNERSUPPORT, item.hardwareScannerSupport);
        map.put(MODEL_MATCH_LABLE_WIFIPROBESUPPORT, item.wifiProbeSupport);
        map.put(MODEL_MATCH_LABLE_MEMBERCARDSUPPORT, item.memberCardSupport);
        map.put(MODEL_MATCH_LABLE_DUALDISPLAYSUPPORT, item.dualDisplaySupport);
        map.put(MODEL_MATCH_LABLE_BOARDSEPARATION, item.boardSeparation);
        map.put(MODEL_MATCH_LABLE_USBHOSTDEVICE, item.usbHostDevice);
        map.put(MODEL_MATCH_LABLE_SPEAKERCHANNELMERGE, item.speakerChannelMerge);
        retArray.add(map);
    }

    /**
     * Mutable holder for one Group's attributes, filled at the Group start tag and turned into a
     * map at its end tag.
     */
    private static class MatchItems {
        String realModel; // RealModel
        String baseModel; // BaseModel
        String platformName; // PlatformName
        String mobileDataSupport; // MobileData
        String PSTNSupport; // PSTN
        String dockBattery; // DockBattery
        String innerBattery; // InnerBattery
        String innerPrinter; // InnerPrinter
        String printerCutterAdjust; // PrinterCutterAdjust
        String scannerSupport; // Scanner
        String hardwareScannerSupport; // HardwareScanner
        String wifiProbeSupport; // WifiProbe
        String memberCardSupport; // MemberCard
        String dualDisplaySupport; // DualDisplay
        String boardSeparation; // BoardSeparation
        String usbHostDevice; // USBHostDevice
        String speakerChannelMerge; // SpeakerChannelMerge
    }

    /**
     * Returns null only when filePath is null. A file with no Group elements gives an empty list.
     * A parse error partway through gives the maps completed before the error, because the
     * exception is caught and matchList is still returned.
     */
    private static List getXmlItemsList(String filePath) {
        if (filePath == null) {
            Log.w(TAG, "getXmlItemsList filePath is null.");
            return null;
        }
        List<Map> matchList = new ArrayList<Map>();
        XmlPullParser pullParser = null;
        FileInputStream mFileInputStream = null;
        try {
            pullParser = XmlPullParserFactory.newInstance().newPullParser();
            mFileInputStream = new FileInputStream(filePath);
            pullParser.setInput(mFileInputStream, "utf-8");
            int event = pullParser.getEventType();
            MatchItems item = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.END_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = pullParser.getName();
                        // All attributes are read at the start tag; child elements and text inside
                        // a Group are not examined.
                        if (tagName.equals("Group")) {
                            item = new MatchItems();
                            item.realModel = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_REALMODEL);
                            item.baseModel = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_BASEMODEL);
                            item.platformName = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_PLATFORMNAME);
                            item.mobileDataSupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_MOBILEDATASUPPORT);
                            item.PSTNSupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_PSTNSUPPORT);
                            item.dockBattery = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_DOCKBATTERY);
                            item.innerBattery = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_INNERBATTERY);
                            item.innerPrinter = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_INNERPRINTER);
                            item.printerCutterAdjust = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_PRINTERCUTTERADJUST);
                            item.scannerSupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_SCANNERSUPPORT);
                            item.hardwareScannerSupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_HARDWARESCANNERSUPPORT);
                            item.wifiProbeSupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_WIFIPROBESUPPORT);
                            item.memberCardSupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_MEMBERCARDSUPPORT);
                            item.dualDisplaySupport = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_DUALDISPLAYSUPPORT);
                            item.boardSeparation = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_BOARDSEPARATION);
                            item.usbHostDevice = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_USBHOSTDEVICE);
                            item.speakerChannelMerge = pullParser.getAttributeValue(null, MODEL_MATCH_LABLE_SPEAKERCHANNELMERGE);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String nodeName = pullParser.getName();
                        // The null check skips a Group end tag seen before any Group start. The
                        // item is not cleared afterwards; the next Group start replaces it with a
                        // fresh instance.
                        if ((item != null) && (nodeName.equals("Group"))) {
                            addMatchItem(matchList, item);
                        }
                        break;
                    default:
                        break;
                }
                event = pullParser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "getXmlItemsList Exception. " + e);
        } finally {
            if (mFileInputStream != null) {
                try {
                    mFileInputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "getXmlItemsList mFileInputStream close IOException. " + e);
                }
            }
        }
        return matchList;
    }

    /**
     * Returns true when two entries with the given baseModel hold different values for item.
     * Example: entries (BaseModel X, PSTN "1") and (BaseModel X, PSTN "0"). The first sets
     * refString to "1", the second compares "0" with "1" and returns true. A baseModel with a
     * single entry, or none, gives false.
     */
    public static boolean shouldCheckItemByXml(String baseModel, String item) {
        if (DEBUG) {
            Log.d(TAG, "shouldCheckItemByXml item = " + item);
        }
        int size = 0;
        String refString = "";
        List matchItems = new ArrayList<Map>();
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "shouldCheckItemByXml --> Do not have any model match xml file.");
            return false;
        }
        // The file is reparsed on every call, so the cost grows with file size and with how often
        // the check runs.
        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "shouldCheckItemByXml --> There is no item in xml file: " + xmlFilePath);
            return false;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            // baseModel must be non-null or this throws NullPointerException. Entries without a
            // BaseModel attribute hold null and never match.
            if (baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL))) {
                if (DEBUG) {
                    Log.d(TAG, i + " baseModel = " + baseModel + "; refString = " + refString);
                }
                // refString is only set while it is still "". If the first matching entry's value
                // is null, refString stays null and later values are compared against null. If
                // that value is "", the next match overwrites refString with its own value and so
                // compares equal to itself.
                if ("".equals(refString)) {
                    refString = (String) ((Map) matchItems.get(i)).get(item);
                }
                // TextUtils.equals treats two nulls as equal, so entries that all omit the
                // attribute are not reported as differing.
                if (!TextUtils.equals(refString, (String) ((Map) matchItems.get(i)).get(item))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the item value of the first entry, in document order, whose BaseModel matches. That
     * value can be null when the entry lacks the attribute or item is not one of the label keys.
     * STRING_NOT_SUPPORT is returned only when no file, no entries or no matching BaseModel exist.
     */
    public static String getModelMatchItemCommonByXml(String baseModel, String item) {
        if (DEBUG) {
            Log.d(TAG, "getModelMatchItemCommonByXml item = " + item);
        }
        int size = 0;
        List matchItems = new ArrayList<Map>();
        String xmlFilePath = getXmlFilePath();
        String retString = Values.STRING_NOT_SUPPORT;
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "getModelMatchItemCommonByXml --> Do not have any model match xml file.");
            return retString;
        }

        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "getModelMatchItemCommonByXml --> There is no item in xml file: " + xmlFilePath);
            return retString;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            if (baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL))) {
                if (DEBUG) {
                    Log.d(TAG, "baseModel = " + baseModel + "; retString = " + retString);
                }
                // Later entries with the same BaseModel are never consulted, so the order of
                // Groups in the file decides the answer.
                return (String) ((Map) matchItems.get(i)).get(item);
            }
        }
        return retString;
    }

    /**
     * Finds the first entry whose BaseModel, MobileData and PSTN all equal the arguments and
     * returns its RealModel. Example: arguments (X, "1", "0") match a Group with BaseModel="X"
     * MobileData="1" PSTN="0". All three arguments must be non-null. An entry missing either
     * attribute never matches, because equals(null) is false.
     */
    public static String getModelRealNameByXml(String baseModel, String mobileData, String pstnValue) {
        if (DEBUG) {
            Log.d(TAG, "getModelRealNameByXml mobileData = " + mobileData + "; pstnValue = " + pstnValue);
        }
        int size = 0;
        List matchItems = new ArrayList<Map>();
        String xmlFilePath = getXmlFilePath();
        String retString = Values.STRING_NOT_SUPPORT;
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "getModelRealNameByXml --> Do not have any model match xml file.");
            return retString;
        }

        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "getModelRealNameByXml --> There is no item in xml file: " + xmlFilePath);
            return retString;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            if ((baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL)))
                    && mobileData.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_MOBILEDATASUPPORT))
                    && pstnValue.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_PSTNSUPPORT))) {
                if (DEBUG) {
                    Log.d(TAG, "baseModel = " + baseModel + "; retString = " + retString);
                }
                // The returned RealModel is null if the matching Group has no RealModel attribute.
                return (String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_REALMODEL);
            }
        }
        return retString;
    }

    /**
     * Same first-match search as the three-argument form, with DualDisplay as a fourth required
     * equality. An entry that omits DualDisplay cannot match here even if it matches the other
     * three values.
     */
    public static String getModelRealNameByXml(String baseModel, String mobileData, String pstnValue, String dualDisplayValue) {
        if (DEBUG) {
            Log.d(TAG, "getModelRealNameByXml mobileData = " + mobileData + "; pstnValue = " + pstnValue + "; dualDisplayValue = " + dualDisplayValue);
        }
        int size = 0;
        List matchItems = new ArrayList<Map>();
        String xmlFilePath = getXmlFilePath();
        String retString = Values.STRING_NOT_SUPPORT;
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "getModelRealNameByXml --> Do not have any model match xml file.");
            return retString;
        }

        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "getModelRealNameByXml --> There is no item in xml file: " + xmlFilePath);
            return retString;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            if ((baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL)))
                    && mobileData.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_MOBILEDATASUPPORT))
                    && pstnValue.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_PSTNSUPPORT))
                    && dualDisplayValue.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_DUALDISPLAYSUPPORT)) ) {
                if (DEBUG) {
                    Log.d(TAG, "baseModel = " + baseModel + "; retString = " + retString);
                }
                return (String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_REALMODEL);
            }
        }
        return retString;
    }

    /**
     * Unlike getModelMatchItemCommonByXml, this scans every entry with the given BaseModel. It
     * returns true if any one of them has item equal to Values.STRING_SUPPORT, so one supporting
     * entry outweighs others that do not.
     */
    public static boolean isItemSupportCheckByXml(String baseModel, String item) {
        if (DEBUG) {
            Log.d(TAG, "isItemSupportCheckByXml item = " + item);
        }
        int size = 0;
        List matchItems = new ArrayList<Map>();
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "isItemSupportCheckByXml --> Do not have any model match xml file.");
            return false;
        }

        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "isItemSupportCheckByXml --> There is no item(" +item+ ") in xml file(" + xmlFilePath + ")");
            return false;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            if (baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL))
                    && Values.STRING_SUPPORT.equals((String) ((Map) matchItems.get(i)).get(item))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Narrows the support check to entries matching both baseModel and real_model. A null or empty
     * real_model goes straight to the base-model-only check. If some matching entry marks item
     * supported, the result is true. If entries match the pair but none marks it supported, the
     * result is false with no fallback.
     */
    public static boolean isItemSupportCheckByXml(String baseModel, String real_model, String item) {
        if (DEBUG) {
            Log.d(TAG, "isItemSupportCheckByXml item = " + item);
        }
        int size = 0;
        List matchItems = new ArrayList<Map>();
        if (real_model == null || "".equals(real_model)) {
            return isItemSupportCheckByXml(baseModel, item);
        }
        String xmlFilePath = getXmlFilePath();
        boolean isMatchedRealModel = false;
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "isItemSupportCheckByXml --> Do not have any model match xml file.");
            return false;
        }

        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "isItemSupportCheckByXml --> There is no item(" +item+ ") in xml file(" + xmlFilePath + ")");
            return false;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            if (baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL))
                    && real_model.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_REALMODEL))) {
                if (Values.STRING_SUPPORT.equals((String) ((Map) matchItems.get(i)).get(item))) {
                    return true;
                }
                else {
                    // Recording a matched real model is what blocks the base-model fallback below.
                    // An explicit non-support entry for this exact real model therefore wins over
                    // a supporting sibling under the same base model.
                    isMatchedRealModel = true;
                }
            }
        }
        // No entry for this real model: fall back to the base model lookup.
        if (!isMatchedRealModel) {
            return isItemSupportCheckByXml(baseModel, item);
        }
        // Reached only when at least one entry matched both models and none of them marked item as
        // supported.
        return false;
    }

    /**
     * True when any entry pairs exactly this baseModel with exactly this platformName. The
     * comparison is case-sensitive, and both arguments must be non-null. A missing file or an
     * empty entry list gives false.
     */
    public static boolean isOnPosMachineByXml(String baseModel, String platformName) {
        if (DEBUG) {
            Log.d(TAG, "isOnPosMachineByXml platformName = " + platformName);
        }
        int size = 0;
        List matchItems = new ArrayList<Map>();
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "isOnPosMachineByXml --> Do not have any model match xml file.");
            return false;
        }

        matchItems = getXmlItemsList(xmlFilePath);
        if (matchItems == null || matchItems.size() == 0) {
            Log.d(TAG, "isOnPosMachineByXml --> There is no item in xml file: " + xmlFilePath);
            return false;
        }
        size = matchItems.size();
        for (int i = 0; i < size; i++) {
            if ((baseModel.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_BASEMODEL)))
                && (platformName.equals((String) ((Map) matchItems.get(i)).get(MODEL_MATCH_LABLE_PLATFORMNAME)))) {
                return true;
            }
        }
        return false;
    }
}
