// Stand-in for the Flutter embedding (can't be had): the listener type a plug-in hands to
// its activity binding, and the old-style Registrar.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    interface Registrar {
        BinaryMessenger messenger();
    }

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
