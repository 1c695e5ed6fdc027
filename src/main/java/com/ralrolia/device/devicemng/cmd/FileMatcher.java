package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;

import java.util.List;

public interface FileMatcher {

    /** Match files before a certain time based on the file modification time */
    List<String> onMatch(List<String> fileNames, long zipStartTime, long zipEndTime);

    /** Called when zipping has finished */
    void onZipFinished(RmtCmdContent rmtCmdContent);
}
