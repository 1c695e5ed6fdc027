/*
 * An immutable value holding a file path with its publish, app, shelves and version ids;
 * versionCode is a String.
 */
package com.ralrolia.pos.appstore.android.sdk.entity

data class DownloadUrlEntity(
        val filePath: String,
        val publishId: String,
        val appId: String,
        val shelvesId: String,
        val versionCode: String

)
