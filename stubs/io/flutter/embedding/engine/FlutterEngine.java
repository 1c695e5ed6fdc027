// Stand-in for the Flutter embedding (can't be had): holds the messenger and the plug-ins,
// attaches them to the engine and to an activity. No Dart code runs.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

public class FlutterEngine {

    private static final String TAG = "FlutterEngine";

    private final DartExecutor dartExecutor = new DartExecutor();
    private final Registry plugins;

    public FlutterEngine(Context context) {
        Context app = context.getApplicationContext();
        plugins = new Registry(new FlutterPlugin.FlutterPluginBinding(app != null ? app : context, dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Attaches the ActivityAware plug-ins, now and as they are added, to this activity. */
    public void attachToActivity(Activity activity) {
        plugins.attachToActivity(activity);
    }

    public void detachFromActivity() {
        plugins.detachFromActivity();
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no activity attached this quietly returns false; the real control surface also
        // returns false but logs an error first.
        return plugins.activityBinding != null && plugins.activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    public void destroy() {
        plugins.detachFromActivity();
        plugins.removeAll();
    }

    private static final class Registry implements PluginRegistry {
        private final FlutterPlugin.FlutterPluginBinding binding;
        private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
        private Binding activityBinding;

        Registry(FlutterPlugin.FlutterPluginBinding binding) {
            this.binding = binding;
        }

        @Override
        public void add(FlutterPlugin plugin) {
            if (has(plugin.getClass())) {
                Log.w(TAG, "Plugin already registered: " + plugin.getClass().getName());
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(binding);
            if (plugin instanceof ActivityAware && activityBinding != null) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.containsKey(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin plugin = plugins.remove(pluginClass);
            if (plugin == null) {
                return;
            }
            if (plugin instanceof ActivityAware && activityBinding != null) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(binding);
        }

        @Override
        public void removeAll() {
            for (Class<? extends FlutterPlugin> c : new ArrayList<>(plugins.keySet())) {
                remove(c);
            }
        }

        void attachToActivity(Activity activity) {
            detachFromActivity();
            activityBinding = new Binding(activity);
            for (FlutterPlugin plugin : plugins.values()) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
                }
            }
        }

        void detachFromActivity() {
            if (activityBinding == null) {
                return;
            }
            for (FlutterPlugin plugin : plugins.values()) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
            }
            activityBinding = null;
        }
    }

    private static final class Binding implements ActivityPluginBinding {
        private final Activity activity;
        private final List<ActivityResultListener> resultListeners = new ArrayList<>();

        Binding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            // Listeners sit in a list, so one added twice runs twice; the real binding keeps a set
            // and runs it once.
            resultListeners.add(listener);
        }

        boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            boolean handled = false;
            for (ActivityResultListener l : new ArrayList<>(resultListeners)) {
                handled = l.onActivityResult(requestCode, resultCode, data) || handled;
            }
            return handled;
        }
    }
}
