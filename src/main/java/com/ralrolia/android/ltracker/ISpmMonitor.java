/*
 * Each page-lifecycle and behaviour call takes the page object and an spm string. The behaviour
 * calls also pass a behaviour name and an extra-parameter map. The semantic click and expose calls
 * add rid, semType and a position to these. Page info is read and set as a Parcelable, with
 * getCurrentPageInfo taking a flag for extra data.
 */
package com.ralrolia.android.ltracker;

import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * spm 埋点监控：页面生命周期、点击与曝光行为
 */
public interface ISpmMonitor {

    void setIsDebug(boolean isDebug);

    void pageOnCreate(Object page, String spm);

    void pageOnResume(Object page, String spm);

    /**
     * This overload also takes chInfo; the next one has the same parameters without it.
     */
    void pageOnPause(Object page, String spm, String behaviour, Map<String, String> extParams, String chInfo);

    void pageOnPause(Object page, String spm, String behaviour, Map<String, String> extParams);

    void pageOnDestroy(Object page);

    @Deprecated
    void upateSrcSpm(Object page, String spm);

    @Deprecated
    String getSrcSpm(Object page);

    Object getTopPage();

    void behaviorClick(Object page, String spm, String behaviour, Map<String, String> extParams);

    void behaviorExpose(Object page, String spm, String behaviour, Map<String, String> extParams);

    void behaviorSemClk(Object page, String spm, String behaviour, String rid, String semType, int position, Map<String, String> extParams);

    void behaviorSemExpo(Object page, String spm, String behaviour, String rid, String semType, int position, Map<String, String> extParams);

    void setLastClickSpm(String spm);

    void setSpmTag(View view, String spm);

    void setHomePageTabSpms(List<String> spms);

    Parcelable getCurrentPageInfo(boolean withExtra);

    void setCurrentPageInfo(Parcelable pageInfo);

    boolean isPageStarted(Object page);
}
