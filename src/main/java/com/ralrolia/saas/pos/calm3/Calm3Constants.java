/*
 * Holds fixed identifier strings; remoteCommandAppId is the default remote-operations app id in
 * Calm3DeviceManager.Config.
 */
package com.ralrolia.saas.pos.calm3;

public class Calm3Constants {
    public static final String remoteCommandAppId = "kryPosCatering";
    public static final String xLogAppName = "kry-pos";
}
