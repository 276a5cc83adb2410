/*
 * Covers the organisation screens against the stub server: sub-organisations and members, new
 * organisations and accounts, member roles, the profile, the search and sub-users. Each test signs
 * in as an installer, builds screens from Intents, types straight into fields, and then checks
 * either a toast for refused input or the store records the server changed. The helpers idle the
 * main looper after opening a screen and after each click, so work posted by those steps has run
 * before the next check. Screens that one screen starts are taken from its started-activity queue
 * and built with open. Results are handed back with receiveResult, so a flow moves between screens
 * without a launcher.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.activity.FindAddUserActivity;
import com.belsatra.activity.org.AccountSetValueActivity;
import com.belsatra.activity.org.AddOrganizationAccountActivity;
import com.belsatra.activity.org.AddOrganizationActivity;
import com.belsatra.activity.org.MemberDetailsActivity;
import com.belsatra.activity.org.MyOrganizationActivity;
import com.belsatra.activity.org.OrgSearchActivity;
import com.belsatra.activity.org.OrgSuccessActivity;
import com.belsatra.activity.org.OrganizationMaterialActivity;
import com.belsatra.activity.org.SelectRoleActivity;
import com.belsatra.mvp.model.OrgInfoUpdataEvent;
import com.belsatra.utils.LocalConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

/**
 * My organisation: sub-organisations and members, new organisations and accounts, a member's
 * details, the organisation's profile, the search and the sub-user form.
 */
public class OrgTest extends ServerTestBase {

    /**
     * Runs before every test, so each test spends at least one real second before it starts.
     */
    @Before
    public void pastToastGuard() throws InterruptedException {
        Thread.sleep(1000); // ToastUtil drops a toast shown within 1 s of the last one
    }

