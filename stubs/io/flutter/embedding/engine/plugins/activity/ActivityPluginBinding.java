// Stand-in for the Flutter embedding (can't be had): the activity an ActivityAware plug-in
// is attached to, and the activity results it listens to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {

    Activity getActivity();

    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);
}
