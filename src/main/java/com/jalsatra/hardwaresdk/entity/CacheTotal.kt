/*
 * Pairs a total size with a single Cache scan record.
 */
package com.jalsatra.hardwaresdk.entity

data class CacheTotal(val totalSize: Int, val cache: Cache)
