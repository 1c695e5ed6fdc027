/*
 * Holds where a card request comes from: a source application plus a first-level and a
 * second-level business scene. All three are plain strings with getters and setters and no checks,
 * so any of them may be null.
 */
package com.ralrolia.pos.promoprod.client.request.card;

public class BizSourceReq {

  private String sourceApp;

  private String bizScence;

  private String secondBizScence;

  public String getSourceApp() {
    return sourceApp;
  }

  public void setSourceApp(String sourceApp) {
    this.sourceApp = sourceApp;
  }

  public String getBizScence() {
    return bizScence;
  }

  public void setBizScence(String bizScence) {
    this.bizScence = bizScence;
  }

  public String getSecondBizScence() {
    return secondBizScence;
  }

  public void setSecondBizScence(String secondBizScence) {
    this.secondBizScence = secondBizScence;
  }

  @Override
  public String toString() {
    return "BizSourceReq [sourceApp=" + sourceApp + ", bizScence=" + bizScence + "]";
  }
}
