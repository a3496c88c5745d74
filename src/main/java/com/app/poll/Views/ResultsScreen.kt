/*
 * Draws vote counts for one poll as a bar chart and lets the user share a screenshot of it.
 * onCreate injects a StatsPresenter and asks it to load the chart for the id in the intent. The
 * presenter answers with showResults or showEmptyChart, which switch between the chart and a
 * header layout. Sharing captures the whole window, writes it as a JPEG to app-private storage and
 * hands it to other apps through a FileProvider URI.
 */
package com.app.poll.Views

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import chart.ChartHelper
import com.app.poll.App
import com.app.poll.R
import com.github.mikephil.charting.data.BarData
import app.contract.StatsPresenter
import app.contract.StatsView
import app.ui.binding.ChartCardBinding
import di.ResultsComponent
import app.di.StatsModule
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ResultsScreen : AppCompatActivity(), StatsView {

    private lateinit var binding: ChartCardBinding
    lateinit var resultsPresenter: StatsPresenter
    lateinit var resultsComponent: ResultsComponent

    /**
     * Gives the presenter this activity as its Context.
     */
    override fun getContext(): Context {
        return this
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = ChartCardBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        resultsComponent = (application as App).getComponent()
            .plus(StatsModule(this))
        resultsComponent.inject(this)
        // A missing id extra reaches the presenter as -1.
        resultsPresenter.loadChart(intent.getLongExtra(DashboardScreen.extraRecentId, -1))
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.screen_share, menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            shareScreenshot()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareScreenshot() {
        // Capture, save and share run in that order; any exception from the three steps ends in
        // the failure toast instead of a crash.
        try {
            val dir = filesDir
            // The name never changes, so each share overwrites the previous screenshot.
            val file = File(dir, "share.jpg")
            val bm = captureScreen()
            saveBitmap(file, bm)
            shareFile(file)
        } catch (e: Exception) {
            e.stackTrace
            Toast.makeText(
                this,
                getString(R.string.screenshot_failure),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    @Throws(IOException::class)
    private fun saveBitmap(file: File, bitmap: Bitmap) {
        val f = FileOutputStream(file)
        // Quality 100 is the highest JPEG setting, trading file size for image quality.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, f)
        f.flush()
        f.close()
    }

    private fun captureScreen(): Bitmap {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        // Copying the drawing cache keeps the returned bitmap usable after the cache is turned off
        // on the next line.
        val bm = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return bm
    }

    private fun shareFile(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        // The grant flag lets the receiving app read the content URI; the authority string must
        // match a FileProvider declared for this app, or getUriForFile throws and shareScreenshot
        // shows its toast.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                this, "com.app.poll.provider", file
            )
        )
        startActivity(Intent.createChooser(intent, getString(R.string.share_screenshot)))
    }

    override fun showResults(data: BarData, labels: Array<String>) {
        binding.barChart.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        // If the query extra is missing, Kotlin string concatenation appends the text "null".
        binding.labelText.text = getString(R.string.poll_title) + intent.getStringExtra(DashboardScreen.extraRecentQuery)
        // Reset runs before the labels and data so settings from an earlier call do not carry
        // over; invalidate then redraws with the new data.
        ChartHelper.reset(binding.barChart)
        ChartHelper.setLabels(binding.barChart, labels)
        binding.barChart.data = data
        binding.barChart.invalidate()
    }

    override fun showEmptyChart() {
        binding.barChart.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
    }
}
