/*
 * Process-wide holder for a Context, where init must run before getContext, which otherwise throws
 * UninitializedPropertyAccessException.
 */
package com.ralrolia.device.utils

import android.content.Context

class ContextHelper {
    companion object {
        private lateinit var appContext: Context

        @JvmStatic
        fun init(context: Context) {
            appContext = context
        }

        @JvmStatic
        fun getContext(): Context {
            return appContext
        }

    }
}
