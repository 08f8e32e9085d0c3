/*
 * Shows either the user agreement or the privacy policy in a WebView under a title, with a back
 * button that finishes the activity. The page is chosen from the launching intent in onStart, so
 * it is reloaded each time the activity becomes visible again.
 */
package com.example.testdemo.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.testdemo.R;

public class AgreementActivity extends Activity {
    private WebView mWebView;
    private TextView mTitleTextView;
    private ImageView mBackBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        this.mWebView = findViewById(R.id.agreement_web_view);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        this.mWebView.setWebViewClient(new WebViewClient());
        this.mTitleTextView = findViewById(R.id.agreenment_title_text_view);
        this.mBackBtn = findViewById(R.id.agreenment_back_btn);
        this.mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementActivity.this.finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // type 0 shows the user agreement, anything else the privacy policy
        int tab = getIntent().getIntExtra("type", 1);
        // A missing extra defaults to 1, so a plain launch shows the privacy policy.
        if (tab == 0) {
            this.mTitleTextView.setText("\u7528\u6237\u534f\u8bae");
            this.mWebView.loadUrl(AdConfig.userAgreeUrl);
            return;
        }
        this.mTitleTextView.setText("\u9690\u79c1\u653f\u7b56");
        this.mWebView.loadUrl(AdConfig.userPrivateUrl);
    }
}
