/*
 * Activity form for creating or editing a poll: a question input plus option chips laid out in a
 * flow layout. onCreate injects the presenter, sets the layout inflater, then either loads an
 * existing poll (id extra above 0) or seeds the default option array. The presenter calls back
 * into addChip, showQuestionOptions and the error and result callbacks, while clicks are routed to
 * presenter calls. On save, the options are serialised to JSON and sent with the question and the
 * current time. Success returns the poll id to the caller as an OK result under DashboardScreen's
 * recent-id key.
 */
package com.app.poll.Views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.binding.PollFormBinding
import com.app.poll.App
import com.app.poll.Database.TypeConvertors.PollListConvertor
import com.google.android.material.snackbar.Snackbar
import common.ArrayIds
import app.common.LayoutIds
import app.common.TextIds
import app.common.ViewIds
import di.EditComponent
import app.poll.model.PollData
import app.di.StatsViewModule
import app.contract.EditPresenter
import app.contract.EditView
import java.util.Calendar

class EditScreen : AppCompatActivity(), EditView,
    View.OnClickListener {

    private lateinit var binding: PollFormBinding
    /**
     * Assigned in onCreate before loadPoll or setupDefaultOptions run, because addChip and
     * addAddOptionView inflate with it.
     */
    private lateinit var inflater: LayoutInflater
    lateinit var presenter: EditPresenter
    lateinit var component: EditComponent

    companion object {
        val extraSettingsData get() = EXTRA_SETTINGS_DATA

        private const val EXTRA_SETTINGS_DATA = "SETTINGSDATA"
    }

    private fun setupDefaultOptions() {
        // Clears all chips first, so the defaults are not appended to earlier ones.
        binding.flowLayout.removeAllViews()
        val defaultOptions = resources.getStringArray(ArrayIds.defaultOptions)
        presenter.setOptions(defaultOptions.toCollection(ArrayList()))
        // Views appear in the order they are added, so adding the add-option chip last keeps it
        // after the options.
        addAddOptionView()
    }

    private fun addAddOptionView() {
        val chip = inflater.inflate(LayoutIds.addOptionChip, null)
        chip.setOnClickListener(this)
        binding.flowLayout.addView(chip)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PollFormBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        component = (application as App).component.plusEdit(StatsViewModule(this))
        component.inject(this)
        binding.addButton.setOnClickListener(this)

        inflater = LayoutInflater.from(this)

        // Both a missing extra (default -1) and an id of 0 lead to the default-option form for a
        // new poll.
        if (intent.hasExtra(EXTRA_SETTINGS_DATA) && intent.getLongExtra(
                EXTRA_SETTINGS_DATA, -1
            ) > 0
        ) {
            presenter.loadPoll(intent.getLongExtra(EXTRA_SETTINGS_DATA, -1))
        } else {
            setupDefaultOptions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    private fun returnResult(id: Long) {
        val intent = Intent()
        // DashboardScreen's REQUEST_RECENT branch reads its result from this same key.
        intent.putExtra(DashboardScreen.extraRecentId, id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @SuppressLint("InflateParams")
    override fun addChip(chipText: String, checked: Boolean) {
        val view = inflater.inflate(LayoutIds.optionChip, null)
        view.setOnClickListener(this)

        // The label and checked state come from the presenter's arguments, not from any saved
        // state.
        val checkBox = view.findViewById<AppCompatCheckBox>(ViewIds.optionCheckbox)
        checkBox.text = chipText
        checkBox.isChecked = checked
        binding.flowLayout.addView(view)
    }

    /**
     * True hides the content layout. False shows it, focuses the question input and sets the
     * remove-button listener again on every call.
     */
    override fun setInputVisible(hidden: Boolean) {
        if (hidden) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.questionInput.requestFocus()
            binding.removeButton.setOnClickListener(this)
        }
    }

    override fun showNoQuestionError() {
        Toast.makeText(this, getString(TextIds.noQuestion), Toast.LENGTH_SHORT).show()
    }

    override fun onPollCreated(id: Long) {
        Toast.makeText(this, getString(TextIds.pollCreated), Toast.LENGTH_SHORT).show()
        returnResult(id)
    }

    override fun showSavedAndClose() {
        Toast.makeText(this, getString(TextIds.genericError), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onPollUpdated(id: Long) {
        Toast.makeText(this, getString(TextIds.pollUpdated), Toast.LENGTH_SHORT).show()
        returnResult(id)
    }

    /**
     * Unlike setupDefaultOptions, this does not clear the flow layout before handing the options
     * to the presenter; the add-option chip is again appended last.
     */
    override fun showQuestionOptions(question: String, options: ArrayList<String>) {
        binding.addButton.visibility = View.VISIBLE
        binding.answerInput.setText(question)
        presenter.setOptions(options, true)
        addAddOptionView()
    }

    override fun hideQuestion() {
        binding.addButton.visibility = View.INVISIBLE
    }

    override fun showTitleError() {
        Snackbar.make(binding.appBar, getString(TextIds.titleError), Snackbar.LENGTH_LONG).show()
    }

    override fun onBackPressed() {
        // With unsaved changes, back finishes with an OK result carrying the id extra, or -1 for a
        // new poll, instead of a plain cancel.
        if (presenter.hasChanges()) {
            returnResult(intent.getLongExtra(EXTRA_SETTINGS_DATA, -1))
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.saveButton -> {
                // An empty question stops the save and shows the error on the layout; a valid one
                // clears any earlier error below.
                if (binding.answerInput.text.toString().isEmpty()) {
                    binding.answerLayout.isErrorEnabled = true
                    binding.answerLayout.error = getString(TextIds.questionRequired)
                    return
                }
                binding.answerLayout.error = null

                val question = binding.answerInput.text.toString()
                // The options go into PollData as a JSON string built by PollListConvertor,
                // stamped with the current time in milliseconds.
                val options = PollListConvertor.toJson(presenter.getOptions())
                val timeStamp = Calendar.getInstance().timeInMillis

                val data = PollData(question, options, timeStamp)
                // Creating and updating use the same call; the only difference is the id passed,
                // which is -1 for a new poll.
                presenter.save(intent.getLongExtra(EXTRA_SETTINGS_DATA, -1), data)
            }
            ViewIds.addOptionButton -> {
                // The typed text is passed as is, even when empty, and the input is cleared
                // afterwards.
                presenter.addOption(binding.questionInput.text.toString())
                binding.questionInput.text?.clear()
            }
            ViewIds.addButton -> presenter.onAddClicked()
            ViewIds.optionCheckbox -> {
                if (view is AppCompatCheckBox) {
                    // A checked box whose text is not yet in the presenter's options becomes a
                    // choice, flagged by whether that text appears in the default-options array.
                    // Every other case, unchecked or already contained, falls through to
                    // removeOption.
                    if (view.isChecked && !presenter.containsOption(view.text.toString())) {
                        presenter.addChoice(
                            view.text.toString(),
                            resources.getStringArray(ArrayIds.defaultOptions)
                                .contains(
                                    view.text.toString()
                                )
                        )
                        return
                    }
                }
                if (view is AppCompatCheckBox) {
                    presenter.removeOption((view).text.toString())
                }
            }
        }
    }
}
