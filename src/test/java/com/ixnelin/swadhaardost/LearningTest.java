/*
 * Tests the learning screens against the test backend, with every test logged in as trainer1
 * first. Lists are read by laying them out by hand: `list` lays out all rows at once, while
 * `rowAt` shows one row at a time so rows are reused. Video playback is faked by giving a
 * LearningActivity's VideoView a prepared shadow MediaPlayer at a chosen position, and what back
 * or completion saves is read from the backend store. Server messages in alert dialogs are read by
 * `shownMessage`.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.activity.CourseContentsActivity;
import com.ixnelin.swadhaardost.activity.CourseTestActivity;
import com.ixnelin.swadhaardost.activity.GraphActivity;
import com.ixnelin.swadhaardost.activity.InformativeActivity;
import com.ixnelin.swadhaardost.activity.LearningActivity;
import com.ixnelin.swadhaardost.activity.ManageCourseActivity;
import com.ixnelin.swadhaardost.fragment.InformativeFAQFragment;
import com.ixnelin.swadhaardost.fragment.InformativeVideosFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/**
 * Learning: courses, a content's video and its watched time, the course test scored by the
 * server, the statistics graph; informative videos and FAQ.
 */
public class LearningTest extends BackendTest {

    /**
     * Runs before each test, so every screen here acts for the same trainer, whose employee id the
     * stored rows are checked against.
     */
    @Before
    public void login() {
        loginAs("trainer1");
    }

    /** Waits until the list is filled, lays out all its rows and gives them. */
    private RecyclerView list(View recyclerView) {
        // Waits for the adapter, which is only set once the server has answered, before laying out
        // the list.
        RecyclerView list = (RecyclerView) recyclerView;
        waitFor(() -> list.getAdapter() != null);
        // A fixed 480 by 20000 pixel layout is tall enough that every row becomes a child, so
        // getChildAt(i) is the row at position i; `clickRow` and the tests rely on this.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /**
     * Clicks the child at that index, which matches the adapter position only after `list` has
     * laid out every row.
     */
    private Intent clickRow(Activity activity, RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The prepared player of a LearningActivity, as VideoView hands it over, at that position. */
    private ShadowVideoView play(LearningActivity learning, int positionMs) throws Exception {
        ShadowVideoView video = shadowOf((VideoView) learning.findViewById(R.id.learn_video));
        // The data source is registered as 90000 ms long with no preparation delay, so the shadow
        // player accepts the video's URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getVideoURIString()), new ShadowMediaPlayer.MediaInfo(90000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(video.getVideoURIString());
        // The player is put straight into PREPARED and handed to the activity's prepared listener,
        // as VideoView would do; it is then paused and moved, so back later reads this position,
        // for example 65000 ms saved as "01:05".
        shadowOf(mp).setState(ShadowMediaPlayer.State.PREPARED);
        video.getOnPreparedListener().onPrepared(mp);
        mp.pause();
        shadowOf(mp).setCurrentPosition(positionMs);
        return video;
    }

    private String shownMessage() {
        String[] message = new String[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // ProgressDialog is itself an AlertDialog, so it is excluded to get the message
                // dialog the server's answer opens.
                if (dialog instanceof AlertDialog && !(dialog instanceof android.app.ProgressDialog) && dialog.isShowing()) {
                    message[0] = shadowOf((AlertDialog) dialog).getMessage().toString();
                    return true;
                }
            }
            return false;
        });
        return message[0];
    }

