/*
 * Binds a LinearLayout holding an InkPageIndicator and a ViewPager; bind resolves both by ID, and
 * the inflate overloads inflate the layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PageIndicatorBinding {
	private final LinearLayout rootView;

	public final InkPageIndicator indicator;
	public final ViewPager pager;

	private PageIndicatorBinding(LinearLayout rootView,
								 InkPageIndicator indicator,
								 ViewPager pager) {
		this.rootView = rootView;
		this.indicator = indicator;
		this.pager = pager;
	}

	/**
	 * The indicator is checked first, then the pager. If the indicator is absent, the pager is
	 * never looked up and the message names ViewIds.indicator; if only the pager is absent, it
	 * names ViewIds.pager.
	 */
	public static PageIndicatorBinding bind(View view) {
		int id = ViewIds.indicator;
		InkPageIndicator indicator = ViewBindings.findChildViewById(view, id);
		if (indicator != null) {
			id = ViewIds.pager;
			ViewPager pager = ViewBindings.findChildViewById(view, id);
			if (pager != null) {
				return new PageIndicatorBinding((LinearLayout) view, indicator, pager);
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static PageIndicatorBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static PageIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
											   boolean attachToParent) {
		// Always inflated detached; attachment follows separately and needs a non-null parent.
		View view = inflater.inflate(LayoutIds.pageIndicator, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootView() {
		return rootView;
	}
}
