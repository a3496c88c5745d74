/*
 * Binds the scanner screen: a LinearLayout root with content, footer and panel layouts, an action
 * button, flash and close icons, a ZBarScannerView and a progress bar. bind resolves all eight by
 * ID and returns a complete binding or throws, and the inflate overloads inflate the layout and
 * pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ScannerBinding {
	private final LinearLayout rootView;

	public final Button actionButton;
	public final LinearLayout contentLayout;
	public final ImageView flashIcon;
	public final LinearLayout footerLayout;
	public final ImageView closeIcon;
	public final LinearLayout panelLayout;
	public final ZBarScannerView scannerView;
	public final ProgressBar progressBar;

	/**
	 * Parameters follow the lookup order in bind. The three LinearLayouts share a type, as do the
	 * two ImageViews, so reordering the call compiles but puts views in the wrong fields.
	 */
	private ScannerBinding(LinearLayout rootView,
								 LinearLayout contentLayout,
								 LinearLayout footerLayout,
								 Button actionButton,
								 ImageView flashIcon,
								 LinearLayout panelLayout,
								 ImageView closeIcon,
								 ZBarScannerView scannerView,
								 ProgressBar progressBar) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.actionButton = actionButton;
		this.flashIcon = flashIcon;
		this.panelLayout = panelLayout;
		this.closeIcon = closeIcon;
		this.scannerView = scannerView;
		this.progressBar = progressBar;
	}

	/**
	 * Lookups go content, footer, button, flash icon, panel, close icon, scanner view, progress
	 * bar; the first null ends the chain with id holding its ID. Example: if everything is present
	 * except the scanner view, the message names ViewIds.scannerView.
	 */
	public static ScannerBinding bind(View view) {
		int id = ViewIds.contentLayout;
		LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
		if (contentLayout != null) {
			id = ViewIds.footerLayout;
			LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
			if (footerLayout != null) {
				id = ViewIds.scannerButton;
				Button actionButton = ViewBindings.findChildViewById(view, id);
				if (actionButton != null) {
					id = ViewIds.ic_flash;
					ImageView flashIcon = ViewBindings.findChildViewById(view, id);
					if (flashIcon != null) {
						id = ViewIds.panelLayout;
						LinearLayout panelLayout = ViewBindings.findChildViewById(view, id);
						if (panelLayout != null) {
							id = ViewIds.closeIcon;
							ImageView closeIcon = ViewBindings.findChildViewById(view, id);
							if (closeIcon != null) {
								id = ViewIds.scannerView;
								ZBarScannerView scannerView = ViewBindings.findChildViewById(view, id);
								if (scannerView != null) {
									// The progress bar is looked up under
									// ViewIds.scannerProgressBar, not the ViewIds.progressBar used
									// by the chart page and list bindings.
									id = ViewIds.scannerProgressBar;
									ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
									if (progressBar != null) {
										return new ScannerBinding(
												(LinearLayout) view,
												contentLayout,
												footerLayout,
												actionButton,
												flashIcon,
												panelLayout,
												closeIcon,
												scannerView,
												progressBar);
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName converts the failing ID to its resource name for the exception text.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static ScannerBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
												 boolean attachToParent) {
		// Inflated detached; attachToParent true with a null parent makes addView throw.
		View view = inflater.inflate(LayoutIds.scanner, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootView() {
		return rootView;
	}
}
