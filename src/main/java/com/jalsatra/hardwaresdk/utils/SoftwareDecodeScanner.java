/*
 * Decides whether the device uses a software-decoding barcode scanner and names it, by matching
 * USB video devices under /sys/class/video4linux against vendor/product ID pairs. The ID list
 * comes from an XML file when one exists, with the /sdcard copy preferred over the /system copy,
 * and otherwise from the built-in USB_CAMERA_ID_MATCH_RULES table; the XML replaces the table
 * rather than adding to it. Each query resolves the XML path again and parses the file again with
 * XmlPullParser, so no state is cached and calls need no particular order. The same XML can carry
 * a version string and a ForceSoftwareScanner flag, and that flag decides
 * isCommonSoftwareDecodeScanner.
 */
package com.jalsatra.hardwaresdk.utils;

import android.util.Log;

import com.jalsatra.onpos.utils.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * All members are static, and no state is kept between calls.
 */
public class SoftwareDecodeScanner {
    private static final String TAG = "HWDA.SoftwareDecode";

    private static final int USB_CAMERA_ID_MATCH_RULES_INDEX_VENDOR = 0;
    private static final int USB_CAMERA_ID_MATCH_RULES_INDEX_PRODUCT = 1;
    private static final int USB_CAMERA_ID_MATCH_RULES_INDEX_NAME = 2;
    private static final int USB_CAMERA_ID_MATCH_RULES_LENGTH = 3;
    /**
     * Fallback ID table, used only when no XML file exists. Each row is vendor ID, product ID and
     * display name, and the ID columns are hex text. Rows are tried top to bottom, so the first
     * connected match names the scanner.
     */
    private static final String[][] USB_CAMERA_ID_MATCH_RULES = {
            {/*idVendor*/"1e2f", /*idProduct*/"9785", /*name*/"HeZhong USB HZV13362"},
            {/*idVendor*/"058f", /*idProduct*/"3841", /*name*/"RuiSenSi USB"},
            {/*idVendor*/"090c", /*idProduct*/"f37d", /*name*/"HeZhong USB 500W OLD"},
            {/*idVendor*/"058f", /*idProduct*/"5608", /*name*/"HeZhong USB 200W OLD"}
    };

    /**
     * Only XML entries whose FacingType equals one of these two strings exactly (case-sensitive)
     * count as scanner cameras.
     */
    private static final String FACTING_TYPE_SOFTWARE_SCANNER = "scanner";
    private static final String FACTING_TYPE_SOFTWARE_SCANNER_NEW = "scannernew";
    /**
     * The support attribute of ForceSoftwareScanner must equal this string exactly; any other
     * value, or a missing attribute, reads as false.
     */
    private static final String FORCE_SOFTWARE_SCANNER_SUPPORT_CONTENT = "true";

    /**
     * True only for an existing regular file, so a directory at the path returns false.
     */
    private static boolean isFileExist(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return true;
        }

