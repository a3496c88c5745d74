/*
 * Signs the user in with Google, exchanges the Google ID token for a Firebase credential, and on
 * success stores a user record in Firestore and opens the dashboard. onStart launches the Google
 * sign-in intent, onActivityResult unwraps the result, and handleSignInAccount and
 * onSignInComplete carry it through Firebase in turn. A failed Google step closes the screen; a
 * failed Firebase step only shows a toast.
 */
package com.app.poll.Views

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.common.LayoutIds
import app.common.Navigator
import app.common.TextIds
import di.PollLoginComponent
import app.poll.PollNames
import app.utils.CryptoUtils
import com.app.poll.App
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import javax.inject.Inject

class PollLoginScreen : AppCompatActivity() {
    private val RC_SIGN_IN = 2
    @Inject lateinit var googleSignClient: GoogleSignInClient
    @Inject lateinit var firebaseAuth: FirebaseAuth
    @Inject lateinit var fireDb: FirebaseFirestore
    private lateinit var pollLoginComponent: PollLoginComponent

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.activityLogin)
        pollLoginComponent = (application as App).component.pollLogin()
        pollLoginComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity is started, so the sign-in intent is launched again
        // on each start.
        val signInIntent = googleSignClient.signInIntent;
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled; any
                // exception here ends the screen.
                handleSignInAccount(task.getResult<ApiException>(ApiException::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, getString(TextIds.loginFailed), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun handleSignInAccount(account: GoogleSignInAccount?) {
        // A null account ends the flow here with no message and no finish.
        if (account == null) {
            IllegalStateException("GoogleSignInAccount is null")
            return
        }
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task -> onSignInComplete(task) }
    }

    private fun onSignInComplete(task: Task<*>) {
        if (task.isSuccessful) {
            // currentUser, email and displayName are forced with !!, so a missing value throws
            // NullPointerException here.
            val user = firebaseAuth.currentUser!!
            val name = user.displayName
            val email = firebaseAuth.currentUser?.email!!.trim()
            // The Firestore write is not awaited: the toast and navigation below happen whether or
            // not it succeeds.
            fireDb.collection("PollUsers")
                .document(PollNames.instance.domainName(email))
                .set(buildUserData(firebaseAuth.currentUser!!))
            Toast.makeText(this, getString(TextIds.loginWelcome,name), Toast.LENGTH_LONG).show()
            Navigator.openDashboard(this, "")
        } else {
            Toast.makeText(this, getString(TextIds.loginFailed), Toast.LENGTH_LONG).show()
        }
    }

    private fun buildUserData(user: FirebaseUser): Map<String, String> {
        val data: MutableMap<String, String> = HashMap()
        // Email is stored encrypted with CryptoUtils.KEY, and since set replaces the whole
        // document, each sign-in writes a fresh random UUID as PollDeviceId.
        data["PollUserName"] = (user.displayName)!!
        data["PollEmail"] = CryptoUtils.encrypt((user.email)!!, CryptoUtils.KEY)
        data["PollDeviceId"] = UUID.randomUUID().toString()
        return data
    }
}
