/*
 * Robolectric tests that drive the plug-in's ad classes against the stubbed vivo SDK and the
 * stubbed UnityPlayer. Each test builds a fresh activity and calls InitAd, loadAd and showAd as
 * the game would. It then idles the main looper so the stub's posted answers reach the ad classes.
 * Results are read back from the last view added to the activity's content, using the placement id
 * text the stub puts in each ad, and from the messages logged under the UnityPlayer tag.
 * AdConfig's fields are static and shared by every test, so they are put back after each one.
 */
package com.example.testdemo.vivo;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.testdemo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so its content view exists
        // before any ad class adds to it.
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Several tests change AdConfig's static fields, and those values would otherwise carry into
     * later tests whose assertions assume these starting values.
     */
    @After
    public void resetAdConfig() {
        AdConfig.showProbability = 1.0f;
        AdConfig.btnArea = 1.0f;
        AdConfig.lastShowNum = 0;
        AdConfig.showNativeNum = 0;
    }

    /**
     * The stubs post their answer to the main looper, so no listener callback runs and no ad view
     * exists until this runs the pending tasks.
     */
    private static void answer() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the container or overlay that the last loadAd added to the activity
    private View lastAdded() {
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        // Relies on each loadAd adding its view last; on an empty content view getChildAt(-1)
        // gives null.
        return content.getChildAt(content.getChildCount() - 1);
    }

    // the placement id that the ad in the holder was loaded for, or null when it holds none
    private static String adIn(View holder) {
        // The holder's first child is either the stub's banner TextView or a VivoNativeExpressView
        // whose first child is that TextView, so one level is unwrapped before the placement id is
        // read.
        View ad = ((ViewGroup) holder).getChildAt(0);
        if (ad instanceof ViewGroup) {
            ad = ((ViewGroup) ad).getChildAt(0);
        }
        return ad == null ? null : ((TextView) ad).getText().toString();
    }

    private static List<String> gameWasTold() {
        List<String> messages = new ArrayList<String>();
        // Each UnitySendMessage call from the stub is one log entry, read back in the order it was
        // logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            messages.add(item.msg);
        }
        return messages;
    }

    // a click on the native ad, then on its close mark: the game hears both, the overlay hides
    private static void assertClickAndCloseReachGame(View overlay) {
        ((ViewGroup) overlay.findViewById(R.id.fl_tempview)).getChildAt(0).performClick();
        ArrayList<View> closeMark = new ArrayList<View>();
        // The stub's close mark has no id, only the content description "close", so it is found
        // through that flag.
        overlay.findViewsWithText(closeMark, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        closeMark.get(0).performClick();
        assertEquals(Arrays.asList("PlatformManager.JumpAd()", "PlatformManager.CloseNativeExpressAd()"), AdsTest.gameWasTold());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void bannerShowsClicksAndHides() {
        BannerAd banner = new BannerAd();
        banner.InitAd("b0", "b1");
        banner.loadAd(this.activity);
        BannerAd.showAd();
        AdsTest.answer();
        // findViewById also matches the view it is called on, so this works whether the added view
        // is fl_container itself or holds it.
        View container = this.lastAdded().findViewById(R.id.fl_container);
        assertEquals("b0", AdsTest.adIn(container));
        ((ViewGroup) container).getChildAt(0).performClick();
        assertEquals(Arrays.asList("PlatformManager.JumpAd()"), AdsTest.gameWasTold());
        BannerAd.hideAd();
        // No answer() runs before this check, so hideAd must empty the container at once.
        assertEquals(null, AdsTest.adIn(container));
    }

    @Test
    public void bannerTakesPlacementIdsInTurnAndDropsAdReadyAfterHide() {
        BannerAd banner = new BannerAd();
        banner.InitAd("b0", "b1");
        String shown = "";
        // Three loads with two ids: the placement ids are taken in turn and wrap around, so the
        // shown ids join to b0b1b0.
        for (int i = 0; i < 3; i++) {
            banner.loadAd(this.activity);
            BannerAd.showAd();
            AdsTest.answer();
            shown += AdsTest.adIn(this.lastAdded());
        }
        assertEquals("b0b1b0", shown);
        // showAd and hideAd both come before the answer arrives, so the late onAdReady must not
        // put an ad back.
        BannerAd.showAd();
        BannerAd.hideAd();
        AdsTest.answer();
        assertEquals(null, AdsTest.adIn(this.lastAdded()));
        // Two showAd calls with a hide between them leave two answers pending, yet only one view
        // may end up in the container.
        BannerAd.showAd();
        BannerAd.hideAd();
        BannerAd.showAd();
        AdsTest.answer();
        assertEquals(1, ((ViewGroup) this.lastAdded()).getChildCount());
    }

    @Test
    public void littleBannerShowsClicksAndHides() {
        LittleBanner little = new LittleBanner();
        little.InitAd("l0");
        little.loadAd(this.activity);
        LittleBanner.showAd();
        AdsTest.answer();
        View container = this.lastAdded().findViewById(R.id.fl_container);
        assertEquals("l0", AdsTest.adIn(container));
        ((ViewGroup) container).getChildAt(0).performClick();
        assertEquals(Arrays.asList("PlatformManager.JumpAd()"), AdsTest.gameWasTold());
        LittleBanner.hideAd();
        AdsTest.answer();
        assertEquals(null, AdsTest.adIn(container));
        // Same pending-answer check as for BannerAd: two shows around a hide must leave a single
        // ad.
        LittleBanner.showAd();
        LittleBanner.hideAd();
        LittleBanner.showAd();
        AdsTest.answer();
        assertEquals(1, ((ViewGroup) container).getChildCount());
    }

    @Test
    public void tempAdShowsWithCloseButtonsAndTheAdsCloseHidesIt() {
        // btnArea is expected to become the second close button's scale, checked below with a zero
        // delta.
        AdConfig.btnArea = 1.5f;
        TempAd ad = new TempAd();
        ad.InitAd("t0", "t1");
        ad.loadAd(this.activity);
        View overlay = this.lastAdded();
        assertEquals(View.GONE, overlay.getVisibility());
        ad.showAd();
        AdsTest.answer();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("t0", AdsTest.adIn(overlay.findViewById(R.id.fl_tempview)));
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.native_close1).getVisibility());
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.native_close2).getVisibility());
        assertEquals(1.5f, overlay.findViewById(R.id.native_close2).getScaleX(), 0f);
        // showNativeNum counts TempAd shows, so one show gives 1.
        assertEquals(1, AdConfig.showNativeNum);
        AdsTest.assertClickAndCloseReachGame(overlay);
    }

    @Test
    public void tempAdCloseButtonsWaitForLastShowNumAndProbability() {
        // The loop checks the buttons before each show. With lastShowNum 2 they stay hidden after
        // the first and second show and appear only after the third, when showNativeNum is 3.
        AdConfig.lastShowNum = 2;
        TempAd ad = new TempAd();
        ad.InitAd("t0", "t1");
        ad.loadAd(this.activity);
        View overlay = this.lastAdded();
        for (int shown = 1; shown <= 3; shown++) {
            assertEquals(View.INVISIBLE, overlay.findViewById(R.id.native_close1).getVisibility());
            assertEquals(View.INVISIBLE, overlay.findViewById(R.id.native_close2).getVisibility());
            ad.showAd();
            AdsTest.answer();
            assertEquals(shown, AdConfig.showNativeNum);
        }
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.native_close2).getVisibility());
        // The second close button both hides the overlay and removes the ad from fl_tempview.
        overlay.findViewById(R.id.native_close2).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(null, AdsTest.adIn(overlay.findViewById(R.id.fl_tempview)));

        // With showProbability 0, a fresh overlay still shows, but its close button stays hidden
        // even though lastShowNum has already been passed.
        AdConfig.showProbability = 0f;
        ad.loadAd(this.activity);
        ad.showAd();
        AdsTest.answer();
        assertEquals(View.VISIBLE, this.lastAdded().getVisibility());
        assertEquals(View.INVISIBLE, this.lastAdded().findViewById(R.id.native_close2).getVisibility());
    }

    @Test
    public void tempAdFailedLoadTellsGameToClose() {
        TempAd ad = new TempAd();
        // An empty first placement id makes the stub fail the load, so the game is told to close
        // instead of getting an ad.
        ad.InitAd("", "t1");
        ad.loadAd(this.activity);
        ad.showAd();
        AdsTest.answer();
        assertEquals(Arrays.asList("PlatformManager.CloseNativeExpressAd()"), AdsTest.gameWasTold());
        assertEquals(View.GONE, this.lastAdded().getVisibility());
    }

    @Test
    public void temp1AdShowsSecondPlacementFirstWithoutButtonsAndClosesOnAdsClose() {
        Temp1Ad ad = new Temp1Ad();
        ad.InitAd("p0", "p1");
        ad.loadAd(this.activity);
        View overlay = this.lastAdded();
        assertEquals(View.GONE, overlay.getVisibility());
        ad.showAd();
        AdsTest.answer();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Temp1Ad loads its second placement id first and leaves showNativeNum at 0, so its shows
        // are not counted the way TempAd's are.
        assertEquals("p1", AdsTest.adIn(overlay.findViewById(R.id.fl_tempview)));
        assertEquals(View.INVISIBLE, overlay.findViewById(R.id.native_close2).getVisibility());
        assertEquals(0, AdConfig.showNativeNum);
        AdsTest.assertClickAndCloseReachGame(overlay);
    }
}
