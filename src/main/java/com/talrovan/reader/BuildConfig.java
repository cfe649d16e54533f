package com.talrovan.reader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dt.zsyd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mfqbxssc";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String book_novel_deploy_host = "http://reader-api.example";
  public static final String book_webview_host = "";
  public static final String content_api_host = "";
  public static final String micro_api_host = "";
  public static final String zhui_shu_recommend_api_host = "http://test.b.zhuishushenqi.com";
  public static final String zhui_shu_book_api_host = "https://testapinew.zhuishushenqi.com";
  public static final String api_host = "http://reader-api.example";
  public static final String baidu_stat_id = "";
  public static final String alifeedback_key = "";
  public static final String baidu_speeh_secret = "";
  public static final String baidu_speeh_id = "";
  public static final String baidu_speeh_key = "";
  public static final String bugly_app_id = "YOUR_BUGLY_APP_ID";
  public static final String cdn_host = "";
  public static final String alifeedback_secret = "";
  public static final String push_key = "";
  public static final long releaseTime = 202507211132L;
}
