/*
 * Binds a form screen: a CoordinatorLayout root with an app bar, a content LinearLayout, a
 * FlowLayout, question and answer TextInputLayouts with their edit texts, and add and remove image
 * buttons. bind resolves all nine by ID and either returns a complete binding or throws, and the
 * inflate overloads inflate the layout and funnel it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.poll.Views.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.common.LayoutIds;
import app.common.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PollFormBinding {
	private final CoordinatorLayout rootView;

	public final AppBarLayout appBar;
	public final TextInputEditText answerInput;
	public final TextInputLayout answerLayout;
	public final AppCompatImageButton addButton;
	public final AppCompatImageButton removeButton;
	public final LinearLayout contentLayout;
	public final TextInputEditText questionInput;
	public final FlowLayout flowLayout;
	public final TextInputLayout questionLayout;

	/**
	 * Parameter order matches the lookup order in bind. The two TextInputEditText parameters and
	 * the two image button parameters share types, so swapping them in the call still compiles but
	 * mixes up the fields.
	 */
	private PollFormBinding(CoordinatorLayout rootView,
								 AppBarLayout appBar,
								 LinearLayout contentLayout,
								 FlowLayout flowLayout,
								 TextInputLayout questionLayout,
								 TextInputEditText questionInput,
								 TextInputEditText answerInput,
								 TextInputLayout answerLayout,
								 AppCompatImageButton addButton,
								 AppCompatImageButton removeButton) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.contentLayout = contentLayout;
		this.flowLayout = flowLayout;
		this.questionLayout = questionLayout;
		this.questionInput = questionInput;
		this.answerInput = answerInput;
		this.answerLayout = answerLayout;
		this.addButton = addButton;
		this.removeButton = removeButton;
	}

	/**
	 * Nine lookups nested in order; each success advances id to the next ID, so a failure leaves
	 * id at the first missing view. Example: with the question layout and input present but
	 * answerInput missing, the message names ViewIds.answerInput.
	 */
	public static PollFormBinding bind(View view) {
		int id = ViewIds.appBar;
		AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
		if (appBar != null) {
			id = ViewIds.formContentLayout;
			LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
			if (contentLayout != null) {
				id = ViewIds.flowLayout;
				FlowLayout flowLayout = ViewBindings.findChildViewById(view, id);
				if (flowLayout != null) {
					id = ViewIds.questionLayout;
					TextInputLayout questionLayout = ViewBindings.findChildViewById(view, id);
					if (questionLayout != null) {
						id = ViewIds.questionInput;
						TextInputEditText questionInput = ViewBindings.findChildViewById(view, id);
						if (questionInput != null) {
							// Unlike the question pair, the answer input is looked up before its
							// layout.
							id = ViewIds.answerInput;
							TextInputEditText answerInput = ViewBindings.findChildViewById(view, id);
							if (answerInput != null) {
								id = ViewIds.answerLayout;
								TextInputLayout answerLayout = ViewBindings.findChildViewById(view, id);
								if (answerLayout != null) {
									id = ViewIds.add;
									AppCompatImageButton addButton = ViewBindings.findChildViewById(view, id);
									if (addButton != null) {
										id = ViewIds.remove;
										AppCompatImageButton removeButton = ViewBindings.findChildViewById(view, id);
										if (removeButton != null) {
											// The root itself must be a CoordinatorLayout, or this
											// cast throws ClassCastException.
											return new PollFormBinding(
													(CoordinatorLayout) view,
													appBar,
													contentLayout,
													flowLayout,
													questionLayout,
													questionInput,
													answerInput,
													answerLayout,
													addButton,
													removeButton);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after some lookup returned null, with id still holding that lookup's ID.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static PollFormBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static PollFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
										  boolean attachToParent) {
		// Inflates detached, so the parent only lends layout parameters; a requested attachment is
		// done by addView next.
		View view = inflater.inflate(LayoutIds.pollForm, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public CoordinatorLayout getRootView() {
		return rootView;
	}
}
