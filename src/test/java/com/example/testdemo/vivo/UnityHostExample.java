/*
 * A single Robolectric run that walks through every ad type and both agreement screens in the
 * order a game would use them, printing the state after each step instead of asserting anything.
 * step idles the main looper first, so stub answers arrive before the printout. lastAdded and step
 * both read the views the ad classes add to the activity's content. Logged UnitySendMessage lines
 * appear in the same output, interleaved with the step reports.
 */
package com.example.testdemo.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.testdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Unity game's part: starts the game's activity and calls the plug-in's classes as the
 * game does, printing after each step what a person would see. What the game is told shows in the
 * log under the tag UnityPlayer. Run with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private Activity activity;

    @Test
    public void play() {
        // Must be set before the ads act; otherwise their UnityPlayer messages would not appear in
        // the printed run.
        ShadowLog.stream = System.out;
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();

        BannerAd banner = new BannerAd();
        banner.InitAd("banner-posId", "banner-posId1");
        banner.loadAd(this.activity);
        BannerAd.showAd();
        this.step("BannerAd loadAd, showAd");
        ((ViewGroup) this.lastAdded()).getChildAt(0).performClick();
        BannerAd.hideAd();
        this.step("BannerAd click, hideAd");

        LittleBanner little = new LittleBanner();
        little.InitAd("little-posId");
        little.loadAd(this.activity);
        LittleBanner.showAd();
        this.step("LittleBanner loadAd, showAd");
        LittleBanner.hideAd();
        this.step("LittleBanner hideAd");

        TempAd temp = new TempAd();
        temp.InitAd("temp-posId", "temp-posId1");
        temp.loadAd(this.activity);
        this.step("TempAd loadAd");
        temp.showAd();
        this.step("TempAd showAd");
        this.lastAdded().findViewById(R.id.native_close2).performClick();
        this.step("TempAd second close button");

        Temp1Ad temp1 = new Temp1Ad();
        temp1.InitAd("temp1-posId", "temp1-posId1");
        temp1.loadAd(this.activity);
        temp1.showAd();
        this.step("Temp1Ad loadAd, showAd");
        ArrayList<View> closeMark = new ArrayList<View>();
        this.lastAdded().findViewsWithText(closeMark, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        closeMark.get(0).performClick();
        this.step("Temp1Ad the ad's close mark");

        this.agreement("AgreementActivity type 0", new Intent().putExtra("type", 0));
        this.agreement("AgreementActivity without type", new Intent());
    }

    private View lastAdded() {
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    // lets the ads answer, then prints each container and overlay that the activity holds
    private void step(String what) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + what);
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View root = content.getChildAt(i);
            // Only overlays hold fl_tempview; a view without it is a banner container that holds
            // the ad itself.
            ViewGroup holder = root.findViewById(R.id.fl_tempview);
            String line;
            if (holder == null) {
                holder = (ViewGroup) root;
                line = "banner container";
            } else {
                // Only the first close button's visibility is read for this report.
                line = "overlay " + (root.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                        + ", close buttons " + (root.findViewById(R.id.native_close1).getVisibility() == View.VISIBLE ? "shown" : "hidden");
            }
            // One level of VivoNativeExpressView is unwrapped, as in AdsTest, to reach the
            // TextView that carries the placement id.
            View ad = holder.getChildAt(0);
            if (ad instanceof ViewGroup) {
                ad = ((ViewGroup) ad).getChildAt(0);
            }
            // Prints "none" when the holder has no child, as after a hide or a close.
            System.out.println("   " + line + ", ad: " + (ad == null ? "none" : ((TextView) ad).getText()));
        }
    }

    private void agreement(String what, Intent intent) {
        // The bare intent lacks a component, so it is pointed at AgreementActivity with the game's
        // activity as context.
        intent.setClass(this.activity, AgreementActivity.class);
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.agreenment_title_text_view);
        WebView web = screen.findViewById(R.id.agreement_web_view);
        System.out.println("== " + what + ": title " + title.getText() + ", page " + shadowOf(web).getLastLoadedUrl());
        screen.findViewById(R.id.agreenment_back_btn).performClick();
        // Prints true when the back button has finished the screen.
        System.out.println("   back button: screen closes " + screen.isFinishing());
    }
}
