/*
 * Runs the camera QR scanner and shows a QR code for the user's e-mail, driven by an injected
 * HomePresenter that picks which panel to show. onResume hands the presenter a scan flag from the
 * intent each time the screen comes forward, and onPause stops the camera, so a scanner started in
 * startScanner follows the activity lifecycle. Camera permission is asked either from a dialog or
 * from an in-screen action button, both with request code 2. The outcome goes back to the
 * presenter through onRequestPermissionsResult. Decoded scans reach the presenter directly because
 * it is set as the scanner's result handler.
 */
package com.app.poll.Views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.poll.App
import com.app.poll.R
import app.common.DeviceUtils
import app.common.Navigator
import app.contract.HomePresenter
import app.contract.HomeView
import app.ui.binding.ScannerBinding
import di.QRComponent
import app.di.HomeModule
import app.poll.presenter.BarcodeScanPresenter
import qrcode.QrCodeGenerator
import app.utils.CryptoUtils

class QRScreen : AppCompatActivity(), HomeView {

    private lateinit var binding: ScannerBinding
    lateinit var presenter: HomePresenter
    private lateinit var qrComponent: QRComponent

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = ScannerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        qrComponent = (application as App).getComponent()
            .plus(HomeModule(this))
        qrComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only when the extra exists and holds true; a missing extra gives false.
        presenter.start(intent.hasExtra("IS_SCAN_INTENT") && intent.getBooleanExtra("IS_SCAN_INTENT", false))
    }

    override fun startScanner() {
        binding.panelLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        // The presenter is cast here, so it must be a BarcodeScanPresenter or this line throws
        // ClassCastException; it then receives each decoded result.
        binding.scannerView.setResultHandler((presenter as BarcodeScanPresenter))
        binding.scannerView.startCamera()
        binding.scannerView.setAspectTolerance(0.5f)
    }

    override fun onPause() {
        super.onPause()
        binding.scannerView.stopCamera()
    }

    override fun stopScanning() {
        binding.scannerView.stopCamera()
    }

    override fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun vibrate() {
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Both branches vibrate for 500 ms; the newer call takes a VibrationEffect at default
        // amplitude.
        if (DeviceUtils.isOreoOrLater()) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(500)
        }
    }

    override fun showError() {
        Toast.makeText(
            this,
            getString(R.string.error_occurred),
            Toast.LENGTH_LONG
        ).show()
    }

    @SuppressLint("InflateParams")
    override fun showPermissionDialog() {
        // The dialog is set non-cancelable below, so the user leaves it only through the confirm
        // or cancel button.
        val builder = AlertDialog.Builder(this@QRScreen)
        val dialogView = LayoutInflater.from(this@QRScreen).inflate(R.layout.dialog_scan_permission, null)
        builder.setView(dialogView)
        val confirmButton = dialogView.findViewById<Button>(R.id.confirmBtn)
        val dialog = builder.create()
        confirmButton.setOnClickListener { view: View? ->

            dialog.dismiss()
            // Code 2 matches the action-button request, so the presenter sees one code for both
            // paths.
            ActivityCompat.requestPermissions(
                this@QRScreen,
                arrayOf(Manifest.permission.CAMERA),
                2
            )
        }
        val cancelButton = dialogView.findViewById<Button>(R.id.cancelBtn)
        // Cancel leaves an action button on screen that can ask for the permission again later.
        cancelButton.setOnClickListener { view: View? ->
            showPermissionRequest()
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun showPermissionRequest() {
        binding.progressBar.visibility = View.GONE
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.setOnClickListener {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                2
            )
        }
    }

    override fun showScanOverlay() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideOverlay() {
        // Only the action button is hidden; the progress bar shown by showScanOverlay keeps its
        // state.
        if (binding.actionButton.visibility == View.GONE) {
            return
        }
        binding.actionButton.visibility = View.GONE
    }

    override fun showQrCode() {
        binding.panelLayout.visibility = View.VISIBLE
        // A missing extra passes null to the generator instead of encrypted text.
        val email = intent.getStringExtra("USER_EMAIL")
        // The e-mail is encrypted before it is encoded into the QR code
        val bitmap = QrCodeGenerator
            .create(if (email != null) CryptoUtils.encrypt(email, CryptoUtils.KEY) else null).toBitmap()
        binding.closeIcon.setImageBitmap(bitmap)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the request code and the grant results are forwarded; the permission names are not.
        presenter.onPermissionResult(requestCode, grantResults)
    }

    override fun sendEmail(email: String) {
        Navigator.openDashboard(this, email)
    }

    companion object
}
