package com.taobao.eagleeye;

/**
 * The common base of the trace contexts; AbstractContext adds all that they hold.
 */
abstract class BaseContext {
}
