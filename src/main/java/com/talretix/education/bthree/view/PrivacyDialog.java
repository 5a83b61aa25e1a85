/*
 * Shows a consent dialog until the user agrees, keeping the agreement as a boolean in a private
 * preferences file. The message is spannable text with two tappable links, which open
 * PrivacyActivity with type 0 or 1. Link handling is set on the message view only after show, when
 * that view exists. Agreeing saves the flag before calling the listener, while declining only
 * calls the listener, so the dialog appears again on the next call.
 */
package com.talretix.education.bthree.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.nmbipg.guphaph.ixwkerk.R;
import com.talretix.education.bthree.activity.PrivacyActivity;

/**
 * 首次启动的隐私政策弹窗，用户同意后不再弹出
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * 尚未同意时弹出并返回 true；已同意则返回 false
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        SpannableStringBuilder message = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！请阅读并同意");
        appendLink(message, "《隐私政策》", activity, 0);
        message.append("和");
        appendLink(message, "《用户协议》", activity, 1);
        message.append("后开始使用。");
        // Not cancellable, so back presses and outside taps cannot close the dialog without one of
        // the two buttons.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    preferences.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (d, which) -> listener.onNegtiveClick())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder builder, String text, Activity activity, int type) {
        // The span covers exactly the text appended here, from its start offset to the new end.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the link.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
