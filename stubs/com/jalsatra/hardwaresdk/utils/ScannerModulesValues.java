// Stand-in for the device maker's scanner-module table (ScannerModulesValues of its hardware SDK, which can't be
// had), with only the member SoftwareDecodeScanner calls: the type of a scanner module by its name. The software
// modules are the names SoftwareDecodeScanner reports (the common software scanner and the USB camera scanners);
// any other name is of unknown type.
package com.jalsatra.hardwaresdk.utils;

import java.util.Set;

public class ScannerModulesValues {

    private static final String TYPE_SOFTWARE = "Software Modules";
    private static final String TYPE_UNKNOWN = "Unknown Modules";

    private static final Set<String> SOFTWARE_MODULES = Set.of("Common Software Scanner",
            "Software USB module Unknown", "HeZhong USB HZV13362", "RuiSenSi USB", "HeZhong USB 500W OLD",
            "HeZhong USB 200W OLD");

    public static String mapModuleNameToType(String moduleName) {
        return moduleName != null && SOFTWARE_MODULES.contains(moduleName) ? TYPE_SOFTWARE : TYPE_UNKNOWN;
    }
}
