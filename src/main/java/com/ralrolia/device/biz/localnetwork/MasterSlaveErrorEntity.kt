/*
 * Pairs an error code with its message, compared by both fields.
 */
package com.ralrolia.device.biz.localnetwork

data class MasterSlaveErrorEntity(val errorCode: String, val errorMsg: String)
