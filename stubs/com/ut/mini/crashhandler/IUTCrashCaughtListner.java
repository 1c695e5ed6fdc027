// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: crash listener type.
package com.ut.mini.crashhandler;

public interface IUTCrashCaughtListner {
}
