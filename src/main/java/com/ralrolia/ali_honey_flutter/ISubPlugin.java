/*
 * Declares the FlutterPlugin attach and detach callbacks as a package-private contract, without
 * implementing FlutterPlugin itself.
 */
package com.ralrolia.ali_honey_flutter;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

interface ISubPlugin {
    void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding);

    void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding);
}
