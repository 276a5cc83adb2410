/*
 * Drives the add-station form, the collector SN scan and bind screens and the web-portal QR log-in
 * through Robolectric against the stub server. It then checks the records that land in the store.
 * Robolectric does not pass results between activities, so each child screen is opened from the
 * intent its parent started. The child's result intent is then fed back with receiveResult. The
 * helpers open a screen and drain the main looper, wait for and check the next started screen, and
 * space taps apart in wall-clock time.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.AddStaMapActivity;
import com.belsatra.activity.AddStationActivity;
import com.belsatra.activity.BindStationActivity;
import com.belsatra.activity.BuildActivity;
import com.belsatra.activity.CaptureActivity;
import com.belsatra.activity.FindOrgCodeActivity;
import com.belsatra.activity.SelectLocalActivity;
import com.belsatra.activity.SnSuccActivity;
import com.belsatra.activity.StationChangeInfoActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.activity.StationSNActivity;
import com.belsatra.activity.WebLoginActivity;
import com.belsatra.activity.ZBarScanStaActivity;
import com.belsatra.fragment.StationProfileFrag;
import com.belsatra.sql.RecordSearchDao;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import stubserver.Store;

/** Adding a station, binding a scanned or typed collector SN, and the web-portal log-in by QR code. */
public class AddStationTest extends ServerTestBase {

    /**
     * Runs before every test, so each test starts with the installer signed in and the app status
     * set as in a normal launch.
     */
    @Before
    public void signIn() {
        loginAs("installer");
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
    }

    /**
     * Addresses the intent to the given class in the app's package, then runs the create, start
     * and resume steps through setup.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClassName("com.belsatra", type.getName())).setup().get();
        // Drains the tasks posted during setup, so views that are filled by posted callbacks hold
        // their values when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the scanner as Home does, with a label showing the given code in front of the camera. */
    private CaptureActivity scan(String mode, String label) {
        // Sets the static label before the scanner opens, so the screen reads it on start; null
        // means no code is in view.
        QRCodeView.label = label;
        return open(CaptureActivity.class, new Intent().putExtra("zxing", mode));
    }

