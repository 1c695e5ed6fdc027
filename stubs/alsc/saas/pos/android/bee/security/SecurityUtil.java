// Stand-in for the security store SDK (can't be had): the store of extra values the app reads by
// key. No security image ships with the project, so no key holds a value and every read gives null.
package alsc.saas.pos.android.bee.security;

import android.content.Context;

public class SecurityUtil {

    public static String getExtra(Context context, String key) {
        return null;
    }
}
