package com.app.poll.Views;

import app.common.TextIds;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.ui.binding.WebViewBinding;

public final class PollWebViewScreen extends androidx.appcompat.app.AppCompatActivity {
    private WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding webViewBindingInflate = WebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(webViewBindingInflate, "inflate(layoutInflater)");
        this.binding = webViewBindingInflate;
        // Assigned only in the final else. The other branch throws, so loadUrl never sees null.
        WebViewBinding webViewBinding = null;
        if (webViewBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBindingInflate = null;
        }
        setContentView(webViewBindingInflate.getRootView());
        CookieManager cookieManager = CookieManager.getInstance();
        WebViewBinding webViewBinding2 = this.binding;
        if (webViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding2 = null;
        }
        // Third-party cookies are allowed for this WebView only, not app-wide.
        cookieManager.setAcceptThirdPartyCookies(webViewBinding2.webView, true);
        WebViewBinding webViewBinding3 = this.binding;
        if (webViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding3 = null;
        }
        webViewBinding3.webView.setWebChromeClient(new WebChromeClient());
        WebViewBinding webViewBinding4 = this.binding;
        if (webViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding4 = null;
        }
        // With a WebViewClient set, links open inside this WebView instead of in an external
        // browser.
        webViewBinding4.webView.setWebViewClient(new WebViewClient());
        WebViewBinding webViewBinding5 = this.binding;
        if (webViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webViewBinding5 = null;
        }
        // Enabled before loadUrl so scripts run on the first page load.
        webViewBinding5.webView.getSettings().setJavaScriptEnabled(true);
        WebViewBinding webViewBinding6 = this.binding;
        if (webViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            webViewBinding = webViewBinding6;
        }
        // The target URL comes from the string resource TextIds.pollWebUrl.
        webViewBinding.webView.loadUrl(getString(TextIds.pollWebUrl));
    }
}
