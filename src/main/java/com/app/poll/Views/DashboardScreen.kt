/*
 * Activity that lists poll summaries in a RecyclerView and forwards user actions to a presenter
 * filled in through a dependency component. In onCreate the component is built and injected, then
 * loadPolls is called. The presenter reports back through the DashboardView callbacks
 * (showProgress, showPolls, addPoll, showEmptyState, the error snackbars). Swipe deletion removes
 * the row at once and commits it through confirmDelete only when the snackbar closes without undo.
 * selectedPosition is shared state between item clicks and onActivityResult, which uses it for the
 * permission and edit results.
 */
package com.app.poll.Views

import adapters.PollAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CoordinatorToolbarBinding
import com.app.poll.App
import com.google.android.material.snackbar.Snackbar
import common.MenuIds
import app.common.Navigator
import app.common.ReviewHelper
import app.common.TextIds
import app.common.ViewIds
import di.DashboardComponent
import callbacks.OptionChangeListener
import listener.PollActionListener
import app.poll.model.PollSummary
import app.di.PollViewModule
import util.PermissionHelper
import app.contract.DashboardPresenter
import app.contract.DashboardView
import swipe.SwipeToDeleteCallback

class DashboardScreen : AppCompatActivity(),
    DashboardView, View.OnClickListener,
    OptionChangeListener, PollActionListener {

    /**
     * Nothing in this class assigns it, so it must be filled before onCreate reaches loadPolls, or
     * the lateinit access throws.
     */
    lateinit var presenter: DashboardPresenter
    private lateinit var binding: CoordinatorToolbarBinding

    private lateinit var component: DashboardComponent

    /**
     * Null means no list is being shown: addPoll, getPollCount and removePollAt all branch on it,
     * and showEmptyState resets it to null.
     */
    private var adapter: PollAdapter? = null
    /**
     * Created lazily once and reused across every adapter rebuild in setupAdapter.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(SwipeToDeleteCallback(this)) }
    /**
     * Stays -1 until an item is clicked and keeps the last clicked position afterwards;
     * onActivityResult reads it for the REQUEST_PERMISSION and REQUEST_EDIT results.
     */
    private var selectedPosition: Int = -1

    /**
     * Other screens reach the extra keys and request codes through these getters while the
     * other constants stay private (PollDetailScreen reads EXTRA_RECENT_ID itself); REQUEST_PERMISSION has no getter.
     */
    companion object {
        val extraPollId get() = EXTRA_POLL_DATA
        val extraRecentId get() = EXTRA_RECENT_ID
        val extraEmailId get() = EXTRA_EMAIL_ID

        val extraRecentQuery get() = EXTRA_RECENT_QUERY
        val requestEditCode get() = REQUEST_EDIT

        val requestRecentCode get() = REQUEST_RECENT

        private const val EXTRA_EMAIL_ID = "EMAILID"
        const val EXTRA_RECENT_ID = "RECENTID"
        private const val EXTRA_RECENT_QUERY = "RECENTQ"
        private const val EXTRA_POLL_DATA = "POLLDATA"

        private const val REQUEST_RECENT = 2
        private const val REQUEST_PERMISSION = 4
        private const val REQUEST_EDIT = 6
    }

    private fun setupRecycler() {
        // The animator and layout manager are replaced on each showPolls call, but the divider
        // must not be.
        binding.content.recycler.itemAnimator = DefaultItemAnimator()
        binding.content.recycler.layoutManager = LinearLayoutManager(this)
        // Without this check every showPolls call would stack one more divider decoration.
        if (binding.content.recycler.itemDecorationCount == 0) binding.content.recycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    /**
     * A new adapter over the given list is built on each call and the swipe helper attached once,
     * replacing whatever adapter the recycler had.
     */
    private fun setupAdapter(list: ArrayList<PollSummary>) {
        adapter = PollAdapter(list, this)
        itemTouchHelper.attachToRecyclerView(binding.content.recycler)
        binding.content.recycler.adapter = adapter
    }

    override fun onItemClicked(position: Int) {
        // The position is stored first so that the REQUEST_PERMISSION branch of onActivityResult
        // can open the same item after the request.
        selectedPosition = position

        if (PermissionHelper.check(this)) {
            PermissionHelper.request(this, REQUEST_PERMISSION)
        } else {
            // adapter!! relies on clicks coming only from rows of an existing adapter.
            Navigator.openPollDetail(this, adapter!!.idAt(selectedPosition))
        }
    }

    override fun openNewPoll() {
        // -1 is the same value EditScreen falls back to when its id extra is missing, and that
        // screen only loads an existing poll for ids above 0.
        Navigator.openEditScreen(this, -1)
    }

    override fun addPoll(data: PollSummary) {
        val pollAdapter = adapter
        // With no adapter (first poll, or after showEmptyState) the poll goes through showPolls as
        // a one-element list, so the recycler is also made visible and configured.
        if (pollAdapter == null) {
            val list = ArrayList<PollSummary>()
            list.add(data)
            showPolls(list)
        } else {
            pollAdapter.add(data)
        }
    }

    override fun showPolls(data: ArrayList<PollSummary>) {
        // Only the list and the empty view are switched; the spinner is hidden separately by
        // hideProgress.
        binding.content.recycler.visibility = View.VISIBLE
        binding.content.emptyView.visibility = View.GONE

        setupRecycler()
        setupAdapter(data)
    }

    override fun showLoadError() {
        Snackbar.make(
            binding.fab, getString(
                TextIds.genericError
            ), Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showProgress() {
        binding.content.progress.visibility = View.VISIBLE
        // Both content views are hidden, so after hideProgress a call to showPolls or
        // showEmptyState is needed to make anything visible.
        binding.content.emptyView.visibility = View.GONE
        binding.content.recycler.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.content.progress.visibility = View.GONE
    }

    override fun getPollCount(): Int {
        // Returns 0 both when there is no adapter and when the adapter is empty.
        return adapter?.count() ?: 0
    }

    override fun showDeleteError() {
        Snackbar.make(
            binding.fab, getString(
                TextIds.deleteError
            ), Snackbar.LENGTH_LONG
        ).show()
    }

    override fun removePollAt(position: Int) {

        adapter?.let {
            // The empty-adapter check is the only guard; position itself is not range-checked
            // before idAt and removeAt.
            if (it.count() != 0) {
                // The id is captured before removal because the row is gone once the snackbar
                // actions run.
                val id = it.idAt(position)
                it.removeAt(position)
                Snackbar.make(
                    binding.fab, getString(
                        TextIds.pollDeleted
                    ), Snackbar.LENGTH_LONG
                )
                    .setAction(getString(TextIds.undo)) {
                        // Undo does not reinsert the row locally; it asks the presenter to select
                        // the poll by id again.
                        presenter.selectPoll(id)
                    }
                    .addCallback(object : Snackbar.Callback() {

                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            // Deletion is only committed when the undo action was not used
                            when (event) {
                                // DISMISS_EVENT_ACTION, which fires when undo is tapped, is the
                                // event left out of this list.
                                Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE,
                                Snackbar.Callback.DISMISS_EVENT_SWIPE,
                                Snackbar.Callback.DISMISS_EVENT_TIMEOUT,
                                Snackbar.Callback.DISMISS_EVENT_MANUAL -> presenter.confirmDelete(
                                    id
                                )
                            }
                        }
                    })
                    .show()
            }
        }
    }

    override fun showEmptyState() {
        // Only the field is cleared; the recycler keeps its old adapter attached while hidden, and
        // the next addPoll builds a fresh one.
        adapter = null
        binding.content.recycler.visibility = View.GONE
        binding.content.emptyView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CoordinatorToolbarBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)
        // Must run before any presenter call, including the loadPolls call below.
        component = (application as App).component.plusDashboard(PollViewModule(this))
        component.inject(this)
        binding.fab.setOnClickListener(this)

        // Null when the starting intent carries no email extra, and it is passed on unchanged.
        val email = intent.getStringExtra(EXTRA_EMAIL_ID)
        presenter.loadPolls(email)

        if (ReviewHelper.instance.shouldRequestReview(this)) {
            ReviewHelper.instance.requestReview(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.disposeSubscriptions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.dashboard, menu)
        // The title reflects the login state only when the menu is created.
        if (presenter.isLoggedIn()) {
            menu.findItem(ViewIds.actionScan).title =
                getString(TextIds.signedInTitle)
        } else {
            menu.findItem(ViewIds.actionScan).title =
                getString(TextIds.signedOutTitle)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.actionScan ->
                if (presenter.isLoggedIn()) {
                    Navigator.openQrScanner(this, false, presenter.getUserId())
                } else {
                    // When signed out, the scanner gets true and an empty user id instead of the
                    // presenter's id.
                    Navigator.openQrScanner(this, true, "")
                }
            ViewIds.actionSettings -> Navigator.openSettings(this)
            ViewIds.actionWeb -> Navigator.openWebView(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_RECENT) {
                // The non-null assertion assumes an OK result always carries an intent.
                if (data!!.hasExtra(EXTRA_RECENT_ID)) {
                    // The hasExtra check above makes sure this getLong reads a real value rather
                    // than the default 0.
                    presenter.selectPoll(data.extras!!.getLong(EXTRA_RECENT_ID))
                } else {
                    Snackbar.make(
                        binding.fab, getString(
                            TextIds.nothingSelected
                        ), Snackbar.LENGTH_LONG
                    ).show()
                }
            } else if (requestCode == REQUEST_PERMISSION) {
                adapter?.let {
                    if (it.count() != 0) {
                        Navigator.openPollDetail(this, it.idAt(selectedPosition))
                    }
                }
            }
        }
        // Runs for every result code, not only RESULT_OK. For example, with selectedPosition 2 in
        // a list of 5, row 2 is removed and the presenter selects that poll's id.
        if (requestCode == REQUEST_EDIT) {
            adapter?.let {
                if (it.count() > 0) {
                    val pollId = it.idAt(selectedPosition)
                    it.removeAt(selectedPosition)
                    presenter.selectPoll(pollId)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // The fab is the only view this activity registers as its click target.
        when (view?.id) {
            ViewIds.fab -> openNewPoll()
        }
    }
}
