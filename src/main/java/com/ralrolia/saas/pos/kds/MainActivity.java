package com.ralrolia.saas.pos.kds;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * The Flutter page of the KDS: registers every plug-in on its engine, and the encrypted data channel.
 */
public class MainActivity extends FlutterActivity {

    private final AppEncryptedDataPlugin encryptedDataPlugin = new AppEncryptedDataPlugin();

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        encryptedDataPlugin.register(this, flutterEngine.getDartExecutor().getBinaryMessenger());
    }

    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        encryptedDataPlugin.unregister();
        super.cleanUpFlutterEngine(flutterEngine);
    }
}
