/*
 * Feedback form that checks for non-empty trimmed text, posts it with the channel id as a form to
 * api/feedback, and reports the outcome as toasts. A loading dialog covers the request from submit
 * until the observable terminates.
 */
package com.talretix.education.bthree.activity;

import android.widget.EditText;

import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.entity.ChannelIdConfig;
import com.talretix.education.bthree.entity.PolicyInfoModel;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

/**
 * 意见反馈：提交到服务器 api/feedback
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit(input));
    }

    private void submit(EditText input) {
        String content = input.getText().toString().trim();
        // Whitespace-only input is rejected locally, so no request is sent for it.
        if (content.isEmpty()) {
            showTip(input, "请输入反馈内容");
            return;
        }
        showLoading("提交中...");
        RxHttp.postForm("api/feedback")
                .add("content", content)
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel model) {
                        // Only code 200 counts as success and clears the input. Any other code
                        // keeps the text so the user can send it again.
                        if (model.getCode() == 200) {
                            showTip(input, "提交成功，感谢您的反馈");
                            input.setText("");
                        } else {
                            showTip(input, "提交失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden in onError and onComplete, the two terminal callbacks,
                        // not in onNext.
                        hideLoading();
                        showTip(input, "提交失败，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
