// Stand-in for the offline speech SDK's constants (com.alibaba.idst.nui; the SDK can't be had):
// only the log levels the TTS engine passes to tts_initialize.
package com.alibaba.idst.nui;

public class Constants {
    public enum LogLevel {
        LOG_LEVEL_VERBOSE,
        LOG_LEVEL_DEBUG,
        LOG_LEVEL_INFO,
        LOG_LEVEL_WARNING,
        LOG_LEVEL_ERROR,
        LOG_LEVEL_NONE
    }
}
