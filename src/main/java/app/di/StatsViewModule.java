/*
 * Keeps an EditView and builds an EditPresenterImpl from a view and a PollDao, returned as
 * EditPresenter. The presenter uses the view passed to createStatsPresenter, which may differ from
 * the one getView returns.
 */
package app.di;

import app.contract.EditPresenter;
import app.contract.EditView;
import app.poll.PollDao;
import app.poll.presenter.EditPresenterImpl;

public final class StatsViewModule {
	private final EditView view;

	public StatsViewModule(EditView view) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
	}

	public final EditView getView() {
		return view;
	}

	/**
	 * Null-checks the view and the DAO, then creates a new presenter on every call.
	 */
	public final EditPresenter createStatsPresenter(EditView view, PollDao dao) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dao, "dao");

		return new EditPresenterImpl(view, dao);
	}
}
