/*
 * Binds a LinearLayout holding a header layout, a RecyclerView and a ProgressBar. It has no
 * inflate method, so it is built only from an existing view, as CoordinatorToolbarBinding does for
 * its content child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ListProgressBinding {
	private final LinearLayout rootView;

	/**
	 * Receives the view found under ViewIds.listHeaderLayout, passed in as headerLayout.
	 */
	public final LinearLayout emptyView;
	public final RecyclerView recycler;
	public final ProgressBar progress;

	private ListProgressBinding(LinearLayout rootView,
								LinearLayout headerLayout,
								RecyclerView recyclerView,
								ProgressBar progressBar) {
		this.rootView = rootView;
		this.emptyView = headerLayout;
		this.recycler = recyclerView;
		this.progress = progressBar;
	}

	/**
	 * Looks up the header, the list, then the progress bar; the first one absent leaves its ID in
	 * id for the exception message.
	 */
	public static ListProgressBinding bind(View view) {
		int id = ViewIds.listHeaderLayout;
		LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
		if (headerLayout != null) {
			id = ViewIds.listRecyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
			if (recyclerView != null) {
				id = ViewIds.progressBar;
				ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
				if (progressBar != null) {
					return new ListProgressBinding(
							(LinearLayout) view,
							headerLayout,
							recyclerView,
							progressBar);
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
