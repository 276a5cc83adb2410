/*
 * Drives HomeActivity under Robolectric against the server's seeded data, signed in as the
 * installer, and checks what the bottom-bar tabs show: the overview totals, the home lists and
 * their filters, the alarm pages and the update offer. Each test starts with openHome, which sets
 * the home field that fragment, tab and the other helpers read. fragment searches the whole
 * fragment tree, rows and shownTexts collect only text that is on screen, and waitUntil from the
 * base class polls until the asynchronous loads have landed.
 */
package com.belsatra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.HomeActivity;
import com.belsatra.fragment.AlarmAllFrag;
import com.belsatra.fragment.AlarmFrag;
import com.belsatra.fragment.AlarmProcessedFrag;
import com.belsatra.fragment.AlarmRecoveredFrag;
import com.belsatra.fragment.AlarmUntreatedFrag;
import com.belsatra.fragment.HomeFrag;
import com.belsatra.fragment.OverViewFragV2;
import com.belsatra.fragment.OverviewHeadFrag;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** The five tabs of HomeActivity against the stand-in server's seed: Overview, Home lists and Alarms. */
@Config(qualifiers = "h2000dp") // tall enough that each list shows all its rows
public class HomeTabsTest extends ServerTestBase {
    /**
     * The activity under test, null until openHome runs, so every helper that reads it needs
     * openHome called first.
     */
    private HomeActivity home;

    /**
     * Signs in before the activity is built so that its first requests already go out under the
     * installer account.
     */
    private void openHome() {
        loginAs("installer");
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
        // setup() runs the activity through create, start and resume, so its fragments are
        // attached when this returns.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private <F extends Fragment> F fragment(Class<F> type) {
        // Iterating by index while appending each fragment's children walks nested fragments level
        // by level without recursion. The first fragment of the type in that order is returned,
        // and an AssertionError is thrown when none is attached.
        List<Fragment> all = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Fragment f, int id) {
        // Assumes the fragment has its view and that the id names a TextView; otherwise this
        // throws instead of returning.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The texts of the given view in each row the list shows. */
    private static List<String> rows(RecyclerView list, int id) {
        // Advancing the main looper 100 ms first lets pending adapter updates and layout run
        // before the children are read. Only laid-out rows are children, and rows without the view
        // or with it hidden are skipped, so the result can be shorter than the adapter's count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null && tv.isShown()) out.add(tv.getText().toString());
        }
        return out;
    }

    private View tab(int position) {
        // The bottom bar's child at the position is the tab item. Clicking it selects the tab as a
        // tap would, and the item is returned so a caller can read its badge.
        View item = ((ViewGroup) home.findViewById(R.id.bottom_bar1)).getChildAt(position);
        item.performClick();
        return item;
    }

    /** The texts shown inside a view. */
    private static List<String> shownTexts(View v) {
        List<String> out = new ArrayList<>();
        // A TextView is counted only when it and all its ancestors are visible, since isShown
        // checks the whole chain; the loop then recurses depth-first into any ViewGroup.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void overviewShowsSeededTotals() {
        openHome();
        OverViewFragV2 overview = fragment(OverViewFragV2.class);
        // The seed has two plants, one with an alarm and none offline, so the first tile waited on
        // reads "2".
        waitUntil(() -> "2".equals(text(overview, R.id.tvAll)));
        assertEquals("1", text(overview, R.id.tvAlarm));
        assertEquals("0", text(overview, R.id.tvOffline));
        // Sunny Roof 18.6 kWh + Garden Storage 12.6 kWh today, on the energy header page.
        for (Fragment f : overview.getChildFragmentManager().getFragments()) {
            // The overview holds several OverviewHeadFrag pages; the one whose day title is
            // gai_day is the energy page. The 31.2 kWh sum appears as "31", so the whole number is
            // what the field shows.
            if (f instanceof OverviewHeadFrag && home.getString(R.string.gai_day).equals(text(f, R.id.dayTitle))) {
                assertEquals("31", text(f, R.id.dayContent1));
                return;
            }
        }
        throw new AssertionError("no energy header");
    }

