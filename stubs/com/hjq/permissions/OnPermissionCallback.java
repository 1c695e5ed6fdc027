/*
 * Stand-in for the permission request library XXPermissions (com.hjq.permissions, not served by
 * Maven Central): the callback of a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
