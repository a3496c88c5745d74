/*
 * Binds a section layout: a LinearLayout root with a title TextView and two LinearLayouts. bind
 * resolves the three by ID and returns a binding or throws; the inflate overloads inflate the
 * layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SectionBinding {
	private final LinearLayout rootView;

	public final LinearLayout firstLayout;
	public final LinearLayout secondLayout;
	public final TextView titleText;

	/**
	 * firstLayout and secondLayout share a type, so swapping them in the call in bind would still
	 * compile.
	 */
	private SectionBinding(LinearLayout rootView,
								 TextView titleText,
								 LinearLayout firstLayout,
								 LinearLayout secondLayout) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
	}

	/**
	 * Checks the title, then the first, then the second layout; on the first null, id still holds
	 * that view's ID, so the exception names exactly the missing one.
	 */
	public static SectionBinding bind(View view) {
		int id = ViewIds.sectionTitle;
		TextView titleText = ViewBindings.findChildViewById(view, id);
		if (titleText != null) {
			id = ViewIds.firstLayout;
			LinearLayout firstLayout = ViewBindings.findChildViewById(view, id);
			if (firstLayout != null) {
				id = ViewIds.secondLayout;
				LinearLayout secondLayout = ViewBindings.findChildViewById(view, id);
				if (secondLayout != null) {
					return new SectionBinding(
							(LinearLayout) view,
							titleText,
							firstLayout,
							secondLayout);
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static SectionBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
											   boolean attachToParent) {
		// Inflated without attaching; attachment, if requested, follows.
		View view = inflater.inflate(LayoutIds.section, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootView() {
		return rootView;
	}
}
