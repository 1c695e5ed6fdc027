package com.ralrolia.saas.pos.kds;

import android.util.Log;

import com.ralrolia.saas.pos.component_tools_collection.ComponentToolsCollectionPlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plug-ins with an engine; one failing plug-in does not stop the rest.
 */
public final class GeneratedPluginRegistrant {

    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new ComponentToolsCollectionPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin component_tools_collection", e);
        }
    }
}
