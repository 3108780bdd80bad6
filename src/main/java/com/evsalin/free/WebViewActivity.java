/*
 * Shows the page named by the intent's "url" extra full screen in a WebView with JavaScript
 * enabled. onCreate picks the dark or light theme from the default night mode before
 * super.onCreate, then inflates the layout, hides the action bar and loads the URL.
 */
package com.evsalin.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class WebViewActivity extends AppCompatActivity {

    public WebView webView;
    public String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppCompatDelegate.MODE_NIGHT_YES == AppCompatDelegate.getDefaultNightMode()) {
            WebViewActivity.this.setTheme(R.style.AppTheme_dark);
        } else {
            WebViewActivity.this.setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);

        Intent intent= getIntent();
        url = intent.getStringExtra("url");

        setContentView(R.layout.activity_web_view);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        webView = findViewById(R.id.webView);
        // JavaScript is switched on before loadUrl so scripts on the first page already run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

    }
}
