/*
 * Binds a layout whose root is itself a WebView, so no child lookup occurs and both fields hold
 * that same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.common.LayoutIds;

public final class WebViewBinding {
	private final WebView rootView;

	public final WebView webView;

	private WebViewBinding(WebView rootView, WebView webView) {
		this.rootView = rootView;
		this.webView = webView;
	}

	public static WebViewBinding bind(View view) {
		// Explicit null check; a root that is not a WebView instead fails the cast below with
		// ClassCastException.
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		WebView web = (WebView) view;
		return new WebViewBinding(web, web);
	}

	public static WebViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
										 boolean attachToParent) {
		// Inflated detached, then attached only on request.
		View view = inflater.inflate(LayoutIds.webView, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public WebView getRootView() {
		return rootView;
	}
}
