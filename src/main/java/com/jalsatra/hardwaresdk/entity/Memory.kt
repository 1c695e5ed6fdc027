/*
 * Pairs a package name with a size as an immutable value.
 */
package com.jalsatra.hardwaresdk.entity

data class Memory(val packageName: String, val size: Long)
