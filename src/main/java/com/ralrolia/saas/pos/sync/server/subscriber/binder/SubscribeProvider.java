/*
 * Entry point for other apps: a ContentProvider whose table methods do nothing and whose work all
 * happens in call(), dispatched on the method string. Subscribe and unsubscribe requests carry
 * JSON params, and each one updates the provider's single BinderPipe and the SyncServiceManager
 * singleton together. Status reports the manager's connection state, and confirm logs a client's
 * report of a received message.
 */
package com.ralrolia.saas.pos.sync.server.subscriber.binder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.struct.params.SubscribeMsgParams;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

public class SubscribeProvider extends ContentProvider {
    private BinderPipe mBinderPipe;
    public static final String TAG = "SubscribeProvider";

    @Override
    public boolean onCreate() {
        // One pipe per provider, built with the provider's context and kept for all later calls,
        // so unsubscribe finds the entries that subscribe stored.
        mBinderPipe = new BinderPipe(getContext());
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The table-style methods are unused; they return null or 0.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Bundle call(String method, String paramsJson, Bundle bundle) {
        // The call's second argument carries the params as JSON rather than a plain argument.
        if ("sync.subscribe".equals(method)) {
            Bundle result = new Bundle();
            try {
                SubscribeMsgParams params = JsonUtil.jsonToObject(paramsJson, SubscribeMsgParams.class);
                // Without a client id, nothing is registered, yet the result is still true.
                if (params != null && !TextUtils.isEmpty(params.getClientId())) {
                    this.mBinderPipe.subscribeMessage(params.getType(), params.getBusi(), params.getSource(),
                            params.getClientId());
                    // Hands the same pipe to the manager together with the client id and topic
                    // fields.
                    SyncServiceManager.getInstance().subscribeMessage(params.getClientId(), params.getType(),
                            params.getBusi(), params.getSource(), mBinderPipe);
                }
                result.putBoolean("result", true);
            } catch (Exception e) {
                // Any parse or registration failure yields result false plus errorMsg. The finally
                // block returns the Bundle either way, so callers always get one back.
                result.putBoolean("result", false);
                result.putString("errorMsg", e.getMessage());
            } finally {
                return result;
            }
        } else if ("sync.unsubscribe".equals(method)) {
            Bundle result = new Bundle();
            try {
                SubscribeMsgParams params = JsonUtil.jsonToObject(paramsJson, SubscribeMsgParams.class);
                if (params != null && !TextUtils.isEmpty(params.getClientId())) {
                    this.mBinderPipe.unSubscribeMessage(params.getType(), params.getBusi(), params.getSource(),
                            params.getClientId());
                    // Mirrors subscribe, but the manager's unsubscribe takes no pipe.
                    SyncServiceManager.getInstance().unSubscribeMessage(params.getClientId(), params.getType(),
                            params.getBusi(), params.getSource());
                }
                result.putBoolean("result", true);
            } catch (Exception e) {
                result.putBoolean("result", false);
                result.putString("errorMsg", e.getMessage());
            } finally {
                return result;
            }
        } else if ("sync.status".equals(method)) {
            Bundle result = new Bundle();
            // null means the state cannot be determined. Trace: null gives detectable false and
            // connected false; FALSE gives true and false; TRUE gives true and true.
            Boolean connectState = SyncServiceManager.getInstance().isConnected();
            result.putBoolean("isConnectedDetectable", connectState != null);
            result.putBoolean("isConnected", connectState != null && connectState);
            return result;
        } else if ("sync.confirm".equals(method) && bundle != null) {
            String messageJsonData = bundle.getString("messge_json_data");
            String clientId = bundle.getString("clientId");
            // An empty message string skips logging entirely; clientId may be null and is passed
            // through as is.
            if (!TextUtils.isEmpty(messageJsonData)) {
                try {
                    KMessage message = JsonUtil.jsonToObject(messageJsonData, KMessage.class);
                    if (message != null) {
                        SunfireLoggerUtil.transferMessageAfterLog(clientId, message);
                    }
                } catch (Throwable t) {
                    SyncLog.i(TAG, "sync.confirm#exception:" + t.getMessage());
                }
            }

        }
        // Reached by every confirm, by a confirm with a null bundle, and by any unrecognised
        // method, all of which get null.
        return null;
    }
}
