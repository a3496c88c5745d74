/*
 * Shows the user name with a login entry and, when the AuthPresenter allows it, a logout entry.
 * onCreate injects the presenter and calls load, and the presenter fills the screen through the
 * AuthView callbacks.
 */
package com.app.poll.Views

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.poll.App
import com.app.poll.R
import app.common.Navigator
import app.contract.AuthPresenter
import app.contract.AuthView
import app.ui.binding.SectionBinding
import di.SettingsComponent
import app.di.AuthModule

class SettingsScreen : AppCompatActivity(), AuthView, View.OnClickListener {

    private lateinit var binding: SectionBinding
    lateinit var presenter: AuthPresenter
    private lateinit var component: SettingsComponent
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = SectionBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        component = (application as App).getComponent()
            .plus(AuthModule(this))
        component.inject(this)
        presenter.load()
    }

    override fun getContext(): Context {
        return this
    }

    override fun setupListeners() {
        binding.firstLayout.setOnClickListener(this)
    }

    override fun setUserName(text: String) {
        binding.titleText.text = text
    }

    override fun hideLogoutButton() {
        binding.secondLayout.visibility = View.GONE
    }

    override fun showLogoutButton() {
        binding.secondLayout.visibility = View.VISIBLE
        // The logout click listener is attached only when the entry is shown.
        binding.secondLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.secondLayout -> {
                // load runs again after logout; it is the same call onCreate uses to fill the
                // screen.
                presenter.logout()
                presenter.load()
            }
            R.id.firstLayout -> {
                // Reached only after setupListeners has attached this activity to firstLayout.
                Navigator.openLogin(this)
            }
            else -> {}
        }
    }
}
