/*
 * Adds the app's nine Flutter plug-ins to a FlutterEngine's plug-in registry in a fixed order.
 * Each add sits in its own try block, so an exception while constructing or adding one plug-in is
 * logged and the remaining ones are still added.
 */
package com.ralrolia.saas.pos.kds;

import android.util.Log;

import com.example.alsc_saas_appstore_flutter.AlscSaasAppstoreFlutterPlugin;
import com.norravan.perf_mon_flutter.PerfMonFlutterPlugin;
import com.ralrolia.ali_honey_flutter.AliHoneyFlutterPlugin;
import com.ralrolia.saas.pos.component_tools_collection.ComponentToolsCollectionPlugin;
import com.ralrolia.saas.pos.kds.device.KdsDevicePlugin;

import alsc.saas.pos.flutter.android.keyboard.alsc_saas_pos_android_keyboard.AlscSaasPosAndroidKeyboardPlugin;
import alsc.saas.pos.flutter.logger.LoggerPlugin;
import alsc.saas.pos.flutter.tts.TTSPlugin;
import de.syritix.disk_space.MobileDiskSpacePlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plug-ins with an engine; one failing plug-in does not stop the rest.
 */
public final class GeneratedPluginRegistrant {

    /**
     * Log tag for registration failures; each message names the plug-in by a snake_case name
     * rather than by its class.
     */
    private static final String TAG = "GeneratedPluginRegistrant";

    /**
     * Each call constructs fresh instances of all nine plug-ins; MainActivity calls it from
     * configureFlutterEngine. Only Exception is caught, so an Error such as NoClassDefFoundError
     * escapes and skips every plug-in after it.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new ComponentToolsCollectionPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin component_tools_collection", e);
        }
        try {
            flutterEngine.getPlugins().add(new AlscSaasPosAndroidKeyboardPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin alsc_saas_pos_android_keyboard", e);
        }
        try {
            flutterEngine.getPlugins().add(new LoggerPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin alsc_saas_pos_flutter_logger", e);
        }
        try {
            flutterEngine.getPlugins().add(new TTSPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin alsc_saas_pos_flutter_tts", e);
        }
        try {
            flutterEngine.getPlugins().add(new MobileDiskSpacePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin mobile_disk_space", e);
        }
        try {
            flutterEngine.getPlugins().add(new PerfMonFlutterPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin perf_mon_flutter", e);
        }
        try {
            // The device plug-in from this app's own device package, added after the logging,
            // speech, disk and performance plug-ins.
            flutterEngine.getPlugins().add(new KdsDevicePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin kds_device", e);
        }
        try {
            flutterEngine.getPlugins().add(new AliHoneyFlutterPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin ali_honey_flutter", e);
        }
        try {
            flutterEngine.getPlugins().add(new AlscSaasAppstoreFlutterPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin alsc_saas_appstore_flutter", e);
        }
    }
}