    /**
     * The app status is set before the activity is created. setClassName changes and returns the
     * caller's Intent itself, so an Intent taken with next() is pointed at cls and then built.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        MyApp.APP_STATUS = MyApp.APP_STATUS_NORMAL; // as LaunchActivity sets it
        T a = Robolectric.buildActivity(cls, intent.setClassName("com.belsatra", cls.getName())).setup().get();
        // Idling after setup lets the tasks the screen posted while starting run before the caller
        // looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles after the click so posted work such as dialogs, toasts and started screens has
        // happened when the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the GlDialog on top. */
    static void confirmDialog() {
        // The dialog may appear only after posted work, so its button is awaited before it is
        // pressed.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no key events, which is enough for screens that read the
     * field's text on submit.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The screen the given one started last, as the next screen would be built from it. */
    static Intent next(Activity a) {
        // getNextStartedActivity takes the Intent off the queue, so a second call gives the next
        // one started or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits until the screen has started the given one. */
    static void waitStarted(Activity a, Class<?> cls) {
        // Uses peekNextStartedActivity so the Intent stays queued and can still be taken later
        // with next().
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null
                && cls.getName().equals(shadowOf(a).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void myOrganisationListsSubOrgsAndMembersAndLimitsAndDeletesOne() {
        loginAs("installer");
        MyOrganizationActivity a = open(MyOrganizationActivity.class, new Intent());
        RecyclerView orgs = a.findViewById(R.id.myOrgRec);
        // The installer's organisation has two sub-organisations.
        waitUntil(() -> orgs.getAdapter() != null && orgs.getAdapter().getItemCount() == 2);
        RecyclerView members = a.findViewById(R.id.orgMemberRec);
        waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 0);

        // drill into the internal sub-organisation, limit it, then delete it
        orgs.scrollToPosition(1); // each row is as high as the list
        // Measured and laid out after the scroll, so a view holder exists for row 1.
        orgs.measure(0, 0);
        orgs.layout(0, 0, 1000, 1000);
        // Row 1 is the internal sub-organisation, org 3, whose title contains "Service Team".
        orgs.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> ((TextView) a.findViewById(R.id.title)).getText().toString().contains("Service Team"));
        click(a, R.id.more);
        // item1 limits the organisation; after confirming, its stop field becomes "1".
        popup(R.id.item1).performClick();
        confirmDialog();
        waitUntil(() -> "1".equals(Store.str(store().find("org", "id", "3"), "stop")));
        click(a, R.id.more);
        // item2 deletes it; after confirming, org 3 is gone from the store.
        popup(R.id.item2).performClick();
        confirmDialog();
        waitUntil(() -> store().find("org", "id", "3") == null);
    }

    @Test
    public void createsASubOrganisationWithGeneratedCodeAndLogo() throws Exception {
        loginAs("installer");
        AddOrganizationActivity a = open(AddOrganizationActivity.class, new Intent().putExtra("key_org_id", "1"));
        EditText code = a.findViewById(R.id.editOrgCode);
        // The screen fills in a generated code starting with ORG before anything is typed.
        waitUntil(() -> code.getText().toString().startsWith("ORG"));
        // The type selector is a text view, so the type is set by typing its label.
        type(a, R.id.tvSelectType, a.getString(R.string.add_org_msg34));
        type(a, R.id.editOrgName, "W"); // too short: nothing is sent
        click(a, R.id.btnSubmit);
        assertEquals(a.getString(R.string.mine_org_inputOrgNameMax), toast());

        type(a, R.id.editOrgName, "West Branch");
        type(a, R.id.editLastName, "Wu");
        type(a, R.id.editFirstName, "Wen");
        type(a, R.id.editPhoneEmail, "west@example.com");
        // A three-byte temp file is enough, since only a non-empty stored logo value is checked.
        File logo = File.createTempFile("logo", ".png");
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        EventBus.getDefault().post(new OrgInfoUpdataEvent(logo.getPath(), 1)); // as the logo screen hands it back
        click(a, R.id.btnSubmit);
        waitUntil(() -> store().find("org", "name", "West Branch") != null);
        com.google.gson.JsonObject org = store().find("org", "name", "West Branch");
        // The code sent must be the one the screen generated.
        assertEquals(code.getText().toString(), Store.str(org, "code"));
        // The parent comes from the key_org_id extra, 1.
        assertEquals("1", Store.str(org, "parentId"));
        assertTrue(Store.str(org, "orgLogo").length() > 0);
        waitStarted(a, OrgSuccessActivity.class);
    }

    @Test
    public void addsAMemberWithARoleThenResetsItsPasswordChangesItsRoleAndDeletesIt() {
        loginAs("installer");
        AddOrganizationAccountActivity a = open(AddOrganizationAccountActivity.class, new Intent().putExtra("key_org_id", "1"));
        click(a, R.id.reAccountRole);
        // The role picker's Intent is taken off the queue and later reused as the request in
        // receiveResult.
        Intent pick = next(a);
        SelectRoleActivity roles = open(SelectRoleActivity.class, pick);
        ListView list = roles.findViewById(R.id.orgTypeList);
        // performItemClick needs a row view, so the adapter builds one for position 1, which maps
        // to new_user_type3.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        click(roles, R.id.btnSubmit);
        String role = shadowOf(roles).getResultIntent().getStringExtra("role");
        assertEquals(roles.getString(R.string.new_user_type3), role);

        // Hands the picker's result back against the same request Intent, so the account screen
        // takes the chosen role.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(roles).getResultIntent());
        type(a, R.id.editLastName, "Ma");
        type(a, R.id.editFirstName, "Mia");
        type(a, R.id.editUserName, "mia01");
        type(a, R.id.editPhoneEmail, "mia@example.com");
        type(a, R.id.editPass, "12345"); // too short: nothing is sent
        click(a, R.id.btnSubmit);
        assertEquals(a.getString(R.string.mine_member_inputPwdTip), toast());
        // The short password is refused on the client side, so no user exists yet.
        assertNull(store().find("user", "userName", "mia01"));
        type(a, R.id.editPass, "secret1");
        click(a, R.id.btnSubmit);
        waitUntil(() -> store().find("user", "userName", "mia01") != null);
        String id = Store.str(store().find("user", "userName", "mia01"), "id");

        MemberDetailsActivity m = open(MemberDetailsActivity.class, new Intent().putExtra("id", id).putExtra("key_org_id", "1"));
        waitUntil(() -> "mia01".equals(((TextView) m.findViewById(R.id.tvUserName)).getText().toString()));
        click(m, R.id.rePass);
        confirmDialog();
        // Confirming the reset stores this fixed value in the user's passWord field.
        waitUntil(() -> "e14fcd72fc01736928c70c08a0328de5".equals(Store.str(store().find("user", "id", id), "passWord")));

        // Opened for the existing user with its current role name, so picking row 0 and submitting
        // sends a role change.
        SelectRoleActivity change = open(SelectRoleActivity.class, new Intent().putExtra("userType", "1").putExtra("id", id)
                .putExtra("key_org_id", "1").putExtra("name", role));
        ListView list2 = change.findViewById(R.id.orgTypeList);
        list2.performItemClick(list2.getAdapter().getView(0, null, list2), 0, 0);
        click(change, R.id.btnSubmit);
        // The stored userType must end up different from the type that UserUtil gives for the old
        // role.
        waitUntil(() -> !Store.str(store().find("user", "id", id), "userType").equals(com.belsatra.utils.UserUtil.getUserRoleType(m, role)));

        // menu1 on the member screen deletes the member once confirmed.
        click(m, R.id.imgMore);
        popup(R.id.menu1).performClick();
        confirmDialog();
        waitUntil(() -> store().find("user", "id", id) == null);
    }

    @Test
    public void editsTheOrganisationProfileAndLinksAParent() throws Exception {
        loginAs("installer");
        OrganizationMaterialActivity p = open(OrganizationMaterialActivity.class, new Intent().putExtra("key_org_id", "2"));
        waitUntil(() -> "East Branch".equals(((TextView) p.findViewById(R.id.tvOrgName)).getText().toString()));
        click(p, R.id.reSelectOrgName);
        // next(p) takes the Intent that reSelectOrgName started, so the edit screen opens with
        // whatever p put into it.
        AccountSetValueActivity edit = open(AccountSetValueActivity.class, next(p));
        type(edit, R.id.editName, "E"); // too short: nothing is sent
        click(edit, R.id.tv_title_right);
        assertEquals(edit.getString(R.string.mine_org_inputOrgNameMax), toast());
        type(edit, R.id.editName, "East Wing");
        Thread.sleep(1000); // past the double-tap guard
        click(edit, R.id.tv_title_right);
        waitUntil(() -> "East Wing".equals(Store.str(store().find("org", "id", "2"), "name")));

        click(p, R.id.reRelatedOrgName);
        AccountSetValueActivity link = open(AccountSetValueActivity.class, next(p));
        // Linking by the code typed here leads to parent 1, checked in the store below.
        type(link, R.id.editOrgCode, "ORG001");
        type(link, R.id.tvSelectType, link.getString(R.string.add_org_msg34));
        click(link, R.id.btnSubmit);
        confirmDialog();
        // The success screen is awaited before the store check, so the link request has been
        // answered.
        waitStarted(link, OrgSuccessActivity.class);
        assertEquals("1", Store.str(store().find("org", "id", "2"), "parentId"));
    }

    @Test
    public void searchesSubOrganisationsAndKeepsTheSearch() {
        loginAs("installer");
        OrgSearchActivity a = open(OrgSearchActivity.class, new Intent());
        EditText search = a.findViewById(R.id.searchEt);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // blank: nothing is searched or kept
        // A blank search only raises pack_msg1.
        assertEquals(a.getString(R.string.pack_msg1), toast());
        search.setText("East");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rec = a.findViewById(R.id.orgRec);
        // Only one sub-organisation matches "East".
        waitUntil(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == 1);
        // The search term is kept under key_org_search_record in the local config.
        assertTrue(LocalConfigManager.getInstance().getProperty("key_org_search_record").contains("East"));
    }

    @Test
    public void addsASubUserWithItsPermissions() {
        loginAs("installer");
        FindAddUserActivity a = open(FindAddUserActivity.class, new Intent());
        type(a, R.id.edit_username, "s");
        type(a, R.id.del_edit_pass, "secret1");
        // The name check comes first, so a one-letter name is refused while the password field is
        // already filled.
        click(a, R.id.btn_zhuce); // too short a name: nothing is sent
        assertEquals(a.getString(R.string.add_msg1), toast());
        type(a, R.id.edit_username, "helper1");
        // An email typed into edit_phone ends up in the user's email field.
        type(a, R.id.edit_phone, "helper@example.com");
        click(a, R.id.btn_zhuce);
        waitUntil(() -> store().find("user", "userName", "helper1") != null);
        assertEquals("helper@example.com", Store.str(store().find("user", "userName", "helper1"), "email"));
    }

    @Test
    public void topLevelOrganisationKeepsItsTypeAndShowsNoParent() {
        loginAs("installer");
        // Org 1 is the top-level organisation.
        OrganizationMaterialActivity p = open(OrganizationMaterialActivity.class, new Intent().putExtra("key_org_id", "1"));
        waitUntil(() -> "Sunrise Solar Co.".equals(((TextView) p.findViewById(R.id.tvOrgName)).getText().toString()));
        // Its type shows add_org_msg35 and, with no parent, the related name shows tv_no_data.
        assertEquals(p.getString(R.string.add_org_msg35), ((TextView) p.findViewById(R.id.tvOrgType)).getText().toString());
        assertEquals(p.getString(R.string.tv_no_data), ((TextView) p.findViewById(R.id.tvRelatedOrgName)).getText().toString());
    }

    @Test
    public void clearedSearchHistoryStaysHiddenWhenTheFieldIsEmptied() {
        loginAs("installer");
        OrgSearchActivity a = open(OrgSearchActivity.class, new Intent());
        EditText search = a.findViewById(R.id.searchEt);
        search.setText("East");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rec = a.findViewById(R.id.orgRec);
        waitUntil(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() == 1);
        // The field is emptied first so the clear-all control acts on the search record.
        search.setText("");
        click(a, R.id.clearAll);
        confirmDialog();
        // Typing and then emptying the field is what would bring the record back into view, if any
        // rows were left.
        search.setText("W");
        search.setText("");
        assertEquals(android.view.View.GONE, a.findViewById(R.id.recordLayout).getVisibility()); // its old rows are gone
    }
}
