/*
 * Stand-in for the network SDK's runtime info (anet.channel; the SDK cannot be had here). The
 * device id (utdid) is made once per install and kept in the app's SharedPreferences.
 */
package anet.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GlobalAppRuntimeInfo {

    private static volatile Context sContext;

    private static volatile String sUtdid;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static synchronized String getUtdid() {
        if (sUtdid == null) {
            if (sContext == null) {
                return null;
            }
            SharedPreferences sp = sContext.getSharedPreferences("anet_standin", Context.MODE_PRIVATE);
            String utdid = sp.getString("utdid", null);
            if (utdid == null) {
                utdid = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
                sp.edit().putString("utdid", utdid).apply();
            }
            sUtdid = utdid;
        }
        return sUtdid;
    }
}
