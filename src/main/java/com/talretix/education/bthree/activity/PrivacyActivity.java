/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra set in start. Each loader posts a form request to api/getPolicyInfo and handles the reply
 * on the main thread. A code of 200 loads the server page; any other code, or an error, loads a
 * bundled asset page instead. After any page finishes loading, the WebViewClient calls two
 * page-side JavaScript functions to put the company and app names into the HTML, and these calls
 * only take effect if the loaded page defines them.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talretix.education.bthree.App;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.entity.ChannelIdConfig;
import com.talretix.education.bthree.entity.PolicyInfoModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

  @BindView(R.id.webView)
  WebView webView;
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;

  /**
   * A type of 0 opens the privacy policy; any other value opens the user agreement.
   */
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
    // A missing extra reads as 0, so launching without start shows the privacy policy.
    int type = getIntent().getIntExtra("type", 0);
    // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDefaultTextEncodingName("UTF-8");
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Runs after every page load, including an asset fallback, so the names are injected into
        // whichever page ended up shown. Both result callbacks ignore the returned value.
        super.onPageFinished(view, url);
        // 修改HTML内容
        webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
          }
        });
        webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
          }
        });
      }
    });

    if (type == 0) {
      topBar.setTitle("隐私政策");
      loadPrivacyPolicy();
    } else {
      topBar.setTitle("用户协议");
      loadUserAgreement();
    }
    topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
  }

  private void loadPrivacyPolicy() {
    showLoading("加载中...");
    RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");

    // The umengid value selects which document the server describes. loadUserAgreement sends a
    // different value to the same endpoint.
    request.add("umengid", "com.nmbipg.guphaph.ixwkerk");
    request.add("channelId", ChannelIdConfig.getValue());

    // RxLife.toMain delivers callbacks on the main thread and ties the request to this activity's
    // lifecycle, so the WebView calls below run on the UI thread.
    request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
            .subscribe(new DefaultObserver<PolicyInfoModel>() {
      @Override
      public void onComplete() {
        System.out.println("onComplete");
        // Loading is hidden here or in onError, not in onNext, so it stays visible until the
        // request ends either way.
        hideLoading();
      }

      @Override
      public void onNext(PolicyInfoModel model) {
        System.out.println("onNext: " + model);
        // Only code 200 uses the server page. For example, a pageUrl of "p.html" loads the server
        // URL followed by "p.html"; any other code keeps the user on the bundled copy.
        if (model.getCode() == 200){
          webView.loadUrl(App.getServerUrl() + model.getObj().getPageUrl());
        }else {
          webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
      }

      // Network or parse failures also end on the bundled page, so the screen never stays blank.
      @Override
      public void onError(Throwable e) {
        System.out.println("onError: " + e.getMessage());
        hideLoading();
        webView.loadUrl("file:///android_asset/privacy_policy.html");
      }
    });
  }

  /**
   * Same flow as loadPrivacyPolicy, differing only in the umengid sent and the fallback asset.
   */
  private void loadUserAgreement() {
    showLoading("加载中...");
    RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");

    request.add("umengid", "com.nmbipg.guphaph.ixwkerk.UserRule");
    request.add("channelId", ChannelIdConfig.getValue());

    request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
            .subscribe(new DefaultObserver<PolicyInfoModel>() {
      @Override
      public void onComplete() {
        System.out.println("onComplete");
        hideLoading();
      }

      @Override
      public void onNext(PolicyInfoModel model) {
        System.out.println("onNext: " + model);
        if (model.getCode() == 200){
          webView.loadUrl(App.getServerUrl() + model.getObj().getPageUrl());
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
