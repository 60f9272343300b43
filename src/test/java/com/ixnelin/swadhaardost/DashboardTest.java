/*
 * Drives the three kinds of dashboard that open from the home tiles and checks what each shows for
 * a filter. dashboard builds the home screen, taps a tile and builds the activity it started.
 * filter finds the showing dialog that holds a given field. pick, pickDate and submit fill and
 * send that dialog; submit waits for a new progress dialog to come and go. rows, bars and counts
 * flatten tables, charts and counters into strings, so a whole result compares in one assert, and
 * map reads the data file the map page was given. Filters that should be refused are tapped
 * directly and checked by their toast.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.ixnelin.swadhaardost.activity.CEOReportingDashboardActivity;
import com.ixnelin.swadhaardost.activity.MainActivity;
import com.ixnelin.swadhaardost.activity.ReportingDashboardActivity;
import com.ixnelin.swadhaardost.activity.TrainerDashboardActivity;
import com.ixnelin.swadhaardost.fragment.CEOReportingDashboard1Fragment;
import com.ixnelin.swadhaardost.fragment.CEOReportingDashboard2Fragment;
import com.ixnelin.swadhaardost.fragment.ReportingDashboard1Fragment;
import com.ixnelin.swadhaardost.fragment.ReportingDashboard2Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The trainer dashboard (trainer1: Pune trainings 1, 2 and 4, Sita's saving account linked,
 * Lata's and Rekha's products pending), the reporting dashboards of manager1 (team in Maharashtra:
 * Asha Patil and the CFL trainer Ravi Kale; Sunil More in Rajasthan) and the CEO's, opened from
 * their home tiles.
 */
public class DashboardTest extends BackendTest {

