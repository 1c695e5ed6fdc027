/*
 * Names of the channel methods that AliHoneyFlutterPlugin switches on; each string must match
 * exactly what the Dart side sends. The nested WPK names are not routed by that switch.
 */
package com.ralrolia.ali_honey_flutter;

public interface Constants {
    String GET_PLATFORM_VERSION = "getPlatformVersion";
    String INIT_UT = "initUT";
    String PAGE_APPEAR = "pageAppear";
    String PAGE_DISAPPEAR = "pageDisAppear";
    String UPDATE_PAGE_NAME = "updatePageName";
    String UPDATE_PAGE_PROPERTIES = "updatePageProperties";
    String CTRL_CLICKED = "ctrlClicked";
    String COMMIT_EVENT = "commitEvent";
    String CUSTOM_EVENT = "customEvent";
    String EXPOSURE = "exposure";
    String UPDATE_GLOBAL_PROPERTY = "updateGlobalProperty";
    String UPDATE_PAGE_GLOBAL_PARAMS = "updatePageGlobalParams";

    interface WPK{
        String INIT = "init";
        String REPORT = "wpkReport";
    }
}
