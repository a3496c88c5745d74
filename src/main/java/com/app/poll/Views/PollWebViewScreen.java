/*
 * Activity that loads the poll web page, whose address comes from a string resource, into a
 * WebView with JavaScript and third-party cookies enabled.
 */
package com.app.poll.Views;

import app.common.TextIds;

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
        this.binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps followed links loading inside this WebView rather than
        // handing them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Loaded last, so the clients, cookie policy and JavaScript setting already apply to the
        // first page.
        binding.webView.loadUrl(getString(TextIds.pollWebUrl));
    }
}