    @Test
    public void overviewShowsWholeNumberSumsOfNoPlants() {
        // Iterates over a copy, so deleting each station does not depend on whether all returns a
        // live list.
        for (JsonObject st : new ArrayList<>(store().all("station"))) store().delete("station", Store.str(st, "id"));
        openHome();
        OverViewFragV2 overview = fragment(OverViewFragV2.class);
        // without plants the power and capacity sums come as "0", with no decimal point
        waitUntil(() -> "kW".equals(text(overview, R.id.tvNowPower2)));
        assertEquals("0", text(overview, R.id.tvNowPower));
        assertEquals("kWp", text(overview, R.id.tvInstallCapa2));
    }

    @Test
    public void meterListReloadsWhenHomeTabIsBackLater() throws Exception {
        openHome();
        tab(0);
        HomeFrag frag = fragment(HomeFrag.class);
        RecyclerView list = frag.getView().findViewById(R.id.recyclerview);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View panel = home.findViewById(R.id.ln_right);
        // Opening and closing with animate set to false skips the slide, and closing is when the
        // drawer reports the pick to the list.
        drawer.openDrawer(panel, false);
        frag.getView().findViewById(R.id.re_station_change).performClick();
        panel.findViewById(R.id.reEpm).performClick();
        drawer.closeDrawer(panel, false);
        waitUntil(() -> rows(list, R.id.tvEpmSn).equals(Arrays.asList("EPM0001")));
        tab(2);
        // Setting the private lastTime four minutes back makes the return to the tab count as a
        // later one, which triggers the reload.
        Field left = HomeFrag.class.getDeclaredField("lastTime"); // the tab was left four minutes ago
        left.setAccessible(true);
        left.set(frag, System.currentTimeMillis() - 4 * 60 * 1000);
        ((TextView) frag.getView().findViewById(R.id.tv_station_all)).setText("");
        tab(0);
        // The count was cleared just before, so a non-empty text can only come from the reload.
        waitUntil(() -> !text(frag, R.id.tv_station_all).isEmpty());
        assertEquals("1", text(frag, R.id.tv_station_all)); // the meters' count, not the plants'
        assertEquals(Arrays.asList("EPM0001"), rows(list, R.id.tvEpmSn));
    }

    @Test
    public void homeListsSwitchAndFilter() {
        openHome();
        tab(0);
        HomeFrag frag = fragment(HomeFrag.class);
        RecyclerView list = frag.getView().findViewById(R.id.recyclerview);
        // The seed lists Sunny Roof before Garden Storage, and that order is asserted.
        waitUntil(() -> rows(list, R.id.tv_station_name).size() == 2);
        assertEquals(Arrays.asList("Sunny Roof", "Garden Storage"), rows(list, R.id.tv_station_name));
        assertEquals("1", text(frag, R.id.tv_station_alarm));
        // The alarm tile keeps the faulted station only.
        frag.getView().findViewById(R.id.re_station_alarm).performClick();
        waitUntil(() -> rows(list, R.id.tv_station_name).equals(Arrays.asList("Garden Storage")));
        // No station is offline: the empty notice shows, without the add button of the unfiltered list.
        frag.getView().findViewById(R.id.re_station_yc).performClick();
        waitUntil(() -> frag.getView().findViewById(R.id.ln_add_coll).getVisibility() == View.VISIBLE);
        // INVISIBLE rather than GONE: the add button keeps its space but is not shown.
        assertEquals(View.INVISIBLE, frag.getView().findViewById(R.id.btn_que_add).getVisibility());
        frag.getView().findViewById(R.id.re_station_all).performClick();
        waitUntil(() -> rows(list, R.id.tv_station_name).size() == 2);

        // The drawer picks the list; it reports when it closes (its slide is skipped here).
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View panel = home.findViewById(R.id.ln_right);
        // Each pair holds the drawer entry to tap and the row text id that identifies that list's
        // rows.
        int[][] picks = {{R.id.re_inver, R.id.tv_inver_sn}, {R.id.re_coll, R.id.tv_coll_sn}, {R.id.reEpm, R.id.tvEpmSn}};
        List<List<String>> shown = new ArrayList<>();
        for (int[] pick : picks) {
            drawer.openDrawer(panel, false);
            frag.getView().findViewById(R.id.re_station_change).performClick();
            panel.findViewById(pick[0]).performClick();
            drawer.closeDrawer(panel, false);
            // Waiting on both shown rows and a non-empty adapter avoids reading the previous list
            // while the new one is still loading.
            waitUntil(() -> !rows(list, pick[1]).isEmpty() && list.getAdapter().getItemCount() > 0);
            shown.add(rows(list, pick[1]));
        }
        assertEquals(Arrays.asList("INV0001", "HYB0001"), shown.get(0));
        assertEquals(Arrays.asList("COL0001", "COL0002", "COL0003"), shown.get(1));
        assertEquals(Arrays.asList("EPM0001"), shown.get(2));

        // Back to plants with the type chip "1" set: only Sunny Roof has that type.
        drawer.openDrawer(panel, false);
        frag.getView().findViewById(R.id.re_station_change).performClick();
        panel.findViewById(R.id.re_station).performClick();
        // tv4 is the type chip "1", set before the drawer closes so the plant list loads already
        // filtered.
        panel.findViewById(R.id.tv4).performClick();
        drawer.closeDrawer(panel, false);
        waitUntil(() -> rows(list, R.id.tv_station_name).equals(Arrays.asList("Sunny Roof")));
    }

