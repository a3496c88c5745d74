/*
 * Shows one poll's question, options and result chart, and lets the user edit it, load its results
 * or delete it. The activity is the view side of a presenter contract: onCreate injects the
 * presenter and asks it to load the poll, and results arrive through the show and on callbacks
 * implemented here. Every presenter and navigation call uses the poll id from the intent extra
 * DashboardScreen.EXTRA_RECENT_ID, or -1 when the extra is absent. Returning from another screen
 * with either known request code reloads the poll.
 */
package com.app.poll.Views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DrawableIds
import app.common.Navigator
import app.common.TextIds
import app.common.ViewIds
import di.PollDetailComponent
import app.di.PollStatsModule
import adapters.OptionAdapter
import app.contract.PollStatsPresenterContract
import app.contract.PollStatsView
import com.github.mikephil.charting.data.BarData
import app.ui.binding.ChartPageBinding
import chart.ChartHelper
import com.app.poll.App
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.math.abs

class PollDetailScreen : AppCompatActivity(), PollStatsView, View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    private lateinit var component: PollDetailComponent
    private lateinit var binding: ChartPageBinding
    @Inject
    lateinit var presenter: PollStatsPresenterContract

    companion object {
        @JvmStatic
        val requestCode = 4
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ChartPageBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        supportActionBar?.title = ""
        supportActionBar?.elevation = 0f
        // The component must be built and injected before presenter is read, since presenter is
        // lateinit and would throw if used earlier.
        component = (application as App).component.plus(PollStatsModule(this))
        component.inject(this)
        binding.imageButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.appBar.addOnOffsetChangedListener(this)
        binding.imageView.setOnClickListener(this)
        presenter.loadPoll(intent.getLongExtra(DashboardScreen.EXTRA_RECENT_ID, -1))
    }

    override fun getContext(): Context {
        return this
    }

    override fun showContent() {
        binding.appBar.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun showResultChart(data: BarData, labels: Array<String>) {
        binding.titleText.visibility = View.GONE
        binding.chartresult.visibility = View.VISIBLE
        // The chart is reset before the new labels and data are set, and invalidate forces a
        // redraw with them.
        ChartHelper.reset(binding.chartresult)
        ChartHelper.setLabels(binding.chartresult, labels)
        binding.chartresult.data = data
        binding.chartresult.invalidate()
    }

    override fun showOptions(options: ArrayList<String>) {
        binding.recyclerView.adapter = OptionAdapter(options)
        LinearLayoutManager(this).orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A new adapter is set on each call, but the divider is added only once so repeated calls
        // do not stack dividers.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun showQuestion(questionText: String, stats: String) {
        binding.statusText.text = questionText
        binding.subtitleText.text = stats
    }

    override fun onDeleteSuccess() {
        // The screen closes after the toast, returning to whatever started it.
        Toast.makeText(this,getString(TextIds.pollDeleted),Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onLoadFailed() {
        Toast.makeText(this,getString(TextIds.pollLoadFailed),Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including ones caused by configuration changes.
        presenter.detach()
    }

    override fun showLoading() {
        binding.appBar.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun openPoll() {
        Navigator.openPoll(this,intent.getLongExtra(DashboardScreen.EXTRA_RECENT_ID, -1))
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The title shows the question only when the app bar is fully collapsed, that is when the
        // absolute offset equals totalScrollRange, and is blanked at any partial offset. Example:
        // with range 400, offset -400 shows it and -399 clears it.
        if (appBarLayout != null && abs(verticalOffset) == appBarLayout.totalScrollRange) {
            supportActionBar?.title = binding.statusText.text
        } else {
            supportActionBar?.title = ""
        }
    }

    override fun showEmptyState() {
        binding.chartresult.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results carrying either this screen's code or the dashboard's reload the poll;
        // resultCode is not checked, so a cancelled edit also reloads.
        if(requestCode == DashboardScreen.requestRecentCode || requestCode == PollDetailScreen.requestCode){
            presenter.loadPoll(intent.getLongExtra(DashboardScreen.EXTRA_RECENT_ID, -1))
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through with no action.
        when(v?.id){
            ViewIds.editButton->{
                Navigator.openEditScreen(this,intent.getLongExtra(DashboardScreen.EXTRA_RECENT_ID, -1))
            }
            ViewIds.resultsButton ->{
                presenter.loadResults(intent.getLongExtra(DashboardScreen.EXTRA_RECENT_ID, -1))
            }
            ViewIds.deleteButton ->{
                showDeleteDialog()
            }
        }
    }

    private fun showDeleteDialog(){
        AlertDialog.Builder(this)
            .setTitle(getString(TextIds.deletePollTitle))
            .setMessage(getString(TextIds.deletePollMessage))
            .setPositiveButton(android.R.string.yes,{dialog, _ ->
                presenter.deletePoll(intent.getLongExtra(DashboardScreen.EXTRA_RECENT_ID, -1))
                dialog?.dismiss()
            })
            .setNegativeButton(android.R.string.no,null)
            .setIcon(DrawableIds.ic_delete)
            .show()
    }
}
