/*
 * Binds the chart page layout: a CoordinatorLayout root with twelve required descendants, among
 * them an app bar, a collapsing toolbar, a bar chart, a scroll view, a list, two buttons, an
 * image, a progress bar and three text views. bind resolves every descendant by ID and either
 * returns a binding holding all of them or throws, naming the first one absent. The inflate
 * overloads inflate the page layout and funnel it through bind, so callers never see a partly
 * populated binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ChartPageBinding {
	private final CoordinatorLayout rootView;

	public final AppBarLayout appBar;

	public final AppCompatButton actionButton;

	public final CollapsingToolbarLayout collapsingToolbar;

	/**
	 * Holds the view found under ViewIds.chart; the constructor stores its chart parameter here.
	 */
	public final HorizontalBarChart chartresult;

	public final RecyclerView recyclerView;

	public final ImageView imageView;

	public final AppCompatImageButton imageButton;

	public final ProgressBar progressBar;

	public final NestedScrollView scrollView;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView statusText;

	/**
	 * Parameter order follows the lookup order in bind, not the field declaration order. When
	 * adding a view, keep this signature and the call in bind aligned: neighbouring views of the
	 * same type, such as the three TextViews, would be swapped without a compile error.
	 */
	private ChartPageBinding(CoordinatorLayout rootView,
								 RecyclerView recyclerView,
								 AppBarLayout appBar,
								 HorizontalBarChart chart,
								 CollapsingToolbarLayout collapsingToolbar,
								 AppCompatButton actionButton,
								 NestedScrollView scrollView,
								 AppCompatImageButton imageButton,
								 TextView titleText,
								 ImageView imageView,
								 TextView subtitleText,
								 ProgressBar progressBar,
								 TextView statusText) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.appBar = appBar;
		this.chartresult = chart;
		this.collapsingToolbar = collapsingToolbar;
		this.actionButton = actionButton;
		this.scrollView = scrollView;
		this.imageButton = imageButton;
		this.titleText = titleText;
		this.imageView = imageView;
		this.subtitleText = subtitleText;
		this.progressBar = progressBar;
		this.statusText = statusText;
	}

	/**
	 * Twelve nested lookups, recyclerView first and statusText last. Each success reassigns id
	 * before the next lookup, so on failure id is the ID of the first missing view. Example: with
	 * the first six present and imageButton absent, the message names ViewIds.imageButton.
	 */
	public static ChartPageBinding bind(View view) {
		int id = ViewIds.recyclerView;
		RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
		if (recyclerView != null) {
			id = ViewIds.appBar;
			AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
			if (appBar != null) {
				id = ViewIds.chart;
				HorizontalBarChart chart = ViewBindings.findChildViewById(view, id);
				if (chart != null) {
					id = ViewIds.collapsingToolbar;
					CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
					if (collapsingToolbar != null) {
						id = ViewIds.actionButton;
						AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
						if (actionButton != null) {
							id = ViewIds.scrollView;
							NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
							if (scrollView != null) {
								id = ViewIds.imageButton;
								AppCompatImageButton imageButton = ViewBindings.findChildViewById(view, id);
								if (imageButton != null) {
									id = ViewIds.titleText;
									TextView titleText = ViewBindings.findChildViewById(view, id);
									if (titleText != null) {
										id = ViewIds.imageView;
										ImageView imageView = ViewBindings.findChildViewById(view, id);
										if (imageView != null) {
											id = ViewIds.subtitleText;
											TextView subtitleText = ViewBindings.findChildViewById(view, id);
											if (subtitleText != null) {
												id = ViewIds.progressBar;
												ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
												if (progressBar != null) {
													id = ViewIds.statusText;
													TextView statusText = ViewBindings.findChildViewById(view, id);
													if (statusText != null) {
														// The root must itself be a CoordinatorLayout;
														// otherwise this cast throws ClassCastException
														// rather than the missing-view exception.
														return new ChartPageBinding(
																(CoordinatorLayout) view,
																recyclerView,
																appBar,
																chart,
																collapsingToolbar,
																actionButton,
																scrollView,
																imageButton,
																titleText,
																imageView,
																subtitleText,
																progressBar,
																statusText);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the numeric ID into its
		// resource name for the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static ChartPageBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ChartPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
											   boolean attachToParent) {
		// Inflates detached, then attaches only if requested; with attachToParent true, parent
		// must be non-null or addView throws.
		View view = inflater.inflate(LayoutIds.chartPage, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public CoordinatorLayout getRootView() {
		return rootView;
	}
}