    @Test
    public void alarmsTabListsSeededAlarmsByState() {
        openHome();
        View alarmTab = tab(1);
        // The tab's badge counts the two unread untreated alarms.
        waitUntil(() -> shownTexts(alarmTab).contains("2"));
        AlarmFrag alarms = fragment(AlarmFrag.class);
        TabLayout tabs = alarms.getView().findViewById(R.id.tabLayout);
        Class<?>[] pages = {AlarmAllFrag.class, AlarmUntreatedFrag.class, AlarmProcessedFrag.class, AlarmRecoveredFrag.class};
        // Expected counts line up by index with pages: all 3 is untreated 2 plus recovered 1, and
        // processed has 0.
        int[] counts = {3, 2, 0, 1};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            Fragment page = fragment(pages[i].asSubclass(Fragment.class));
            RecyclerView list = page.getView().findViewById(R.id.recycler);
            View empty = page.getView().findViewById(R.id.ln_alarm_que);
            // With zero alarms no rows show, so the wait falls back to the empty notice becoming
            // visible.
            int n = counts[i];
            waitUntil(() -> n == 0 ? empty.getVisibility() == View.VISIBLE : rows(list, R.id.tv_title).size() == n);
        }
        // The recovered page's only row carries the one recovered alarm's description.
        List<String> recovered = rows(fragment(AlarmRecoveredFrag.class).getView().findViewById(R.id.recycler), R.id.tv_content);
        assertTrue(recovered.get(0), recovered.get(0).contains("PV string low voltage"));
    }

    @Test
    public void anAcceptedUpdateIsSavedInTheAppsOwnFilesAndHandedToTheInstaller() throws Exception {
        byte[] apk = "update".getBytes();
        Application app = RuntimeEnvironment.getApplication();
        // offerSignedUpdate from the base class queues the update with these bytes and returns the
        // file it is expected to be saved as.
        File saved = offerSignedUpdate(apk);
        openHome();
        tab(0);
        View[] ok = new View[1]; // the update offer, under the welcome dialog of a first start
        waitUntil(() -> {
            // Every shown dialog is scanned for one with tv_ok that is still showing; a later
            // match overwrites an earlier one.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_ok) != null) ok[0] = d.findViewById(R.id.tv_ok);
            return ok[0] != null;
        });
        ok[0].performClick();
        Intent[] install = new Intent[1];
        // getNextStartedActivity consumes started intents one by one, so the loop skips any other
        // activity until an ACTION_VIEW appears.
        waitUntil(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        // The installer must get the file through the app's FileProvider authority, and the saved
        // bytes must equal the offered ones.
        assertEquals(FileProvider.getUriForFile(app, "com.belsatra.fileprovider", saved), install[0].getData());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }
}
