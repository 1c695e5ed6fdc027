/*
 * Publish kinds, each pairing a code string with a display message, and a lookup that maps a code
 * back to its message.
 */
package com.ralrolia.pos.appstore.android.sdk.config

/**
 * @ClassName PublishType
 */
enum class PublishType(var code : String, var message : String){

    TEST("test_publish","内侧发布"),
    NORMAL("normal_publish","正常发布"),
    REVERT("revert_publish","回滚发布");

    companion object{

        @JvmStatic
        fun getMessageByCode(code : String) : String{
            when(code){
                TEST.code ->{
                    return TEST.message
                }
                NORMAL.code ->{
                    return NORMAL.message
                }
                REVERT.code ->{
                    return REVERT.message
                }
                else ->{
                    // Unknown codes, including ones that differ only in letter case, fall back to
                    // the NORMAL message.
                    return NORMAL.message
                }
            }

        }
    }

}
