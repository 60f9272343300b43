/*
 * Plays one video from the URL in the launching intent and reports to the server how much of it
 * was watched. initialiseComponents reads the intent extras and then calls initVideo, which
 * attaches the controller and listeners. The player handed to onPrepared is kept in mp so that
 * onStop and onBackPressed can copy its position into durationWatched, which onResume seeks back
 * to. Reaching the end, or pressing back after more than one second, calls saveVideoDuration. Its
 * success callback then goes back, opens the course test screen or finishes, depending on the
 * callback flag and navigateToTest.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityLearningBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityLearningBinding mBinding;
    private MediaController mediacontroller;
    /**
     * Both stay null when the matching extra is absent; a null or empty VIDEO_URL stops initVideo
     * from setting up playback.
     */
    private String COURSE_ID, VIDEO_URL;
    /**
     * Both stay 0 when the extra is missing; which one is sent to the server depends on
     * navigateToTest.
     */
    private int CONTENT_ID, INFORMATIVE_VIDEO_ID;
    /**
     * Playback position in milliseconds. It is the resume point for onResume and the amount
     * reported on back press, and it is set to the full length when playback completes.
     */
    private long durationWatched = 0;

    // 0 - False (Only Video), 1 - True (Course Videos)
    private int navigateToTest = 0;

    /**
     * Null until the video is prepared, so before that onStop and onBackPressed skip the position
     * read and keep the last durationWatched.
     */
    private MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_learning);

        if (getIntent().hasExtra("NAVIGATE_TO_TEST")) {
            navigateToTest = getIntent().getIntExtra("NAVIGATE_TO_TEST", 0);
        }

        initialiseComponents();
    }

    private void initialiseComponents() {
        // Full screen is requested before the video view is set up so playback fills the display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getIntent().hasExtra("CONTENT_ID")) {
            CONTENT_ID = getIntent().getIntExtra("CONTENT_ID", 0);
        }

        if (getIntent().hasExtra("INFORMATIVE_VIDEO_ID")) {
            INFORMATIVE_VIDEO_ID = getIntent().getIntExtra("INFORMATIVE_VIDEO_ID", 0);
        }

        if (getIntent().hasExtra("COURSE_ID")) {
            COURSE_ID = getIntent().getStringExtra("COURSE_ID");
        }

        if (getIntent().hasExtra("VIDEO_URL")) {
            VIDEO_URL = getIntent().getStringExtra("VIDEO_URL");
        }

        ConnectivityReceiver.isConnected();

        initVideo();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void initVideo() {
        // An empty or null URL only shows a toast; no controller or listeners are attached, so
        // completion can never report a duration.
        if (!TextUtils.isEmpty(VIDEO_URL)) {
            if (mediacontroller == null) {
                mediacontroller = new MediaController(this);
            }

            mediacontroller.setAnchorView(mBinding.learnVideo);
            mBinding.learnVideo.setMediaController(mediacontroller);

            mBinding.learnVideo.setKeepScreenOn(true);
            Uri video = Uri.parse(VIDEO_URL);
            mBinding.learnVideo.setVideoURI(video);
            mBinding.learnVideo.requestFocus();
            // The spinner stays visible until the first video size report, which is where it is
            // hidden.
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.learnVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                // Close the progress bar and play the video
                public void onPrepared(MediaPlayer mp) {
                    LearningActivity.this.mp = mp;
                    mp.start();
                    mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            mp.start();
                        }
                    });
                }
            });

            mBinding.learnVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The whole length is recorded, but the text "Full Video Watched" is what is
                    // sent. Passing false means a successful save moves on to the test or finishes
                    // instead of going back.
                    durationWatched = mBinding.learnVideo.getDuration();
                    saveVideoDuration(false, "Full Video Watched");
                }
            });

            mBinding.learnVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    return false;
                }
            });
        } else {
            Toast.makeText(this, "Video URL not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (mp != null) {
                // MediaPlayer.getCurrentPosition can throw IllegalStateException when the player
                // is not in a valid state, which the broad catch absorbs.
                int pos = mp.getCurrentPosition();
                durationWatched = pos;
            }
        } catch (Exception e) {
            System.out.println("debug alex ex : " + e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Seeks to the position saved in onStop, or to 0 on first start; the long millisecond
        // value is narrowed to int for seekTo.
        mBinding.learnVideo.seekTo((int) durationWatched);
        mBinding.learnVideo.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        if (mp != null) {
            try {
                int pos = mp.getCurrentPosition();
                durationWatched = pos;
            } catch (IllegalStateException e) {
                System.out.println("debug alex ex : " + e);
            }
        }

        if (mBinding.learnVideo != null) {
            // Under one second of watching, back leaves without saving. For example, 800 ms goes
            // straight back, while 5000 ms sends "00:05" and waits for the server before leaving.
            if (durationWatched > 1000) {
                // Leaving is deferred to the save callback, which runs the superclass back
                // handling only when the server reports success.
                saveVideoDuration(true, getVideoDuration(durationWatched));

            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats milliseconds as HH:MM:SS when there is at least one hour, else as MM:SS. Minutes and
     * seconds are the totals minus the whole units already shown, so 3,725,000 ms gives 01:02:05
     * and 125,000 ms gives 02:05.
     */
    public String getVideoDuration(long durationWatched) {
        if (TimeUnit.MILLISECONDS.toHours(durationWatched) > 0) {
            return String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(durationWatched),
                    TimeUnit.MILLISECONDS.toMinutes(durationWatched) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationWatched)),
                    TimeUnit.MILLISECONDS.toSeconds(durationWatched) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationWatched)));
        }
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(durationWatched),
                TimeUnit.MILLISECONDS.toSeconds(durationWatched) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationWatched)));
    }


    /**
     * Sends the duration to one of two endpoints and chooses navigation from the reply. A progress
     * dialog is shown first and dismissed in the finally block or in onFailure.
     */
    private void saveVideoDuration(final boolean isBackPressed, String videoDuration) {
        final RetroHelper helper = new RetroHelper(this);
        helper.showDialog();

        JsonObject req = new JsonObject();
        Call<JsonObject> call = null;

        // Course videos send the duration with the content and course IDs; informative videos send
        // only their own ID with the duration.
        if (navigateToTest == 1) {
            req.addProperty("duration", videoDuration);
            req.addProperty("course_content", CONTENT_ID);
            req.addProperty("course", COURSE_ID);
            call = helper.getServiceHelper(this, "").saveVideoDuration(req);
        } else {
            req.addProperty("informative_video", INFORMATIVE_VIDEO_ID);
            req.addProperty("duration", videoDuration);
            call = helper.getServiceHelper(this, "").saveInformativeVideoDuration(req);
        }

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                try {
                    JsonObject res = response.body();
                    // A null body or a missing "message" or "success" field throws into the catch
                    // below, which prints the stack trace and shows a server error dialog.
                    String result = res.get("message").getAsString();
                    // A false success flag shows the server's message and keeps the user on this
                    // screen.
                    if (!res.get("success").getAsBoolean()) {
                        AppHelper.showErrorDialog(LearningActivity.this, getString(R.string.error), result);
                    } else {

                        if (isBackPressed) {
                            // Calls the superclass handler directly so that this class's
                            // onBackPressed, which would save again, is not re-entered.
                            LearningActivity.super.onBackPressed();
                        } else {
                            if (navigateToTest == 1) {
                                // The content and course IDs are forwarded to the test screen.
                                // This screen then finishes, so back from the test does not return
                                // to the video.
                                Intent modulesIntent = new Intent(LearningActivity.this, CourseTestActivity.class);
                                modulesIntent.putExtra("CONTENT_ID", CONTENT_ID);
                                modulesIntent.putExtra("COURSE_ID", COURSE_ID);
                                startActivity(modulesIntent);
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppHelper.showErrorDialog(LearningActivity.this, getString(R.string.error), getString(R.string.server_error_message));
                } finally {
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                try {
                    helper.dismissDialog();
                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                    // Transport failures only show a dialog, leaving the user on this screen;
                    // pressing back again repeats the save when more than one second was watched.
                    AppHelper.displayDialog(0, LearningActivity.this, getResources().getString(R.string.server_Error),
                            getResources().getString(R.string.server_error_message), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
