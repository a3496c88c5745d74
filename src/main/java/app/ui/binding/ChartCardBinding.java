/*
 * Binds the chart card layout, a FrameLayout root holding two LinearLayouts, a TextView and a
 * HorizontalBarChart. bind resolves the four children by ID and either returns a binding with all
 * of them set or throws; the inflate overloads inflate the layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ChartCardBinding {
	private final FrameLayout rootView;

	public final HorizontalBarChart barChart;
	public final LinearLayout bodyLayout;
	public final TextView labelText;
	public final LinearLayout headerLayout;

	private ChartCardBinding(FrameLayout rootView,
							 LinearLayout headerLayout,
							 LinearLayout bodyLayout,
							 TextView labelText,
							 HorizontalBarChart barChart) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.labelText = labelText;
		this.barChart = barChart;
	}

	/**
	 * Lookups run header, body, label, chart; the first null stops the chain, and its ID, still
	 * held in id, names the missing view. A root that is not a FrameLayout fails the cast instead.
	 */
	public static ChartCardBinding bind(View view) {
		int id = ViewIds.headerLayout;
		LinearLayout headerLayout = ViewBindings.findChildViewById(view, id);
		if (headerLayout != null) {
			id = ViewIds.bodyLayout;
			LinearLayout bodyLayout = ViewBindings.findChildViewById(view, id);
			if (bodyLayout != null) {
				id = ViewIds.label;
				TextView labelText = ViewBindings.findChildViewById(view, id);
				if (labelText != null) {
					id = ViewIds.barChart;
					HorizontalBarChart barChart = ViewBindings.findChildViewById(view, id);
					if (barChart != null) {
						return new ChartCardBinding(
								(FrameLayout) view,
								headerLayout,
								bodyLayout,
								labelText,
								barChart);
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Convenience form with no parent and no attachment.
	 */
	public static ChartCardBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ChartCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
										   boolean attachToParent) {
		// The attach flag passed here is the literal false; addView below attaches manually.
		View view = inflater.inflate(LayoutIds.chartCard, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public FrameLayout getRootView() {
		return rootView;
	}
}
