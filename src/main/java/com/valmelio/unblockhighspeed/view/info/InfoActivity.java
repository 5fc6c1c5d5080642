package com.valmelio.unblockhighspeed.view.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.databinding.InfoActivityBinding;

public class InfoActivity extends AppCompatActivity {

    InfoActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lay the window out within the entire screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        setupViews();
    }

    private void setupViews() {
        setupListeners();

        // Set app version
        binding.tvAppVersion.setText(getString(R.string.info_activity__text_view__app_version, "1.0.11-GooglePlay-Release"));
    }

    private void setupListeners() {
        // Set back button click listener
        binding.btnBack.setOnClickListener(view -> {
            finishAfterTransition();
        });

        // Set "open user guide" button click to start the guide activity
        binding.infoCardGuide.setOnClickListener(view -> safedkStartActivity(this,
                new Intent(this, UserGuideActivity.class)));

        // Set "license info" button click to show the license information
        binding.infoCardLicense.setOnClickListener(view -> showPopupWebView("license"));

        // Set "privacy policy" button click to show the privacy policy
        binding.infoCardPrivacy.setOnClickListener(view -> showPopupWebView("privacy"));
    }

    /**
     * Any value other than "license" shows the privacy policy.
     */
    private void showPopupWebView(String from) {
        // Local resource file name
        String fileName, title;
        if (from.equals("license")) {
            title = "License Information";
            fileName = "file:///android_asset/license.html";
        }
        else {
            title = "Privacy Policy";
            fileName = "file:///android_asset/privacy.html";
        }

        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        // set the custom layout
        final WebView webView = new WebView(this);

        // Load the local page in the webview
        webView.loadUrl(fileName);
        // Loading the URL here and returning true keeps links in this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)      {
                // Keep navigation inside the WebView
                view.loadUrl(url);
                return true; // then it is not handled by default action
            }
        });
        webView.setOnKeyListener((view2, keyCode, event) -> {

            // Only key-down is handled, so a single back press steps back one page, not two.
            if (event.getAction() != KeyEvent.ACTION_DOWN)
                return false;

            WebView webView1 = (WebView) view2;

            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // With no history, returning false leaves the key unhandled. The dialog is not
                    // cancelable, so back then does nothing, and Accept is the only way out.
                    if (webView1.canGoBack()) {
                        webView1.goBack();
                        return true;
                    }
                    break;
            }
            return false;
        });
        builder.setView(webView);

        builder.setNegativeButton("Accept", (dialogInterface, i) -> dialogInterface.dismiss());

        // Disable back button for user to ACCEPT the license
        builder.setCancelable(false);

        // create and show the alert dialog
        AlertDialog infoDialog = builder.create();
        infoDialog.show();
        // getButton returns null until the dialog is shown, so the color can only be set after
        // show().
        infoDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(getColor(R.color.black));
    }

    public static void safedkStartActivity(InfoActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/valmelio/unblockhighspeed/view/info/InfoActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored instead of passed to startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
