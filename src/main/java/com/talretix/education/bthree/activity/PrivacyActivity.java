package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.entity.ChannelIdConfig;
import com.talretix.education.bthree.entity.PolicyInfoModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import e.a.a.g.a;

import h.f.i.r;
import h.f.i.t;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

  @BindView(R.id.webView)
  WebView webView;
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;

  public static void start(Context context, int type) {
    Intent intent = new Intent(context, PrivacyActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.privacy_ui;
  }

  @Override
  protected void init() {
    int type = getIntent().getIntExtra("type", 0);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDefaultTextEncodingName("UTF-8");
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 修改HTML内容
        webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
          }
        });
        webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
          }
        });
      }
    });

    if (type == 0) {
      topBar.p("隐私政策");
      loadPrivacyPolicy();
    } else {
      topBar.p("用户协议");
      loadUserAgreement();
    }
    topBar.k().setOnClickListener(v -> onBackClick(v));
  }

  private void loadPrivacyPolicy() {
    showLoading("加载中...");
    t request = r.p("api/getPolicyInfo");

    request.s("umengid", "com.nmbipg.guphaph.ixwkerk");
    request.s("channelId", ChannelIdConfig.getValue());

    ((f_2) request.b(PolicyInfoModel.class).g(h_2.c(this)))
            .a(new a<PolicyInfoModel>() {
      @Override
      public void b() {
        System.out.println("onComplete");
        hideLoading();
      }

      @Override
      public void e(PolicyInfoModel model) {
        System.out.println("onNext: " + model);
        if (model.getCode() == 200){
          webView.loadUrl("http://203.0.113.10:8089/" + model.getObj().getPageUrl());
        }else {
          webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
      }

      @Override
      public void onError(Throwable e) {
        System.out.println("onError: " + e.getMessage());
        hideLoading();
        webView.loadUrl("file:///android_asset/privacy_policy.html");
      }
    });
  }

  private void loadUserAgreement() {
    showLoading("加载中...");
    t request = r.p("api/getPolicyInfo");

    request.s("umengid", "com.nmbipg.guphaph.ixwkerk.UserRule");
    request.s("channelId", ChannelIdConfig.getValue());

    ((f_2) request.b(PolicyInfoModel.class).g(h_2.c(this)))
            .a(new a<PolicyInfoModel>() {
      @Override
      public void b() {
        System.out.println("onComplete");
        hideLoading();
      }

      @Override
      public void e(PolicyInfoModel model) {
        System.out.println("onNext: " + model);
        if (model.getCode() == 200){
          webView.loadUrl("http://203.0.113.10:8089/" + model.getObj().getPageUrl());
        }else {
          webView.loadUrl("file:///android_asset/user_agreement.html");
        }
      }

      @Override
      public void onError(Throwable e) {
        System.out.println("onError: " + e.getMessage());
        hideLoading();
        webView.loadUrl("file:///android_asset/user_agreement.html");
      }
    });
  }

  private void onBackClick(View v) {
    finish();
  }

}