        return false;
    }

    /**
     * Accepts 0-9, a-f and A-F. An empty string passes because the loop never runs, so callers
     * must check for emptiness separately.
     */
    private static boolean isHexString(String string) {
        if (string == null) {
            return false;
        }
        for (int i = 0; i < string.length(); i++) {
            if ((string.charAt(i) < '0' || string.charAt(i) > '9') && (string.charAt(i) < 'a' || string.charAt(i) > 'f') && (string.charAt(i) < 'A' || string.charAt(i) > 'F')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes spaces, tabs, CR and LF anywhere in the string, e.g. " 0a 1b\n" becomes "0a1b". Null
     * input yields the empty string, not null.
     */
    public static String filterOutInVisableString(String orginalString) {
        String dest = "";
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        if (orginalString != null) {
            Matcher m = p.matcher(orginalString);
            dest = m.replaceAll("");
        }

        return dest;
    }

    /**
     * Parses a hex ID after removing whitespace, e.g. " 0a1b " gives 2587 (10*256 + 1*16 + 11).
     * Null, blank or non-hex input gives UVC_ID_INVALID. A value above 7fffffff makes
     * Integer.valueOf throw NumberFormatException out of this method.
     */
    private static int convertStringToHex(String digital) {
        String filtered = SoftwareDecodeScanner.filterOutInVisableString(digital);
        if (digital == null || filtered.isEmpty() || !isHexString(filtered)) {
            return UVC_ID_INVALID;
        }
        return Integer.valueOf(filtered, 16);
    }

    /**
     * Returns true if any video* node belongs to a USB device with the given IDs. Both IDs are
     * converted to ints before comparison, so case and whitespace in the expected IDs do not
     * matter.
     */
    public static boolean checkUsbCameraByID(String idVendor, String idProduct) {
        int vid = convertStringToHex(idVendor);
        int pid = convertStringToHex(idProduct);

        if (UVC_ID_INVALID == vid || UVC_ID_INVALID == pid) {
            Log.w(TAG, "checkUsbCameraByID idVendor or idProduct have invalid value.");
            return false;
        }

        // listFiles returns null when the directory is missing or unreadable, and that is treated
        // as no camera.
        File[] cameraFiles = new File("/sys/class/video4linux/").listFiles();
        boolean ret = false;
        if (null == cameraFiles) {
            return false;
        }

        int vendorId;
        int productId;
        for (File file : cameraFiles) {
            if (!file.getName().startsWith("video")) {
                continue;
            }
            try {
                // The canonical path resolves the class symlink into the device tree. Three levels
                // up from the video node is the USB device directory, which holds the idVendor and
                // idProduct files, read here as hex.
                vendorId = Integer.parseInt(Util.readFileContent(file.getCanonicalPath() + "/../../../idVendor"), 16);
                productId = Integer.parseInt(Util.readFileContent(file.getCanonicalPath() + "/../../../idProduct"), 16);
                if ((vendorId == vid) && (productId == pid)) {
                    ret = true;
                    continue;
                }
            } catch (Exception e) {
                Log.d(TAG, "checkUsbCameraByID getCanonicalPath. Exception" + e);
            }
        }

        return ret;
    }

    /**
     * When an XML file exists, its entries alone decide the name. Otherwise the first table row
     * whose IDs match a connected camera supplies it, and with no match the default name stays.
     */
    public static String getSoftwareDecodeUsbCameraScannerName() {
        String scannerName = "Software USB module Unknown";

        if (isXmlFileExist()) {
            return getSoftwareDecodeUsbCameraScannerNameByXmlFile();
        }

        for (String[] matchRule : USB_CAMERA_ID_MATCH_RULES) {
            // Skips rows shorter than three columns, which would otherwise index past the end of
            // the row.
            if (USB_CAMERA_ID_MATCH_RULES_LENGTH <= matchRule.length) {
                if (checkUsbCameraByID(matchRule[USB_CAMERA_ID_MATCH_RULES_INDEX_VENDOR], matchRule[USB_CAMERA_ID_MATCH_RULES_INDEX_PRODUCT])) {
                    scannerName = matchRule[USB_CAMERA_ID_MATCH_RULES_INDEX_NAME];
                    break;
                }
            }
        }

        return scannerName;
    }

    /**
     * Uses the same source choice as getSoftwareDecodeUsbCameraScannerName: the XML entries when a
     * file exists, else any matching table row.
     */
    public static boolean isSoftwareDecodeUsbCameraScanner() {
        if (isXmlFileExist()) {
            return isSoftwareDecodeUsbCameraScannerByXmlFile();
        }

        for (String[] matchRule : USB_CAMERA_ID_MATCH_RULES) {
            if (USB_CAMERA_ID_MATCH_RULES_LENGTH <= matchRule.length) {
                if (checkUsbCameraByID(matchRule[USB_CAMERA_ID_MATCH_RULES_INDEX_VENDOR], matchRule[USB_CAMERA_ID_MATCH_RULES_INDEX_PRODUCT])) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Both the DVP and the MIPI check return false, so they take part in isSoftwareDecodeScanner
     * and getSoftwareModuleName without changing either result.
     */
    public static boolean isSoftwareDecodeDvpCameraScanner() {
        return false;
    }

    public static boolean isSoftwareDecodeMipiCameraScanner() {
        return false;
    }

    /**
     * Without an XML file this returns true. With one, it follows the ForceSoftwareScanner flag,
     * so an XML file lacking that element turns the common scanner off.
     */
    public static boolean isCommonSoftwareDecodeScanner(){
        if(isXmlFileExist()){
            return getXmlForceSoftwareScanner();
        }
        return true;
    }

    /**
     * The OR short-circuits. With no XML file the first check is already true, so the USB camera
     * scan runs only when an XML file exists and does not force the common scanner.
     */
    public static boolean isSoftwareDecodeScanner() {
        return isCommonSoftwareDecodeScanner() || isSoftwareDecodeUsbCameraScanner() || isSoftwareDecodeMipiCameraScanner() || isSoftwareDecodeDvpCameraScanner();
    }

    public static String getSoftwareModuleSoftwareVersion(String sotfwareModuleName) {
        return "not-support";
    }

    /**
     * The XML path and version are read only for the log line. The common scanner takes
     * precedence, so with no XML file the result is always "Common Software Scanner". The USB
     * branch is reached only when the XML does not force the common scanner, and every other
     * outcome keeps "unknown".
     */
    public static String getSoftwareModuleName() {
        String softwareModuleName = "unknown";
        String xmlfilePath = getXmlFilePath();
        String xmlVersion = getXmlVersion();
        Log.d(TAG, "getSoftwareModuleName --> xmlFilePath: " + xmlfilePath + "  xmlVersion: " + xmlVersion);
        if (isCommonSoftwareDecodeScanner()) {
            softwareModuleName = "Common Software Scanner";
        } else if (isSoftwareDecodeUsbCameraScanner()) {
            softwareModuleName = getSoftwareDecodeUsbCameraScannerName();
        } else if (!isSoftwareDecodeMipiCameraScanner()) {
            isSoftwareDecodeDvpCameraScanner();
        }

        return softwareModuleName;
    }

    public static String getSoftwareModuleUpdateFileName(String sotfwareModuleName) {
        return "not-support";
    }

    /**
     * checkSoftwareModuleUpdateFile, verifySoftwareModuleSoftwareVersion and updateSoftwareModule
     * each return -900 for any input and do nothing else.
     */
    public static int checkSoftwareModuleUpdateFile(String filePath) {
        return -900;
    }

    public static int verifySoftwareModuleSoftwareVersion(String updateFilePath) {
        return -900;
    }

    public static int updateSoftwareModule(boolean isForcedUpdateEnable) {
        return -900;
    }

    /**
     * True only when ScannerModulesValues maps the name to exactly "Software Modules".
     */
    public static boolean isScannerModuleTypeSoftware(String sotfwareModuleName) {
        if (ScannerModulesValues.mapModuleNameToType(sotfwareModuleName).equals("Software Modules")) {
            return true;
        }
        return false;
    }

    /**
     * getXmlFilePath checks the external path first, so a file on /sdcard takes precedence over
     * the system copy.
     */
    private static final String UVC_XML_INTERNAL_PATH = "/system/etc/onpos_software_scanner.xml";
    private static final String UVC_XML_EXTERNAL_PATH = "/sdcard/etc/onpos_software_scanner.xml";

    private static final String UVC_ID_VENDOR_LABLE = "idVendor";
    private static final String UVC_ID_PRODUCT_LABLE = "idProduct";
    private static final String UVC_ID_FACINTTYPE_LABLE = "facingType";
    private static final String UVC_ID_DESCRIPTION_LABLE = "description";
    /**
     * Sentinel from convertStringToHex. A successful parse can never produce -1, because
     * isHexString rejects a minus sign and plain hex digits never parse to a negative value.
     */
    private static final int UVC_ID_INVALID = -1;

    /**
     * Returns an empty string, never null, when neither file exists, and callers treat "" as
     * meaning no XML.
     */
    public static String getXmlFilePath() {
        String xmlFilePath = "";

        if (isFileExist(UVC_XML_EXTERNAL_PATH) == true) {
            xmlFilePath = UVC_XML_EXTERNAL_PATH;
        } else if (isFileExist(UVC_XML_INTERNAL_PATH) == true) {
            xmlFilePath = UVC_XML_INTERNAL_PATH;
        } else {
            Log.d(TAG, "Do not hava any uvc scannera xml file exist.");
        }

        return xmlFilePath;
    }

    private static boolean isXmlFileExist() {
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            return false;
        }

        return true;
    }

    /**
     * Reads the whole document and keeps the version attribute of the last XmlVersion element. A
     * missing attribute yields null. A parse error is logged, and the value found before it is
     * returned.
     */
    public static String getXmlVersion() {
        String xmlVersion = "";

        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            return xmlVersion;
        }

        FileInputStream mFileInputStream = null;
        try {
            XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
            mFileInputStream = new FileInputStream(xmlFilePath);
            pullParser.setInput(mFileInputStream, "utf-8");
            int type = pullParser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (pullParser.getName().equals("XmlVersion")) {
                            xmlVersion = pullParser.getAttributeValue(null, "version");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                type = pullParser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "getXmlVersion Exception. " + e);
        } finally {
            try {
                if (mFileInputStream != null) {
                    mFileInputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "getXmlVersion mFileInputStream close IOException. " + e);
            }
        }

        return xmlVersion;
    }

    /**
     * Follows the same parse pattern as getXmlVersion: the support attribute of the last
     * ForceSoftwareScanner element wins, and only the exact string "true" returns true.
     */
    public static boolean getXmlForceSoftwareScanner() {
        String xmlForceSoftwareScannerContent = "";
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            return false;
        }

        FileInputStream mFileInputStream = null;
        try {
            XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
            mFileInputStream = new FileInputStream(xmlFilePath);
            pullParser.setInput(mFileInputStream, "utf-8");
            int type = pullParser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String name = pullParser.getName();
                        if (name.equals("ForceSoftwareScanner")) {
                            xmlForceSoftwareScannerContent = pullParser.getAttributeValue(null, "support");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                type = pullParser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "getXmlForceSoftwareScanner Exception. " + e);
        } finally {
            try {
                if (mFileInputStream != null) {
                    mFileInputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "getXmlForceSoftwareScanner mFileInputStream close IOException. " + e);
            }
        }

        if (FORCE_SOFTWARE_SCANNER_SUPPORT_CONTENT.equals(xmlForceSoftwareScannerContent)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one Map per IdGroup element, keyed by the four label constants, and stores absent
     * attributes as null. Returns null only for a null path. A parse error is logged, and the
     * entries completed before it are returned.
     */
    private static List getUvcScannerXmlItemsList(String filePath) {
        if (filePath == null) {
            Log.w(TAG, "getUvcScannerXmlItemsList filePath is null.");
            return null;
        }

        FileInputStream mFileInputStream = null;
        List list = new ArrayList();
        try {
            XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
            mFileInputStream = new FileInputStream(filePath);
            pullParser.setInput(mFileInputStream, "utf-8");
            int type = pullParser.getEventType();

            IDItems item = null;
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String name = pullParser.getName();
                        // A new IDItems is created at each IdGroup start tag and added only when
                        // its end tag arrives, so a group cut off by a parse error is dropped.
                        if (name.equals("IdGroup")) {
                            item = new IDItems();
                            item.idvendor = pullParser.getAttributeValue(null, "VendorId");
                            item.idproduct = pullParser.getAttributeValue(null, "ProductId");
                            item.facingtype = pullParser.getAttributeValue(null, "FacingType");
                            item.description = pullParser.getAttributeValue(null, "Description");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = pullParser.getName();

                        // item is not cleared after it is added, so the null check matters only
                        // for an IdGroup end tag that appears before any start tag.
                        if (item != null && name.equals("IdGroup")) {
                            addIDItem(list, item);
                        }
                        break;
                }
                type = pullParser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "getUvcScannerXmlItemsList Exception. " + e);
        } finally {
            try {
                if (mFileInputStream != null) {
                    mFileInputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "getUvcScannerXmlItemsList mFileInputStream close IOException. " + e);
            }
        }

        return list;
    }

    /**
     * Copies the item's four fields into a map under the label constants that the lookup methods
     * read back.
     */
    private static void addIDItem(List list, IDItems item) {
        Map map = new HashMap();
        String idvendor = item.idvendor;
        String idproduct = item.idproduct;
        String facingtype = item.facingtype;
        String description = item.description;

        map.put(UVC_ID_VENDOR_LABLE, idvendor);
        map.put(UVC_ID_PRODUCT_LABLE, idproduct);
        map.put(UVC_ID_FACINTTYPE_LABLE, facingtype);
        map.put(UVC_ID_DESCRIPTION_LABLE, description);
        list.add(map);
    }

    /**
     * Returns true at the first entry whose facing type is scanner or scannernew and whose IDs
     * match a connected camera. Entries with other facing types are ignored even if their camera
     * is present.
     */
    public static boolean isSoftwareDecodeUsbCameraScannerByXmlFile() {
        List listOfScannerUsbIDs = new ArrayList();
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "isSoftwareDecodeUsbCameraScannerByXmlFile --> Do not have any elecscale xml file.");
            return false;
        }

        listOfScannerUsbIDs = getUvcScannerXmlItemsList(xmlFilePath);
        // An XML file with no IdGroup entries means no USB scanner, and there is no fallback to
        // the built-in table.
        if (listOfScannerUsbIDs == null || listOfScannerUsbIDs.size() == 0) {
            Log.d(TAG, "isSoftwareDecodeUsbCameraScannerByXmlFile --> There is no item in xml file: " + xmlFilePath);
            return false;
        }
        for (int i = 0; i < listOfScannerUsbIDs.size(); i++) {
            if ((FACTING_TYPE_SOFTWARE_SCANNER.equals(((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_FACINTTYPE_LABLE))) || (FACTING_TYPE_SOFTWARE_SCANNER_NEW.equals(((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_FACINTTYPE_LABLE)))) {
                if (SoftwareDecodeScanner.checkUsbCameraByID((String) ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_VENDOR_LABLE), (String) ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_PRODUCT_LABLE))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applies the same facing-type and ID filter as isSoftwareDecodeUsbCameraScannerByXmlFile and
     * takes the description of the first matching entry.
     */
    public static String getSoftwareDecodeUsbCameraScannerNameByXmlFile() {
        List listOfScannerUsbIDs = new ArrayList();
        String scannerName = "Software USB module Unknown";
        String xmlFilePath = getXmlFilePath();
        if (xmlFilePath == null || "".equals(xmlFilePath)) {
            Log.d(TAG, "getSoftwareDecodeUsbCameraScannerNameByXmlFile --> Do not have any elecscale xml file.");
            return scannerName;
        }

        listOfScannerUsbIDs = getUvcScannerXmlItemsList(xmlFilePath);
        if (listOfScannerUsbIDs == null || listOfScannerUsbIDs.size() == 0) {
            Log.d(TAG, "getSoftwareDecodeUsbCameraScannerNameByXmlFile --> There is no item in xml file: " + xmlFilePath);
            return scannerName;
        }
        for (int i = 0; i < listOfScannerUsbIDs.size(); i++) {
            if ((FACTING_TYPE_SOFTWARE_SCANNER.equals(((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_FACINTTYPE_LABLE))) || (FACTING_TYPE_SOFTWARE_SCANNER_NEW.equals(((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_FACINTTYPE_LABLE)))) {
                if (SoftwareDecodeScanner.checkUsbCameraByID((String) ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_VENDOR_LABLE), (String) ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_PRODUCT_LABLE))) {
                    // A matching entry without a Description keeps the default name and still ends
                    // the search, so later entries are never consulted.
                    if (((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_DESCRIPTION_LABLE) != null) {
                        scannerName = (String) ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_DESCRIPTION_LABLE);
                    } else {
                        Log.w(TAG, "getSoftwareDecodeUsbCameraScannerNameByXmlFile --> Get device " + " idVendor: " + ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_VENDOR_LABLE) + " idProduct: " + ((Map) listOfScannerUsbIDs.get(i)).get(UVC_ID_PRODUCT_LABLE) + " but no name define in xmlfile: " + xmlFilePath);
                    }
                    break;
                }
            }
        }

        return scannerName;
    }

    /**
     * Holds the raw attribute strings of one IdGroup during parsing, until addIDItem turns them
     * into a map.
     */
    private static class IDItems {
        String idvendor;
        String idproduct;
        String facingtype;
        String description;

        private IDItems() {
        }
    }
}
