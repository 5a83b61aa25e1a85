/*
 * Runs the app as a demonstration rather than a check: it makes no assertions and prints the
 * privacy dialog text and each visible text on the main screen. The server starts once for the
 * class on a port the system picks, and its address goes into server.url before the start screen
 * is built. After the positive button is clicked, whatever activity the start screen launched is
 * built from its intent and its view tree is walked.
 */
package com.talretix.education.bthree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talretix.education.bthree.activity.StartActivity;
import com.talretix.education.bthree.server.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does, with the server stand-in on 127.0.0.1, agrees to the privacy
 * dialog and prints what the main screen shows. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server choose a free port; server.url() then reports the address
        // actually bound.
        server = AppServer.start(0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("privacy dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the next started intent is available.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(start).getNextStartedActivity();
        // The class comes from the intent, so whatever screen StartActivity launches is built with
        // that same intent.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Lets work posted during setup run before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("main screen " + main.getClass().getSimpleName() + ":");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Views with no visible area are skipped together with all their children.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Line breaks become spaces so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
