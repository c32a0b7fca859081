/*
 * Exercises the task centre and the daily check-in popup as the logged-in user prepared by
 * MeTestBase, whose inherited `me` and `server` fields let each test set the user's data and read
 * back the requests the server received. Each test first records the values it expects to change,
 * such as the coin balance or how many times an endpoint was called. It then drives the UI through
 * taps and waits, and finally compares those values again. The `row` helper finds a task by its
 * title, so the checks do not depend on the order the server lists tasks in.
 */
package tv.velnelin.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tv.velnelin.live.StartTest.waitFor;
import static tv.velnelin.live.StartTest.tap;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import tv.velnelin.live.activity.ui.activity.TaskCenterActivity;
import tv.velnelin.live.activity.ui.fragment.NewTaskCenterFragment;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.me.MeTestBase;

/** The task centre against the API stand-in, as a logged-in user. */
@RunWith(tv.velnelin.live.AppTestRunner.class)
public class TaskCenterTest extends MeTestBase {

    /** The task list's row whose title names the task, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        // A RecyclerView binds holders only for rows that are laid out, so each position is
        // scrolled to before its holder is read; without this, `findViewHolderForAdapterPosition`
        // returns null for off-screen rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper runs the layout pass the scroll requested, so the holder for
            // position i is bound before it is looked up.
            ShadowLooper.idleMainLooper();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // Matching uses `contains`, and the first row whose title includes the name wins, so a
            // name must not be part of an earlier task's title.
            if (((TextView) item.findViewById(R.id.title_text)).getText().toString().contains(name)) return item;
        }
        // Failing with the missing name gives a clear message, instead of letting callers
        // dereference a null row.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void taskCentreListsTasksAndClaimsAReward() throws Exception {
        // The task centre lists the server's tasks, done or not as the user's doings say; a finished task's reward is
        // claimed and the row shows it collected
        me.phone = "5550100"; // the "bind your phone" task is done
        // The balance is recorded first so that the reward is checked as a difference, whatever
        // coins the test user starts with.
        long coins = me.coins;
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        NewTaskCenterFragment page = (NewTaskCenterFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.getMViewBinding().rewardList;
        // The wait needs both a set adapter and all four tasks the server lists, because the
        // adapter can be attached before its data arrives.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertTrue(server.calls().contains("GET /v1/task/list"));
        TextView gift = row(list, "Send a gift").findViewById(R.id.action_button);
        assertEquals("Go", gift.getText().toString());
        // a new user has watched nothing yet
        assertEquals("Go", ((TextView) row(list, "Watch live rooms").findViewById(R.id.action_button)).getText().toString());

        // Because the phone was set above, this task counts as done but unclaimed, so its button
        // offers collection.
        TextView claim = row(list, "Bind your phone").findViewById(R.id.action_button);
        assertEquals("Collect now", claim.getText().toString());
        scrollTo(claim);
        tap(claim);
        // The row is looked up again on every poll, since the list may rebind after the claim and
        // the earlier `claim` view could belong to a stale holder.
        waitFor(() -> "Collected".equals(((TextView) row(list, "Bind your phone").findViewById(R.id.action_button)).getText().toString()));
        // A collected reward is disabled, so the same task cannot be claimed twice.
        assertFalse(row(list, "Bind your phone").findViewById(R.id.action_button).isEnabled());
        assertEquals("Got it ! +10 diamonds ", ShadowToast.getTextOfLatestToast());
        // The toast's "+10" and the balance change are checked together, so the message and the
        // stored coins must agree.
        assertEquals(coins + 10, me.coins);
        assertTrue(server.calls().contains("POST /v1/task/receive"));
    }

    /**
     * Each call builds a new MainActivity from an explicit intent; calling it twice is how the
     * second test reopens the main screen on the same day.
     */
    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    @Test
    public void dailyCheckInPopupChecksInOncePerDay() throws Exception {
        // The main screen's daily popup offers today's check-in; checking in shows the reward and the popup is not offered again today
        long coins = me.coins;
        MainActivity activity = openMain();
        // The popup is added asynchronously after the main screen starts, so the test waits for
        // its tag instead of reading it at once.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DailyCheckInDialogFragment") != null);
        DialogFragment popup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DailyCheckInDialogFragment");
        // Idling lets the dialog create its view, because `requireView` would throw before that.
        ShadowLooper.idleMainLooper();
        tap(popup.requireView().findViewById(R.id.submitButton));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DailyCheckInSuccessDialogFragment") != null);
        DialogFragment success = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DailyCheckInSuccessDialogFragment");
        // The success dialog is ready once it shows exactly one item, the reward that was checked
        // in.
        waitFor(() -> success.getView() != null && tv.velnelin.live.StartTest.items(success.getView()) == 1);
        // Any of three states is accepted as "popup gone", because dismissal may still be in
        // progress when the success dialog appears.
        assertTrue(popup.isRemoving() || popup.getDialog() == null || !popup.getDialog().isShowing());
        assertEquals(coins + 10, me.coins);
        assertTrue(server.calls().contains("POST /v1/task/check_in/receive"));

        // The info calls are counted before reopening, so that an unchanged count proves the
        // second main screen decided not to offer the popup without asking the server again.
        int infoCalls = java.util.Collections.frequency(server.calls(), "GET /v1/task/check_in/info");
        MainActivity again = openMain();
        ShadowLooper.idleMainLooper();
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("DailyCheckInDialogFragment") == null);
        assertEquals(infoCalls, java.util.Collections.frequency(server.calls(), "GET /v1/task/check_in/info"));
    }
}