    @Test
    public void courseVideoWatchedTimeIsStored() throws Exception {
        ManageCourseActivity courses = Robolectric.buildActivity(ManageCourseActivity.class).setup().get();
        RecyclerView courseList = list(courses.findViewById(R.id.recycler_view));
        // Two courses are listed; the first leads to four contents, the fourth being the
        // statistics row.
        assertEquals(2, courseList.getAdapter().getItemCount());
        Intent toContents = clickRow(courses, courseList, 0);

        CourseContentsActivity contents = Robolectric.buildActivity(CourseContentsActivity.class, toContents).setup().get();
        RecyclerView contentList = list(contents.findViewById(R.id.recycler_view));
        assertEquals(4, contentList.getAdapter().getItemCount());
        assertEquals("STATISTICS", ((TextView) contentList.getChildAt(3).findViewById(R.id.courseTitle)).getText().toString());
        Intent toVideo = clickRow(contents, contentList, 0);
        assertEquals(LearningActivity.class.getName(), toVideo.getComponent().getClassName());

        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class, toVideo).setup().get();
        // The player is stopped at 65000 ms, which is 1 minute 5 seconds, so back stores "01:05"
        // for content 1 and employee SD1001.
        assertEquals("http://localhost:8000/media/videos/budgeting.mp4", play(learning, 65000).getVideoURIString());
        learning.onBackPressed();
        waitFor(learning::isFinishing);
        JsonObject saved = backend.store.table("course_video_durations").get(0).getAsJsonObject();
        assertEquals("01:05", saved.get("duration").getAsString());
        assertEquals(1, saved.get("course_content").getAsInt());
        assertEquals("SD1001", saved.get("employee_id").getAsString());
    }

    @Test
    public void backAfterTheVideoViewReleasedItsPlayerSavesThePositionOfTheStop() throws Exception {
        Intent intent = new Intent(context(), LearningActivity.class).putExtra("NAVIGATE_TO_TEST", 1)
                .putExtra("COURSE_ID", "1").putExtra("CONTENT_ID", 1).putExtra("VIDEO_URL", "http://localhost:8000/media/videos/budgeting.mp4");
        ActivityController<LearningActivity> controller = Robolectric.buildActivity(LearningActivity.class, intent).setup();
        MediaPlayer mp = new MediaPlayer();
        // Invalid-state calls are emulated on this player, so calls made on it after its release
        // take that emulated path.
        shadowOf(mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Only the prepared listener is called here, leaving the player in its default state
        // rather than PREPARED.
        shadowOf((VideoView) controller.get().findViewById(R.id.learn_video)).getOnPreparedListener().onPrepared(mp);
        shadowOf(mp).setCurrentPosition(65000);
        // Leaving the screen stops it, and the VideoView releases its player with the surface.
        controller.pause().stop();
        // Releases the player as the VideoView would; back is then pressed after restart and
        // resume, and the stored "01:05" shows that the position from before the release is what
        // gets saved.
        mp.release();
        controller.restart().resume();
        controller.get().onBackPressed();
        waitFor(controller.get()::isFinishing);
        assertEquals("01:05", backend.store.table("course_video_durations").get(0).getAsJsonObject().get("duration").getAsString());
    }

    @Test
    public void courseTestIsScoredAgainstTheServerKey() {
        // Content 3 carries a test of three questions, opened for course "1".
        Intent intent = new Intent(context(), CourseTestActivity.class).putExtra("CONTENT_ID", 3).putExtra("COURSE_ID", "1");
        CourseTestActivity test = Robolectric.buildActivity(CourseTestActivity.class, intent).setup().get();
        RecyclerView questions = list(test.findViewById(R.id.recycler_view));
        assertEquals(3, questions.getAdapter().getItemCount());
        // Q1 right (option 1), Q2 wrong (option 1 of 2), Q3 saved with nothing chosen: left unanswered.
        ((RadioButton) questions.getChildAt(0).findViewById(R.id.option1)).setChecked(true);
        questions.getChildAt(0).findViewById(R.id.btn_save_answer).performClick();
        ((RadioButton) questions.getChildAt(1).findViewById(R.id.option1)).setChecked(true);
        questions.getChildAt(1).findViewById(R.id.btn_save_answer).performClick();
        questions.getChildAt(2).findViewById(R.id.btn_save_answer).performClick();
        // Saving Q3 with no option chosen only shows a toast, so its save button stays visible
        // while Q1's is hidden after saving.
        assertEquals("Select option to save..!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, questions.getChildAt(0).findViewById(R.id.btn_save_answer).getVisibility());
        assertEquals(View.VISIBLE, questions.getChildAt(2).findViewById(R.id.btn_save_answer).getVisibility());

        test.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_score) != null);
        Dialog score = ShadowDialog.getLatestDialog();
        // Only Q1 matches the key, so the server scores 1 of 3 and stores that row; OK on the
        // score dialog closes the test.
        assertEquals("1", ((TextView) score.findViewById(R.id.txt_score)).getText().toString());
        JsonObject stored = backend.store.table("course_scores").get(0).getAsJsonObject();
        assertEquals(1, stored.get("score").getAsInt());
        assertEquals(3, stored.get("total").getAsInt());
        score.findViewById(R.id.btn_ok).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void aSavedAnswerStaysWithItsQuestionWhenRowsAreReused() {
        // Adds five questions to content 3, so the list has rows for the positions 0 to 7 visited
        // below.
        for (int i = 0; i < 5; i++) {
            AttendanceTest.seed(this, "questions", "{'course_content': 3, 'question': 'Extra', 'option1': 'a', 'option2': 'b',"
                    + " 'option3': 'c', 'option4': 'd', 'right_answer': 2}");
        }
        Intent intent = new Intent(context(), CourseTestActivity.class).putExtra("CONTENT_ID", 3).putExtra("COURSE_ID", "1");
        RecyclerView questions = Robolectric.buildActivity(CourseTestActivity.class, intent).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> questions.getAdapter() != null);
        View first = rowAt(questions, 0);
        ((RadioButton) first.findViewById(R.id.option1)).setChecked(true);
        first.findViewById(R.id.btn_save_answer).performClick();
        // Visits positions 1 to 7 and then returns to 0, so Q1's row view has been reused for
        // other questions in between; only Q1 keeps its hidden save button and its checked first
        // option.
        for (int position : new int[]{1, 2, 3, 4, 5, 6, 7, 0}) {
            View row = rowAt(questions, position);
            assertEquals("Q" + (position + 1), position == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.btn_save_answer).getVisibility());
            assertEquals(position == 0, ((RadioButton) row.findViewById(R.id.option1)).isChecked());
        }
    }

    /** Lays the list out lower than a row, so one question shows at a time and rows are bound again. */
    private static View rowAt(RecyclerView list, int position) {
        // A 100 pixel high layout fits a single row, so after scrolling child 0 is the row at that
        // position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100);
        return list.getChildAt(0);
    }

    @Test
    public void statisticsGraphShowsTheLatestScoreOfEachModule() {
        // For SD1001, content 1 scores 1 and then 2, and content 3 scores 2; SD1003's row is for
        // another employee. The graph therefore shows two bars, both 2, with the later score of
        // content 1 used.
        addScore("SD1001", 1, 1);
        addScore("SD1001", 3, 2);
        addScore("SD1001", 1, 2);
        addScore("SD1003", 2, 2);
        CourseContentsActivity contents = Robolectric.buildActivity(CourseContentsActivity.class,
                new Intent().putExtra("COURSE_ID", 1)).setup().get();
        RecyclerView contentList = list(contents.findViewById(R.id.recycler_view));
        // The statistics row passes the course id on as the string "1", although this screen was
        // started with the int 1.
        Intent toGraph = clickRow(contents, contentList, 3);
        assertEquals("1", toGraph.getStringExtra("COURSE_ID"));

        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, toGraph).setup().get();
        BarChart chart = graph.findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        var bars = chart.getData().getDataSetByIndex(0);
        assertEquals(2, bars.getEntryCount());
        assertEquals(2f, bars.getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, bars.getEntryForIndex(1).getY(), 0f);
    }

    /**
     * Stores a score row for course 1 directly in the backend, without going through the app.
     */
    private void addScore(String employeeId, int content, int score) {
        JsonObject record = new JsonObject();
        record.addProperty("employee_id", employeeId);
        record.addProperty("course", 1);
        record.addProperty("course_content", content);
        record.addProperty("score", score);
        backend.store.insert("course_scores", record);
    }

    @Test
    public void informativeVideoIsPlayedToTheEndAndFaqsListed() throws Exception {
        InformativeActivity informative = Robolectric.buildActivity(InformativeActivity.class).setup().get();
        List<Fragment> pages = informative.getSupportFragmentManager().getFragments();
        // Both pages live in the activity's fragment manager, and their views are searched for
        // their lists.
        View videosPage = pages.stream().filter(f -> f instanceof InformativeVideosFragment).findFirst().get().getView();
        View faqPage = pages.stream().filter(f -> f instanceof InformativeFAQFragment).findFirst().get().getView();

        RecyclerView faqs = list(faqPage.findViewById(R.id.recycler_view));
        assertEquals(3, faqs.getAdapter().getItemCount());
        assertEquals("Q1. How do I open a zero-balance account?", ((TextView) faqs.getChildAt(0).findViewById(R.id.question)).getText().toString());

        RecyclerView videos = list(videosPage.findViewById(R.id.recycler_view));
        assertEquals(2, videos.getAdapter().getItemCount());
        // The second video row opens LearningActivity with NAVIGATE_TO_TEST set to 0.
        Intent toVideo = clickRow(informative, videos, 1);
        assertEquals(0, toVideo.getIntExtra("NAVIGATE_TO_TEST", -1));

        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class, toVideo).setup().get();
        ShadowVideoView video = play(learning, 0);
        video.setDuration(90000);
        // Completion with a 90000 ms duration finishes the screen and stores "Full Video Watched"
        // for informative video 2 instead of a time.
        video.getOnCompletionListener().onCompletion(null);
        waitFor(learning::isFinishing);
        JsonObject saved = backend.store.table("informative_video_durations").get(0).getAsJsonObject();
        assertEquals("Full Video Watched", saved.get("duration").getAsString());
        assertEquals(2, saved.get("informative_video").getAsInt());
    }

    @Test
    public void shortOrUnknownVideosAreNotStored() throws Exception {
        Intent intent = new Intent(context(), LearningActivity.class).putExtra("NAVIGATE_TO_TEST", 1)
                .putExtra("COURSE_ID", "1").putExtra("CONTENT_ID", 1).putExtra("VIDEO_URL", "");
        // With an empty URL the screen shows a toast, and back finishes it without saving.
        LearningActivity noUrl = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        assertEquals("Video URL not found", ShadowToast.getTextOfLatestToast());
        noUrl.onBackPressed();
        assertTrue(noUrl.isFinishing());

        intent.putExtra("VIDEO_URL", "http://localhost:8000/media/videos/budgeting.mp4");
        LearningActivity brief = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        // At 800 ms back finishes the screen, and no duration row is stored for it.
        play(brief, 800);
        brief.onBackPressed();
        assertTrue(brief.isFinishing());

        // For content 99 the server answers with an error shown in a dialog, and the screen stays
        // open; across the three cases nothing is stored.
        LearningActivity unknown = Robolectric.buildActivity(LearningActivity.class, intent.putExtra("CONTENT_ID", 99)).setup().get();
        play(unknown, 5000);
        unknown.onBackPressed();
        assertEquals("No such course content.", shownMessage());
        assertFalse(unknown.isFinishing());
        assertEquals(0, backend.store.table("course_video_durations").size());
    }
}