    /**
     * Polls until the activity has started something, since many starts follow a server reply.
     * getNextStartedActivity removes that intent from the queue, so a later call sees the next
     * start. The class check fails the test at once if another screen opened.
     */
    private static Intent next(Activity from, Class<?> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A user's taps are further apart than StringUtil's double-tap guard; meanwhile the app handles what arrives. */
    private static void tap(View view) {
        // Waits through waitUntil instead of sleeping. For example, a tap called right after
        // another click waits until now plus 600 ms has passed before it clicks.
        long at = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > at);
        view.performClick();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /**
     * Sets the text directly, with no key events, so watchers on the field still fire but no IME
     * action is sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Covers the whole creation path: validation, an org-code lookup, picking a place on the map,
     * adding one photo, confirming, and then the detail, profile and edit screens of the new
     * station.
     */
    @Test
    public void createStationFromTheForm() throws Exception {
        // Grants location and simulates a GPS fix at 30.27, 120.155, so the map opens on a known
        // city; the later assertions show that the stored point comes from the picked place
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER); // the installer stands on Harbour Road, Hangzhou
        here.setLatitude(30.27);
        here.setLongitude(120.155);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        // Passes the collector SN as a scanned one, and the final assertion checks that this
        // collector becomes linked to the new station.
        AddStationActivity form = open(AddStationActivity.class, new Intent().putExtra("sncode", "COL0003")); // a scanned collector
        // Submits at once with an empty form; the toast shows that the name is checked first.
        form.findViewById(R.id.tv_title_right).performClick();
        assertEquals(form.getString(R.string.gin_sta_no_data), toast()); // the name is required
        // the installer code is the installer's own here; the code search, as the form opens it for others, tells of an unknown code
        FindOrgCodeActivity codes = open(FindOrgCodeActivity.class, new Intent());
        type(codes, R.id.searchOrgEt, "ORG404");
        ((TextView) codes.findViewById(R.id.searchOrgEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> codes.findViewById(R.id.reNullShow).getVisibility() == View.VISIBLE);
        assertEquals(codes.getString(R.string.orgCode_mag5, "ORG404"), ((TextView) codes.findViewById(R.id.title1)).getText().toString());

        type(form, R.id.edit_station_name, "Hill Farm");
        type(form, R.id.edit_capacity, "12.5");
        type(form, R.id.edit_station_power, "0.6");
        // the place: found by name in the map's city, then the map's centre is looked up for its region and adcode
        tap(form, R.id.re_station_local);
        // The map screen is opened from the exact intent the form started, so its request data
        // reaches the map unchanged.
        Intent pickPlace = next(form, AddStaMapActivity.class);
        AddStaMapActivity map = open(AddStaMapActivity.class, pickPlace);
        // Waits for the city name to be resolved from the simulated fix before searching within
        // that city.
        waitUntil(() -> "Hangzhou".equals(((TextView) map.findViewById(R.id.tv_local)).getText().toString()));
        tap(map, R.id.re_search);
        Intent find = next(map, SelectLocalActivity.class);
        SelectLocalActivity search = open(SelectLocalActivity.class, find);
        type(search, R.id.edit_search, "west lake");
        ListView places = search.findViewById(R.id.listview);
        waitUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        // Clicking the single result sets the search screen's result intent, which is then
        // delivered to the map by hand on the next line.
        places.performItemClick(null, 0, 0);
        shadowOf(map).receiveResult(find, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitUntil(() -> ((TextView) map.findViewById(R.id.tv_bottom_title)).getText().toString().endsWith("West Lake"));
        tap(map, R.id.tv_title_right);
        // Hands the map's confirmed result to the form under the request of the original intent,
        // so the form's result handler fills the address field.
        shadowOf(form).receiveResult(pickPlace, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Xihu West Lake", ((TextView) form.findViewById(R.id.edit_xxLocal)).getText().toString());
        // a photo: the picker's screen hands the system picker's answer back with the picked media
        RecyclerView photos = form.findViewById(R.id.recycler);
        // The list needs a measure and a layout pass before any holder exists; without one,
        // findViewHolderForAdapterPosition(0) returns null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        ((ViewGroup) photos.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Intent pick = next(form, PictureSelectorActivity.class);
        PictureSelectorActivity picker = open(PictureSelectorActivity.class, pick);
        File photo = new File(form.getCacheDir(), "roof.png");
        // Copies a real PNG from the app's resources into the cache, so the picked file exists and
        // can be uploaded before the station is created.
        Files.copy(Paths.get("src/main/res/drawable/install_upload.png"), photo.toPath());
        // Answers the picker's own started intent with the file Uri, as the system picker would,
        // so the picker can build its result of picked media.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Submits again, now with name, capacity, place and photo, which moves on to the confirm
        // screen.
        tap(form, R.id.tv_title_right);

        Intent confirm = next(form, BuildActivity.class);
        // The one picked photo travels to the confirm screen as a path list of size one.
        assertEquals(1, confirm.getStringArrayListExtra("build_pic").size());
        BuildActivity build = open(BuildActivity.class, confirm);
        assertEquals("Hill Farm", ((TextView) build.findViewById(R.id.tv_build_name)).getText().toString());
        tap(build, R.id.btn_build_sure);

        // Creation is asynchronous, so the test polls the store until the station appears, then
        // reads it.
        waitUntil(() -> store().find("station", "stationName", "Hill Farm") != null);
        JsonObject station = store().find("station", "stationName", "Hill Farm");
        assertEquals("12.5", Store.str(station, "capacity"));
        // The stored latitude is the picked place's 30.246, not the 30.27 GPS fix the form started
        // from.
        assertEquals("30.246", Store.str(station, "latitude"));
        assertEquals("330100", Store.str(station, "city"));
        assertNotNull(Store.str(station, "picName")); // the photo was uploaded first

        // the result screen's "view station" has Home open it: its overview and profile show what the server derives
        StationDetailActivity detail = open(StationDetailActivity.class, new Intent().putExtra("id", Store.str(station, "id")).putExtra("ischeck", "1"));
        // The tv_station_dl field shows 0.000 for the new station; the test waits for that value.
        waitUntil(() -> "0.000".equals(((TextView) detail.findViewById(R.id.tv_station_dl)).getText().toString())); // no readings yet
        assertTrue(((TextView) detail.findViewById(R.id.tv_city)).getText().toString().startsWith("Hangzhou Sunny"));
        ((TabLayout) detail.findViewById(R.id.tablayout_station)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        View profile = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StationProfileFrag).findFirst().get().getView();
        waitUntil(() -> "ChinaZhejiangHangzhouXihu West Lake".equals(((TextView) profile.findViewById(R.id.tv_local)).getText().toString()));
        // The 12.5 entered on the form is shown with four decimals and the kWp unit.
        assertEquals("12.5000 kWp", ((TextView) profile.findViewById(R.id.tv_packpower)).getText().toString());
        assertEquals("Sunrise Solar Co.", ((TextView) profile.findViewById(R.id.tv_install)).getText().toString()); // the installer of its code
        tap(profile.findViewById(R.id.btn_change_sta));
        // The edit screen is opened from the intent the detail activity started, and it shows that
        // the saved name loads back into the form.
        StationChangeInfoActivity edit = open(StationChangeInfoActivity.class, next(detail, StationChangeInfoActivity.class));
        waitUntil(() -> "Hill Farm".equals(((TextView) edit.findViewById(R.id.edit_station_name)).getText().toString()));
        assertEquals(Store.str(station, "id"), Store.str(store().find("collector", "sn", "COL0003"), "stationId"));
    }

    /**
     * With fine location granted, the map opens on the point passed as molat and molon, and going
     * back returns that point as the result.
     */
    @Test
    public void mapBackWithLocationAllowedReturnsThePoint() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddStaMapActivity map = open(AddStaMapActivity.class, new Intent().putExtra("molat", "30.246").putExtra("molon", "120.15"));
        // Waits until the bottom title is no longer empty, which means the address of the passed
        // point has been resolved.
        waitUntil(() -> !((TextView) map.findViewById(R.id.tv_bottom_title)).getText().toString().isEmpty());
        map.findViewById(R.id.btn_back).performClick();
        // Back here sets RESULT_OK, not a cancel, and latmap carries the same latitude string that
        // was passed in.
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("30.246", shadowOf(map).getResultIntent().getStringExtra("latmap"));
    }

    @Test
    public void bindScannedSnToStationFoundByName() throws Exception {
        // The null label means no code is in view, so the test takes the typed-SN path.
        CaptureActivity typing = scan("home_add_coll", null);
        typing.findViewById(R.id.btn_writesn).performClick(); // the SN typed by hand instead
        StationSNActivity typed = open(StationSNActivity.class, next(typing, StationSNActivity.class));
        type(typed, R.id.edit_work_title, "nope404");
        typed.findViewById(R.id.tv_title_right).performClick();
        // Waits for a dialog that has a message view, since another dialog may be the latest while
        // the server check is still running.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("This SN is not a known device", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        assertNull(shadowOf(typed).peekNextStartedActivity()); // an SN the server does not know is refused

        // The same scanner in home_add_coll mode with a readable label goes straight to the
        // success screen, which shows COL0003 from the label.
        CaptureActivity capture = scan("home_add_coll", "COL0003,label");
        SnSuccActivity succ = open(SnSuccActivity.class, next(capture, SnSuccActivity.class));
        assertEquals("COL0003", ((TextView) succ.findViewById(R.id.tv_sn)).getText().toString());
        // Location is granted before the build button is tested, as that path starts the
        // add-station form.
        shadowOf(succ.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        succ.findViewById(R.id.btn_build).performClick(); // or a new station with this SN
        // The build button passes the scanned SN on as sncode; next() consumes that start, so the
        // bind start below is seen next.
        assertEquals("COL0003", next(succ, AddStationActivity.class).getStringExtra("sncode"));
        // Uses tap so the bind click comes after the guard window that follows the previous click.
        tap(succ, R.id.btn_guanlian);

        BindStationActivity bind = open(BindStationActivity.class, next(succ, BindStationActivity.class));
        type(bind, R.id.edit_bind_staton, "Sunny");
        bind.findViewById(R.id.btn_bind_query).performClick();
        RecyclerView list = bind.findViewById(R.id.recyclerview);
        // Waits until the name query returns exactly one station.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Lays the list out so its first row is a child view that can be clicked.
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(0).findViewById(R.id.ln_bind_station));
        // Clicking the row shows a confirm dialog, and its positive button sends the bind request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pos).performClick();

        // The collector's stationId becomes 1, the id of the station that matched the query in the
        // store.
        waitUntil(() -> "1".equals(Store.str(store().find("collector", "sn", "COL0003"), "stationId")));
        assertTrue(new RecordSearchDao(RuntimeEnvironment.getApplication()).isHasRecord("Sunny")); // search history kept
    }

    @Test
    public void stationScannerPassesTheScannedSnOn() {
        // Sets the static label first, since the scanner reads it as it starts.
        QRCodeView.label = "COL0003,label";
        // With scan set to 1, this scanner passes the read SN into the typed-SN screen's field and
        // does not open a success screen.
        ZBarScanStaActivity scanner = open(ZBarScanStaActivity.class, new Intent().putExtra("scan", "1"));
        StationSNActivity typed = open(StationSNActivity.class, next(scanner, StationSNActivity.class));
        assertEquals("COL0003", ((TextView) typed.findViewById(R.id.edit_work_title)).getText().toString());
    }

    @Test
    public void confirmWebLoginByQrCode() {
        // In plant mode, a scanned portal URL opens the web log-in screen instead of the device
        // flow.
        CaptureActivity capture = scan("plant", "https://portal.example/login?sid=S42");
        WebLoginActivity web = open(WebLoginActivity.class, next(capture, WebLoginActivity.class));
        web.findViewById(R.id.btn_web_login).performClick();
        // Confirming sends the request and finishes the screen; the store then holds a qrLogin
        // record keyed by the sid value S42 from the URL.
        waitUntil(web::isFinishing);
        assertNotNull(store().find("qrLogin", "code", "S42"));
    }

    @Test
    public void confirmStationWithVisitorsWithoutPhones() {
        // Each visitor has only an id set, which covers the case where phone fields are null.
        java.util.ArrayList<com.belsatra.utils.FangKePerson> visitors = new java.util.ArrayList<>(); // visitors may be added without a phone
        for (String id : new String[] {"3", "7"}) {
            com.belsatra.utils.FangKePerson visitor = new com.belsatra.utils.FangKePerson();
            visitor.setId(id);
            visitors.add(visitor);
        }
        // Builds by hand the extras the confirm screen reads: name, capacity, an empty station
        // type and price, a point, an empty photo list and the visitor list.
        Intent confirm = new Intent().putExtra("build_name", "Two Guests").putExtra("build_capa", "5").putExtra("build_statype", "")
                .putExtra("build_sendmoney", "").putExtra("build_latitude", "30.27").putExtra("build_longitude", "120.155")
                .putStringArrayListExtra("build_pic", new java.util.ArrayList<>()).putExtra("fanglist", visitors);
        BuildActivity build = open(BuildActivity.class, confirm);
        tap(build, R.id.btn_build_sure);
        // Visitors are saved after the station, so the test waits for visitor 7 and then checks
        // that it points at the Two Guests station.
        waitUntil(() -> store().find("visitor", "userId", "7") != null);
        assertEquals(Store.str(store().find("station", "stationName", "Two Guests"), "id"), Store.str(store().find("visitor", "userId", "7"), "stationId"));
    }
}
