/*
 * Groups stateless Android helpers: checking that a fixed service package is installed and
 * enabled, turning an implicit service intent into an explicit one bound to a resolved service,
 * converting one NV21 frame to an ARGB bitmap with RenderScript, and reading a package's version
 * code. No method keeps state between calls, so they can be called in any order, and Java callers
 * reach them as static methods.
 */
package com.jalsatra.peripheralsdk.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type

object Utils {
    /**
     * 检测服务程序是否已安装
     */
    @JvmStatic
    fun isServiceApkInstalled(context: Context): Boolean {
        val pm = context.packageManager
        try {
            if (pm != null) {
                // A missing package throws NameNotFoundException and falls through to false, and a
                // package that is installed but disabled also gives false through the enabled
                // flag.
                return pm.getApplicationInfo("com.jalsatra.hardwaresdk.service", 0).enabled
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    @JvmStatic
    fun createExplicitFromImplicitIntent(context: Context, implicitIntent: Intent?): Intent? {
        // Retrieve all services that can match the given intent
        if (implicitIntent == null) return null;
        val pm = context.packageManager
        val resolveInfo: List<ResolveInfo> = pm.queryIntentServices(implicitIntent, 0)

        // Make sure at least one match was found
        if (resolveInfo.isEmpty()) {
            return null
        }
        // Get component info and create ComponentName
        val serviceInfo = resolveInfo[0]
        // Only the first match is used, so when several services resolve, the package manager's
        // result order decides which one is bound.
        val packageName = serviceInfo.serviceInfo.packageName
        val className = serviceInfo.serviceInfo.name
        // Create a new intent. Use the old one for extras and such reuse
        // Set the component to be explicit
        return Intent(implicitIntent).apply {
            // Copying the original keeps its action and extras, and setting the component is what
            // makes the intent explicit.
            component = ComponentName(packageName, className)
        }
    }

    /**
     * 使用 RenderScript 做 YUV→RGB 转换（单帧直接处理）
     */
    @JvmStatic
    fun yuvToRgb(context: Context, frameData: ByteArray, width: Int, height: Int): Bitmap {
        // A RenderScript context and script are created and destroyed on every call, so only the
        // returned bitmap outlives it.
        val rs = RenderScript.create(context)
        val yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs))
        val outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Create the Allocation objects required for the intrinsic
        val yuvType = Type.Builder(rs, Element.YUV(rs))
            .setYuvFormat(ImageFormat.NV21)
            .create()

        // The input buffer takes the byte array's length. NV21 uses 12 bits per pixel, so a
        // 640x480 frame needs 460800 bytes, while the output size comes from the bitmap.
        val yuvAllocation: Allocation = Allocation.createSized(rs, yuvType.element, frameData.size)
        val rgbAllocation: Allocation = Allocation.createFromBitmap(rs, outputBitmap)

        yuvAllocation.copyFrom(frameData)
        yuvToRgbIntrinsic.setInput(yuvAllocation)
        yuvToRgbIntrinsic.forEach(rgbAllocation)
        rgbAllocation.copyTo(outputBitmap)

        yuvAllocation.destroy()
        rgbAllocation.destroy()
        yuvType.destroy()
        yuvToRgbIntrinsic.destroy()
        rs.destroy()

        return outputBitmap
    }

    /**
     * 获取 APP 应用版本号
     * @param packageName 包名，SDK 是 com.jalsatra.hardwaresdk.service
     */
    @JvmStatic
    fun getVersionCode(context: Context, packageName: String): Int {
        try {
            val pm: PackageManager = context.packageManager
            val packageInfo = pm.getPackageInfo(packageName, 0)

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later, toInt keeps only the low 32 bits of the long version code.
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // -1 marks a package that is not installed, so callers must tell it apart from a real
            // version.
            return -1
        }
    }

}
