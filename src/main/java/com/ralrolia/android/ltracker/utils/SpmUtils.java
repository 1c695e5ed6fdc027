/*
 * Helpers around dotted spm strings a.b.c.d: page keys, segment extraction, a base-64 number
 * encoder, a device id cached in memory and preferences, and debug logging. The segment getters
 * share one split that treats null or empty as no segments.
 */
package com.ralrolia.android.ltracker.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.android.ltracker.PageInfo;
import com.ralrolia.android.ltracker.SpmLogCator;
import com.ralrolia.android.ltracker.TrackerHelper;
import com.ralrolia.android.ltracker.behavor.Behavor;

import java.util.UUID;

/**
 * spm（a.b.c.d）与页面 key 的工具
 */
public class SpmUtils {

    /**
     * The character at index n is the digit for value n.
     */
    private static final String DIGITS64 = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ+/";

    private static final String KEY_UTDID = "utdid";

    public static boolean isDebug = false;

    /**
     * Filled on the first getUtdid call that has a Context, then reused.
     */
    private static String utdid;

    /**
     * 页面的 key：H5 页面为其 url 字符串，其它为对象的 toString
     */
    public static String getViewKey(Object view) {
        return view == null ? null : view.toString();
    }

    public static String getPageKeyWithSpm(Object page, String pageSpm) {
        // A null page gives "null_" plus the spm.
        return getViewKey(page) + "_" + pageSpm;
    }

    /**
     * 传入的 spm 为空时取页面当前的 spm
     */
    public static String checkPageSpm(Activity activity, String spm) {
        if (!TextUtils.isEmpty(spm) || activity == null) {
            return spm;
        }
        PageInfo pageInfo = TrackerHelper.instance.getPageInfoByView(activity);
        return pageInfo == null ? spm : pageInfo.spm;
    }

    /**
     * "a.b.c.d" 的页面部分 "a.b"；不足两段时原样返回
     */
    public static String getPageSpmBySpmId(String spm) {
        String[] parts = split(spm);
        // For example "a.b.c.d" gives "a.b", while "a" and null come back unchanged.
        return parts.length < 2 ? spm : parts[0] + "." + parts[1];
    }

    public static String getSpmcBySpmId(String spm) {
        String[] parts = split(spm);
        // From "a.b.c.d" this gives "c"; fewer than three segments give an empty string.
        return parts.length < 3 ? "" : parts[2];
    }

    public static String getSpmdBySpmId(String spm) {
        String[] parts = split(spm);
        return parts.length < 4 ? "" : parts[3];
    }

    private static String[] split(String spm) {
        // String.split drops trailing empty segments, so "a.b." has two segments.
        return TextUtils.isEmpty(spm) ? new String[0] : spm.split("\\.");
    }

    /**
     * 十进制数转 64 进制串，例如 64 为 "10"
     */
    public static String c10to64(long value) {
        // Zero and negative values all give "0".
        if (value <= 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        while (value > 0) {
            // Digits come out least significant first and are then reversed: 100 gives 100 % 64 =
            // 36, the digit "A", then 1, so "1A".
            sb.append(DIGITS64.charAt((int) (value % 64)));
            value /= 64;
        }
        return sb.reverse().toString();
    }

    /**
     * 设备标识：首次生成后存在本模块的 SharedPreferences 中
     */
    public static synchronized String getUtdid(Context context) {
        // Without a Context and no cache, an empty string is returned and nothing is cached.
        // Synchronized so concurrent first calls cannot create two different ids.
        if (utdid == null && context != null) {
            String stored = SharedPreUtils.getStringData(context, KEY_UTDID);
            if (TextUtils.isEmpty(stored)) {
                // A random UUID without dashes, 32 hex characters.
                stored = UUID.randomUUID().toString().replace("-", "");
                SharedPreUtils.putData(context, KEY_UTDID, stored);
            }
            utdid = stored;
        }
        return utdid == null ? "" : utdid;
    }

    public static void printBehaviour(String tag, Behavor.Builder builder, String action) {
        if (isDebug) {
            Behavor behavor = builder.build();
            SpmLogCator.debug(tag, action + " spm=" + behavor.getSeedID() + " pageId=" + behavor.getPageId()
                    + " ext=" + behavor.getExtParams());
        }
    }
}
