/*
 * Binds the card list layout: bind looks up five required children of an inflated root by ID,
 * casts the root to LinearLayout and keeps all six views as final fields. The inflate overloads
 * inflate the layout and hand the result to bind, so every path either returns a fully populated
 * binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding {
	private final LinearLayout rootView;

	public final AppBarLayout appBar;
	public final Button actionButton;
	public final CardView card;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

	private CardListBinding(LinearLayout rootView,
								 AppBarLayout appBar,
								 RecyclerView recyclerView,
								 CardView card,
								 Toolbar toolbar,
								 Button actionButton) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.recyclerView = recyclerView;
		this.card = card;
		this.toolbar = toolbar;
		this.actionButton = actionButton;
	}

	/**
	 * Checks children in a fixed order and stops at the first one absent; id keeps that child's
	 * ID, so the exception names it. Example: if appBar is found but the recycler is missing, id
	 * is left as ViewIds.cardRecyclerView.
	 */
	public static CardListBinding bind(View view) {
		int id = ViewIds.appBar;
		AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
		if (appBar != null) {
			id = ViewIds.cardRecyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
			if (recyclerView != null) {
				id = ViewIds.card;
				CardView card = ViewBindings.findChildViewById(view, id);
				if (card != null) {
					id = ViewIds.cardListToolbar;
					Toolbar toolbar = ViewBindings.findChildViewById(view, id);
					if (toolbar != null) {
						id = ViewIds.cardListButton;
						Button actionButton = ViewBindings.findChildViewById(view, id);
						if (actionButton != null) {
							return new CardListBinding(
									(LinearLayout) view,
									appBar,
									recyclerView,
									card,
									toolbar,
									actionButton);
						}
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static CardListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent,
										  boolean attachToParent) {
		// Inflates without attaching, so the parent only supplies layout parameters; attachment
		// happens next, only when requested, and then needs a non-null parent.
		View view = inflater.inflate(LayoutIds.cardList, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public LinearLayout getRootView() {
		return rootView;
	}
}
