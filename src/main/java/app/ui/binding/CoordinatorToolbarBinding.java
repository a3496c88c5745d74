/*
 * Binds a CoordinatorLayout screen with a floating action button, an app bar and a toolbar, plus a
 * content child that is itself bound as a ListProgressBinding. bind resolves the children by ID,
 * nesting the content binding, and the inflate overloads inflate the layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorToolbarBinding {
	private final CoordinatorLayout rootView;

	public final AppBarLayout appBar;
	/**
	 * Same object as rootView; bind passes the cast root for both.
	 */
	public final CoordinatorLayout coordinator;
	public final ListProgressBinding content;
	public final FloatingActionButton fab;
	public final Toolbar toolbar;

	private CoordinatorToolbarBinding(CoordinatorLayout rootView,
									  FloatingActionButton fab,
									  AppBarLayout appBar,
									  ListProgressBinding content,
									  CoordinatorLayout coordinator,
									  Toolbar toolbar) {
		this.rootView = rootView;
		this.fab = fab;
		this.appBar = appBar;
		this.content = content;
		this.coordinator = coordinator;
		this.toolbar = toolbar;
	}

	public static CoordinatorToolbarBinding bind(View view) {
		int id = ViewIds.fab;
		FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
		if (fab != null) {
			id = ViewIds.appBar;
			AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
			if (appBar != null) {
				id = ViewIds.content;
				// Fetched as a plain View because it is handed to ListProgressBinding.bind, which
				// checks its own three children. A missing inner child throws from there, naming
				// that inner ID, before the toolbar is looked up.
				View contentView = ViewBindings.findChildViewById(view, id);
				if (contentView != null) {
					ListProgressBinding content = ListProgressBinding.bind(contentView);
					// The root cast happens before the toolbar lookup, so a non-CoordinatorLayout
					// root fails here even when the toolbar is also missing.
					CoordinatorLayout coordinator = (CoordinatorLayout) view;
					id = ViewIds.toolbar;
					Toolbar toolbar = ViewBindings.findChildViewById(view, id);
					if (toolbar != null) {
						return new CoordinatorToolbarBinding(
								coordinator,
								fab,
								appBar,
								content,
								coordinator,
								toolbar);
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static CoordinatorToolbarBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CoordinatorToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
													boolean attachToParent) {
		// Inflated detached; addView below attaches it only when asked.
		View view = inflater.inflate(LayoutIds.coordinatorToolbar, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public CoordinatorLayout getRootView() {
		return rootView;
	}
}
