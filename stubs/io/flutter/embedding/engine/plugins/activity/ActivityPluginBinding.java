// Stand-in for the Flutter embedding (can't be had): the activity an ActivityAware plug-in
// is attached to, and the activity callbacks it listens to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {

    Activity getActivity();

    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void removeActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);

    void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);

    void addOnNewIntentListener(PluginRegistry.NewIntentListener listener);

    void removeOnNewIntentListener(PluginRegistry.NewIntentListener listener);
}
