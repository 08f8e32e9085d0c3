/*
 * Robolectric tests that start AgreementActivity with and without a type extra. They check which
 * title and which AdConfig URL it shows, and that its back button finishes it.
 */
package com.example.testdemo.vivo;

import android.content.Intent;
import android.widget.TextView;
import android.webkit.WebView;

import com.example.testdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    private AgreementActivity start(Intent intent) {
        // The tests' intents name no component, so the target activity is set here before the
        // activity is built.
        intent.setClass(RuntimeEnvironment.getApplication(), AgreementActivity.class);
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    private static void assertShows(AgreementActivity screen, String title, String url) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.agreenment_title_text_view)).getText().toString());
        // The shadow records the last URL handed to the WebView, which is compared with the URL
        // from AdConfig.
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.agreement_web_view)).getLastLoadedUrl());
    }

    @Test
    public void typeZeroShowsUserAgreementAndBackCloses() {
        // Type 0 expects the user agreement URL; a missing type falls back to the privacy policy
        // URL, as the second test shows.
        AgreementActivity screen = this.start(new Intent().putExtra("type", 0));
        AgreementActivityTest.assertShows(screen, "\u7528\u6237\u534f\u8bae", AdConfig.userAgreeUrl);
        screen.findViewById(R.id.agreenment_back_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noTypeShowsPrivacyPolicy() {
        AgreementActivityTest.assertShows(this.start(new Intent()), "\u9690\u79c1\u653f\u7b56", AdConfig.userPrivateUrl);
    }
}
