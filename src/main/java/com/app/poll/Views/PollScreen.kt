/*
 * Shows one poll as a question in the toolbar and a list of options, and sends the picked option
 * to a PollStatusPresenter that is injected in onCreate. The poll id comes from the launching
 * intent and is read again each time it is needed. The presenter calls back through showPoll,
 * showLoading, hideDialog and navigateToResults. The options adapter and the loading dialog are
 * created by those callbacks, so showPoll has to run before anything touches the adapter, and
 * showLoading has to run before hideDialog. The results menu item and the back key both go through
 * PermissionHelper first, and the outcome is handled in onActivityResult.
 */
package com.app.poll.Views

import adapters.OptionAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.poll.App
import com.app.poll.R
import app.common.Navigator
import app.contract.PollStatusPresenter
import app.contract.PollStatusView
import app.ui.binding.CardListBinding
import di.PollScreenComponent
import app.di.PollStatusModule
import util.PermissionHelper

class PollScreen : AppCompatActivity(), PollStatusView, View.OnClickListener {

    private lateinit var binding: CardListBinding
    /**
     * Built by the first showLoading call, reused after that, and cleared in onDestroy.
     */
    private var dialog: AlertDialog? = null
    private lateinit var adapter: OptionAdapter
    lateinit var presenter: PollStatusPresenter
    private lateinit var pollScreenComponent: PollScreenComponent

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = CardListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.elevation = 0f
        // The subcomponent built around this activity must inject the presenter before the next
        // lines use it; a missing poll id extra reaches the presenter as -1.
        pollScreenComponent = (application as App).getComponent()
            .plus(PollStatusModule(this))
        pollScreenComponent.inject(this)
        presenter.onPollSelected(intent.getLongExtra(DashboardScreen.extraPollId, -1))
        binding.actionButton.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops presenter work and dismisses any showing dialog so it does not outlive the
        // activity window.
        presenter.disposeSubscriptions()
        dialog?.dismiss()
        dialog = null
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.item_activity, menu)
        return true
    }

    @SuppressLint("InflateParams")
    override fun showLoading() {
        if (dialog == null) {
            val builder = AlertDialog.Builder(this)
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            builder.setView(dialogView)
            dialog = builder.create()
        }
        dialog!!.show()
        // Needs adapter to have been set by an earlier showPoll; otherwise the lateinit access
        // throws UninitializedPropertyAccessException.
        adapter.notifyDataSetChanged()
    }

    override fun hideDialog() {
        dialog!!.dismiss()
    }

    override fun showPoll(question: String, options: ArrayList<String>) {
        supportActionBar?.title = question
        // A new adapter on each call drops any selection held by the previous one.
        adapter = OptionAdapter(options)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The count check keeps repeated showPoll calls from stacking one more divider each time.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        result: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, result)
        // Only RESULT_OK for the two codes from the companion object does anything: code 2 clears
        // through the presenter, and code 4 finishes the back navigation held in onBackPressed;
        // any other result is ignored.
        if (requestCode == REQUEST_OPTIONS && resultCode == RESULT_OK) {
            presenter.onClear()
        } else if (requestCode == REQUEST_BACK && resultCode == RESULT_OK) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.actionButton) {
            // An empty selection shows a toast and sends nothing to the presenter.
            if (adapter.selectedText().isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.option_required),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            presenter.onOptionSelected(
                intent.getLongExtra(DashboardScreen.extraPollId, -1),
                adapter.selectedText()
            )
        }
    }

    override fun onBackPressed() {
        // When check returns true, the back press is held and a request with code 4 is made
        // instead; super.onBackPressed then runs only from onActivityResult.
        if (PermissionHelper.check(this)) {
            PermissionHelper.request(this, REQUEST_BACK)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.result) {
            // Uses the same gate as onBackPressed, with code 2; only a false check opens the
            // results directly.
            if (PermissionHelper.check(this)) {
                PermissionHelper.request(this, REQUEST_OPTIONS)
            } else {
                navigateToResults()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun navigateToResults() {
        // Because toString is called on a nullable title, a null action bar or title passes the
        // text "null".
        Navigator.openResults(
            this,
            intent.getLongExtra(DashboardScreen.extraPollId, -1),
            supportActionBar?.title.toString()
        )
    }

    companion object {
        private val REQUEST_OPTIONS = 2
        private val REQUEST_BACK = 4
    }
}