    /** Opens the dashboard that home tile starts, as that user. */
    private <T extends Activity> T dashboard(String username, int tile, Class<T> type) {
        // Logging in first means home is built for that user's role and tiles.
        loginAs(username);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(tile).performClick();
        // The dashboard is built from the intent that the tile click started, extras included.
        T screen = Robolectric.buildActivity(type, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Only the home controller is paused; the dashboard returned stays as setup left it,
        // resumed.
        home.pause();
        return screen;
    }

    /** The filter dialog holding that view, once shown. */
    private Dialog filter(int viewId) {
        // shown is called again after the wait, so the caller gets the dialog that met the
        // condition.
        waitFor(() -> shown(viewId) != null);
        return shown(viewId);
    }

    private static Dialog shown(int viewId) {
        // Keeps the last match, so after a filter is reopened the newest showing dialog wins.
        // Dismissed dialogs stay in getShownDialogs and are skipped by the isShowing check.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /** Picks an item of a filter's dropdown as a tap on it does. */
    private static void pick(Dialog dialog, int id, String item) {
        AutoCompleteTextView spinner = dialog.findViewById(id);
        // A throwaway ListView over the spinner's adapter gives the item listener a parent whose
        // getItemAtPosition works.
        ListView list = new ListView(spinner.getContext());
        list.setAdapter(spinner.getAdapter());
        // Walks the adapter as it stands now. After a typed filter only the matching items are
        // there, and positions are those of the filtered list.
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                // setText with false skips filtering, so setting the text does not narrow the
                // list. The listener is then called by hand with the found position as both
                // position and id.
                spinner.setText(item, false);
                spinner.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        // Fails with the item's name when the dropdown does not list it.
        throw new AssertionError(item + " is not offered");
    }

    private void pickDate(Dialog dialog, int id, String date) {
        dialog.findViewById(id).performClick();
        // The tap is expected to open a date picker, which is taken as the latest shown dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.parse(date);
        // DatePicker months count from 0, so 2024-03-12 becomes year 2024, month 2, day 12.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next step starts only once the picker has closed.
        waitFor(() -> !picker.isShowing());
    }

    /** Submits the filter and waits until its answer is shown. */
    private void submit(Dialog dialog) {
        // Taken before the tap. getShownDialogs keeps dismissed dialogs, so a higher count means a
        // new progress dialog appeared, and none showing means it has ended. Checking only that
        // none is showing would pass before the request even starts.
        long before = progress();
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> progress() > before && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    private static long progress() {
        // Counts every progress dialog shown so far, whether still showing or dismissed.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    private static <T extends Fragment> View page(Activity activity, Class<T> type) {
        // Gets the fragment of that type through ProductLinkageTest.page and returns its root
        // view, which the assertions search for tables and charts.
        return ProductLinkageTest.page((FragmentActivity) activity, type).getView();
    }

    /** The rows of a dashboard table as shown, each its texts; none while it is hidden. */
    private static List<String> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        List<String> rows = new ArrayList<>();
        // Visibility is part of the loop condition, so a hidden table yields an empty list
        // whatever its adapter holds.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            // Each row gets a fresh holder of view type 0, bound at its position, so every row is
            // read as the adapter draws it, on screen or not.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            // A holder with text views "Saving Account" and "1" gives "Saving Account 1 ", and
            // trim drops the trailing space.
            rows.add(texts(holder.itemView).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each text view adds its text and one space; other leaf views add nothing.
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        // Children are walked depth first in layout order, so the joined text follows the row's
        // layout.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The bar heights a chart was handed, a data set after another. */
    private static String bars(View root, int id) {
        // Reads the data as last handed to the chart, not what it draws.
        BarData data = ((BarChart) root.findViewById(id)).getData();
        StringBuilder bars = new StringBuilder();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (int i = 0; i < data.getDataSetByIndex(s).getEntryCount(); i++) {
                // Each Y is cut to an int, and "| " opens every data set after the first. Sets of
                // 1, 0 and 2, 1 read "1 0 | 2 1".
                bars.append(s > 0 && i == 0 ? "| " : "").append((int) data.getDataSetByIndex(s).getEntryForIndex(i).getY()).append(' ');
            }
        }
        return bars.toString().trim();
    }

    private static String counts(Activity screen) {
        StringBuilder counts = new StringBuilder();
        // Counter values in this fixed order, joined by spaces, so "3 3 1 2 1" reads position by
        // position against this array.
        for (int id : new int[]{R.id.no_of_training, R.id.no_clients_trained, R.id.no_PL_Complete, R.id.no_of_pl_pending, R.id.no_of_unique_client}) {
            counts.append(((TextView) screen.findViewById(id)).getText()).append(' ');
        }
        return counts.toString().trim();
    }

    /** The map page's data as the dashboard last wrote it, and the page it shows. */
    private String map(View page) throws Exception {
        // The page must last have loaded the test map page before its data file is read.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview_map)).getLastLoadedUrl().endsWith("/assets/maps/test.html"));
        // Reads mapdata.js under the app's files directory as one string.
        return Files.readString(new File(context().getFilesDir(), "assets/maps/mapdata.js").toPath());
    }

    @Test
    public void trainerDashboardCountsTheFilteredTrainings() {
        Activity screen = dashboard("trainer1", R.id.dashboard_trainer_ll, TrainerDashboardActivity.class);
        Dialog dialog = filter(R.id.spr_branch);
        // Tapped directly: with neither branch nor program set, no request is sent, only a toast.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("Branch or Program Type Required", ShadowToast.getTextOfLatestToast());

        pick(dialog, R.id.spr_branch, "Pune");
        submit(dialog);
        // trainer1's three Pune trainings, read in the order of the counters array.
        assertEquals("3 3 1 2 1", counts(screen));
        // The trainer dashboard is an activity rather than a paged fragment, so its table and
        // chart are searched from the window's decor view.
        assertEquals(List.of("Saving Account 1"), rows(screen.getWindow().getDecorView(), R.id.recycler_view));
        assertEquals("1", bars(screen.getWindow().getDecorView(), R.id.pl_chart));

        screen.findViewById(R.id.layoutFilter).performClick();
        Dialog again = filter(R.id.spr_branch);
        // img_remove_branch_name clears the branch, so the next result is by program type alone.
        again.findViewById(R.id.img_remove_branch_name).performClick();
        pick(again, R.id.spr_program_type, "Client Education Program");
        submit(again);
        assertEquals("1 1 0 1 0", counts(screen));
        // With no completed product in this result, both the product table and its chart are
        // hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.pl_chart).getVisibility());
    }

    @Test
    public void trainerDashboardTakesBothDatesOrNeitherAndCountsOnlyOwnTrainings() {
        Activity screen = dashboard("trainer2", R.id.dashboard_trainer_ll, TrainerDashboardActivity.class);
        Dialog dialog = filter(R.id.spr_branch);
        pick(dialog, R.id.spr_branch, "Pune");
        submit(dialog);
        // trainer2 has nothing in Pune, though trainer1 does, so only the logged-in trainer's
        // trainings are counted.
        assertEquals("0 0 0 0 0", counts(screen));

        screen.findViewById(R.id.layoutFilter).performClick();
        Dialog again = filter(R.id.spr_branch);
        again.findViewById(R.id.img_remove_branch_name).performClick();
        pick(again, R.id.spr_branch, "Jaipur");
        pickDate(again, R.id.layoutFromDate, "2024-03-12");
        // With only the from date set, the filter is refused. Setting the to date to the same day
        // then lets it through.
        again.findViewById(R.id.btn_submit).performClick();
        assertEquals("Both the dates required else neither required.!", ShadowToast.getTextOfLatestToast());
        pickDate(again, R.id.layoutToDate, "2024-03-12");
        submit(again);
        assertEquals("1 2 0 0 0", counts(screen));
    }

    @Test
    public void reportingDashboardsShowTheTeamByTrainerAndByStateOnTheMap() throws Exception {
        Activity screen = dashboard("manager1", R.id.dashboard_reporting_ll, ReportingDashboardActivity.class);
        Dialog dialog = filter(R.id.spr_trainer);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("State Required", ShadowToast.getTextOfLatestToast());
        pick(dialog, R.id.spr_state, "Maharashtra");
        AutoCompleteTextView trainers = dialog.findViewById(R.id.spr_trainer);
        // Picking the state narrows the trainer dropdown to the two team members in it.
        assertEquals(2, trainers.getAdapter().getCount());
        submit(dialog);
        View byTrainer = page(screen, ReportingDashboard1Fragment.class);
        // Each row is a trainer's name followed by the training count.
        assertEquals(List.of("Asha Patil 3", "Ravi Kale 3"), rows(byTrainer, R.id.recycler_view_trainings));
        assertEquals("3 3", bars(byTrainer, R.id.trainings_chart));
        assertEquals(List.of("Asha Patil 3", "Ravi Kale 3"), rows(byTrainer, R.id.recycler_view_clients_trained));
        assertEquals(List.of("Asha Patil Completed 1 Pending 2", "Ravi Kale Completed 0 Pending 1"),
                rows(byTrainer, R.id.recycler_view_PLCompletePending));
        // Two data sets, completed then pending, with one entry per trainer in table order:
        // completed 1 and 0, pending 2 and 1.
        assertEquals("1 0 | 2 1", bars(byTrainer, R.id.pl_complete_pending_chart));
        assertEquals(List.of("Asha Patil Clients 1 Products 1", "Ravi Kale Clients 0 Products 0"),
                rows(byTrainer, R.id.recycler_view_PL_clients_products));
        assertEquals(List.of("Saving Account 1"), rows(byTrainer, R.id.recycler_view_product_wise));

        byTrainer.findViewById(R.id.layoutFilter).performClick();
        Dialog again = filter(R.id.spr_trainer);
        pick(again, R.id.spr_trainer, "Ravi Kale");
        submit(again);
        // Picking one trainer narrows the table to that trainer's row.
        assertEquals(List.of("Ravi Kale 3"), rows(byTrainer, R.id.recycler_view_trainings));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        // Paging to the second tab shows its own filter, which is sent here with nothing picked.
        submit(filter(R.id.spr_program_type));
        View byState = page(screen, ReportingDashboard2Fragment.class);
        assertEquals(List.of("Maharashtra 6", "Rajasthan 2"), rows(byState, R.id.recycler_view_states));
        // One data set of trainings per state, in the table's order.
        assertEquals("6 2", bars(byState, R.id.states_chart));
        String map = map(byState);
        // The map data is a script assigning state_specific, with entries keyed such as "14", each
        // carrying name, description and color.
        assertTrue(map, map.startsWith("var state_specific = {") && map.contains(
                "\"14\":{\"name\":\"Maharashtra\",\"description\":\"Trainings : 6\",\"color\":\"#D84B4B\"}"));
        assertTrue(map, map.contains("\"21\":{\"name\":\"Rajasthan\",\"description\":\"Trainings : 2\",\"color\":\"#4B75D8\"}"));
    }

    @Test
    public void reportingDashboardByStateSendsTheProgramPickedFromTheTypedList() {
        Activity screen = dashboard("manager1", R.id.dashboard_reporting_ll, ReportingDashboardActivity.class);
        // Dismissed unsent, so the second page's filter is the only one showing when filter
        // searches for its field.
        filter(R.id.spr_trainer).dismiss();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        Dialog dialog = filter(R.id.spr_program_type);
        AutoCompleteTextView programs = dialog.findViewById(R.id.spr_program_type);
        ((ArrayAdapter<?>) programs.getAdapter()).getFilter().filter("Center");
        // The adapter filter runs asynchronously, hence the wait. Once one item remains, pick
        // finds it at position 0 of the filtered list.
        waitFor(() -> programs.getAdapter().getCount() == 1);
        pick(dialog, R.id.spr_program_type, "Center for Financial Literacy");
        submit(dialog);
        View byState = page(screen, ReportingDashboard2Fragment.class);
        assertEquals(List.of("Maharashtra 3"), rows(byState, R.id.recycler_view_states));
        // Both the page label and the one-state result match the picked program, not whatever
        // stands first in the unfiltered list.
        assertEquals("Center for Financial Literacy", ((TextView) byState.findViewById(R.id.program_type)).getText().toString());
    }

    @Test
    public void ceoDashboardsShowEveryoneOfAStateAndEveryState() throws Exception {
        Activity screen = dashboard("ceo1", R.id.ceo_dashboard_reporting_ll, CEOReportingDashboardActivity.class);
        Dialog dialog = filter(R.id.spr_state);
        pick(dialog, R.id.spr_state, "Maharashtra");
        dialog.findViewById(R.id.btn_submit).performClick();
        // State alone is refused; the CEO filter also needs a program type.
        assertEquals("Program Type Required", ShadowToast.getTextOfLatestToast());
        pick(dialog, R.id.spr_program_type, "Financial Education Program - Basic");
        submit(dialog);
        View byTrainer = page(screen, CEOReportingDashboard1Fragment.class);
        assertEquals(List.of("Asha Patil 1"), rows(byTrainer, R.id.recycler_view_trainings));
        assertEquals(List.of("Asha Patil 2"), rows(byTrainer, R.id.recycler_view_clients_trained));
        assertEquals(List.of("Asha Patil Completed 1 Pending 1"), rows(byTrainer, R.id.recycler_view_PLCompletePending));
        assertEquals(List.of("Asha Patil Clients 1 Products 1"), rows(byTrainer, R.id.recycler_view_PL_clients_products));
        // Bars of the product-wise chart, one per product row.
        assertEquals("1", bars(byTrainer, R.id.product_wise_chart));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        Dialog byStateFilter = filter(R.id.spr_program_type);
        pick(byStateFilter, R.id.spr_program_type, "Center for Financial Literacy");
        submit(byStateFilter);
        View byState = page(screen, CEOReportingDashboard2Fragment.class);
        assertEquals(List.of("Maharashtra 3"), rows(byState, R.id.recycler_view_states));
        String map = map(byState);
        // A state with no matching trainings still appears in the map data, but with its name
        // alone.
        assertTrue(map, map.contains("\"14\":{\"name\":\"Maharashtra\",\"description\":\"Trainings : 3\",\"color\":\"#D84B4B\"}")
                && map.contains("\"21\":{\"name\":\"Rajasthan\"}"));
    }

    @Test
    public void ceoDashboardByTrainerSendsTheProgramPickedFromTheTypedList() {
        Activity screen = dashboard("ceo1", R.id.ceo_dashboard_reporting_ll, CEOReportingDashboardActivity.class);
        Dialog dialog = filter(R.id.spr_state);
        pick(dialog, R.id.spr_state, "Maharashtra");
        AutoCompleteTextView programs = dialog.findViewById(R.id.spr_program_type);
        ((ArrayAdapter<?>) programs.getAdapter()).getFilter().filter("Center");
        // The same filtered-list check as on the reporting dashboard, here for the CEO by-trainer
        // filter.
        waitFor(() -> programs.getAdapter().getCount() == 1);
        pick(dialog, R.id.spr_program_type, "Center for Financial Literacy");
        submit(dialog);
        View byTrainer = page(screen, CEOReportingDashboard1Fragment.class);
        assertEquals(List.of("Ravi Kale 3"), rows(byTrainer, R.id.recycler_view_trainings));
    }

    @Test
    public void ceoChartOfTrainingsIsEmptiedByADayWithNone() {
        Activity screen = dashboard("ceo1", R.id.ceo_dashboard_reporting_ll, CEOReportingDashboardActivity.class);
        Dialog dialog = filter(R.id.spr_state);
        pick(dialog, R.id.spr_state, "Maharashtra");
        pick(dialog, R.id.spr_program_type, "Financial Education Program - Basic");
        submit(dialog);
        View byTrainer = page(screen, CEOReportingDashboard1Fragment.class);
        // The graph icon is tapped before the trainings chart is read.
        byTrainer.findViewById(R.id.imgGraphTrainings).performClick();
        assertEquals("1", bars(byTrainer, R.id.trainings_chart));

        byTrainer.findViewById(R.id.layoutFilter).performClick();
        Dialog again = filter(R.id.spr_state);
        // The same day as both from and to date, a day the test expects to have no trainings.
        pickDate(again, R.id.layoutFromDate, "2023-01-02");
        pickDate(again, R.id.layoutToDate, "2023-01-02");
        submit(again);
        // The chart's data is set to null rather than left holding the earlier bar, so an empty
        // result clears it.
        assertNull(((BarChart) byTrainer.findViewById(R.id.trainings_chart)).getData());
    }
}
