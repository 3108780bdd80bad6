/*
 * Plays a stream full screen in a VideoView from the launching intent's "url" extra, with a
 * loading dialog covering the screen until the player is ready or fails. onCreate sets the theme,
 * shows the dialog and hands the URL to startVideo, which gives it to the VideoView. The prepared
 * listener then closes the dialog and starts playback, while the error listener only closes it.
 * The pDialog field is shared by onCreate, startVideo and both listeners, so it must exist before
 * startVideo runs.
 */
package com.evsalin.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.ui.AppBarConfiguration;

import com.evsalin.free.databinding.ActivityVideoBinding;

public class VideoActivity extends AppCompatActivity {

    private AppBarConfiguration appBarConfiguration;
    public String url;
    private VideoView videoView;
    private ActivityVideoBinding binding;
    ProgressDialog pDialog;
    FrameLayout videoviewcont;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the inflated views
        // use it; any default night mode other than MODE_NIGHT_YES, follow-system included, gets
        // the light theme.
        if (AppCompatDelegate.MODE_NIGHT_YES == AppCompatDelegate.getDefaultNightMode()) {
            VideoActivity.this.setTheme(R.style.AppTheme_dark);
        } else {
            VideoActivity.this.setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");

        setContentView(R.layout.activity_video);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Relies on the applied theme providing an action bar, since getSupportActionBar returns
        // null otherwise.
        getSupportActionBar().hide();

        videoView = (VideoView) findViewById(R.id.VideoView);
        videoviewcont = (FrameLayout) findViewById(R.id.VideoViewCont);

        // Not cancelable, so this dialog stays up until onPrepared or a failure dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Live Stream");
        pDialog.setMessage("Loading...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();

        // Runs after pDialog.show so the catch in startVideo has a showing dialog to dismiss.
        startVideo(url);

        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                pDialog.dismiss();
                // Playback starts here rather than right after setVideoURI because the source can
                // only play once onPrepared has fired.
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The dialog closes and the player shows its own error message.
                pDialog.dismiss();
                return false;
            }
        });

    }

    /**
     * Parse or URI errors are logged and close the loading dialog; onCreate carries on.
     */
    public void startVideo(String url1) {
        try {
            Uri url = Uri.parse(url1);
            videoView.setVideoURI(url);

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
            pDialog.dismiss();
        }
    }

}
