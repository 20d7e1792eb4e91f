/*
 * Drives the search screen through Robolectric as a user would, by typing into search fields,
 * clicking its buttons, tapping list rows and pressing OK in dialogs. Screens it starts are caught
 * as Intents on the activity shadow and then built from those Intents, so the detail and family
 * screens are checked with the record the search screen handed over. Toasts and dialogs are read
 * through Robolectric's shadows, and the call permission is granted only where a test needs a call
 * to go through.
 */
package velneria.amit.com.velneria;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search screen and the screens it opens, started as Android starts them on the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterSearchActivityTest {

    private VoterSearchActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the views and the list adapter exist before
        // any test touches them.
        activity = Robolectric.buildActivity(VoterSearchActivity.class).setup().get();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private ListView results() {
        return (ListView) activity.findViewById(R.id.search_result_listview);
    }

    /**
     * Sets just one field; the others keep what earlier calls typed, so successive searches within
     * a test combine their criteria.
     */
    private void search(int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
        activity.findViewById(R.id.voter_serch_search_ll).performClick();
    }

    /**
     * Builds the row view through the adapter and passes it with its position to performItemClick,
     * which fires the list's item-click listener as a tap would.
     */
    private void select(int position) {
        ListView list = results();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /**
     * Returns null when the click started nothing, which the tests use to show that a button was
     * refused.
     */
    private Intent clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idling the main looper after the click lets any work the OK handler posted run before the
     * test reads toasts or started intents.
     */
    private void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void grantCallPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /**
     * Fails unless the intent names the expected screen, then starts that screen with the same
     * intent so it receives whatever the search screen put into it.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void startShowsPartyCandidateAssemblyAndEmptyList() {
        assertEquals("LokSabha Election 2019", text(activity, R.id.toolbar_party_name_tv));
        assertEquals("BJP IT CELL, CG", text(activity, R.id.toolbar_user_name_tv));
        assertEquals("Raipur Gramin", text(activity, R.id.toolbar_assemblyno_name_tv));
        assertEquals("Karyakarta Name", text(activity, R.id.home_username_tv));
        assertEquals(R.drawable.home_bg_img_bjp,
                shadowOf(activity.findViewById(R.id.home_partyflag_background).getBackground()).getCreatedFromResId());
        assertEquals(0, results().getAdapter().getCount());
    }

    @Test
    public void searchJoinsFieldsAndShowsRows() {
        search(R.id.voter_serch_name_edt, "Verma");
        ListView list = results();
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        // Row 2 shows part and serial as "12/ 23", name and relative name joined by a slash, and
        // gender and age as M/34.
        assertEquals("12/ 23", text(row, R.id.tv_partno));
        assertEquals("अजय वर्मा/रामलाल वर्मा", text(row, R.id.tv_name));
        assertEquals("M/34", text(row, R.id.tv_gender));

        // "Verma" stays in the name field, so adding relative "Ramlal" cuts three rows to two, and
        // adding reg no "1" on top leaves none.
        search(R.id.voter_serch_relative_edt, "Ramlal");
        assertEquals(2, results().getAdapter().getCount());
        search(R.id.voter_serch_regno_edt, "1");
        assertEquals(0, results().getAdapter().getCount());
    }

    @Test
    public void searchWithEveryFieldEmptyAsksForText() {
        // No field has been filled, so the click shows a toast instead of searching.
        activity.findViewById(R.id.voter_serch_search_ll).performClick();
        assertEquals("Enter Search String", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedRowNameIsShown() {
        search(R.id.voter_serch_name_edt, "Verma");
        // Tapping row 1 of the three Verma rows puts that row's name in the selected-name field.
        select(1);
        assertEquals("कमला वर्मा", text(activity, R.id.selected_username_tv));
    }

    @Test
    public void detailListsTheSelectedRecord() {
        // Before any row is tapped, the detail button starts nothing and shows a toast instead.
        assertNull(clickAndGetStarted(R.id.voter_serch_detail_ll));
        assertEquals("Please select a record", ShadowToast.getTextOfLatestToast());

        search(R.id.voter_serch_name_edt, "Ajay");
        select(0);
        VotersearchDetailActivity detail = open(VotersearchDetailActivity.class, clickAndGetStarted(R.id.voter_serch_detail_ll));
        ListView list = (ListView) detail.findViewById(R.id.votersearch_detail_lv);
        // The detail list has 24 label and value rows; position 3 is Name and position 7 is
        // Mobile.
        assertEquals(24, list.getAdapter().getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("Name", text(row, R.id.tv1));
        assertEquals("अजय वर्मा", text(row, R.id.tv2));
        row = list.getAdapter().getView(7, null, list);
        assertEquals("Mobile", text(row, R.id.tv1));
        assertEquals("9977003344", text(row, R.id.tv2));

        // A later search with fewer rows still opens the record that was selected.
        search(R.id.voter_serch_name_edt, "Verma");
        // Row 2 of the Verma results is the same record as row 0 of the Ajay search, so the final
        // check expects that same name.
        select(2);
        search(R.id.voter_serch_name_edt, "Fatima");
        detail = open(VotersearchDetailActivity.class, clickAndGetStarted(R.id.voter_serch_detail_ll));
        list = (ListView) detail.findViewById(R.id.votersearch_detail_lv);
        assertEquals("अजय वर्मा", text(list.getAdapter().getView(3, null, list), R.id.tv2));
    }

    @Test
    public void familyListsTheHousehold() {
        search(R.id.voter_serch_name_edt, "Ajay");
        select(0);
        // The selected record's household has three members; its first row is the head, whose name
        // and the member count also appear in the header fields.
        VotersearchfamilydetailActivity family = open(VotersearchfamilydetailActivity.class, clickAndGetStarted(R.id.voter_serch_family_ll));
        ListView list = (ListView) family.findViewById(R.id.votersearch_family_detail_lv);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("रामलाल वर्मा/गोपाल वर्मा", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        assertEquals("रामलाल वर्मा", text(family, R.id.votersearch_family_detail_head_name));
        assertEquals("3", text(family, R.id.votersearch_family_detail_totalmember));
    }

    @Test
    public void familyNeedsSelectionAndHouseNo() {
        assertNull(clickAndGetStarted(R.id.voter_serch_family_ll));
        assertEquals("Please select a record", ShadowToast.getTextOfLatestToast());

        search(R.id.voter_serch_name_edt, "Deepak");
        // This record has no house number, so the family button shows a toast instead of starting
        // a screen.
        select(0);
        assertNull(clickAndGetStarted(R.id.voter_serch_family_ll));
        assertEquals("House no not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callNeedsPermissionAndValidNumber() {
        search(R.id.voter_serch_name_edt, "Ajay");
        select(0);
        // The call button first opens a confirm dialog; without CALL_PHONE, pressing OK only shows
        // a toast and starts no call.
        assertNull(clickAndGetStarted(R.id.voter_serch_call_ll));
        pressOk();
        assertEquals("Call permission is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, the same steps start ACTION_CALL with the record's
        // mobile as a tel: URI.
        grantCallPermission();
        activity.findViewById(R.id.voter_serch_call_ll).performClick();
        pressOk();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9977003344", call.getDataString());

        search(R.id.voter_serch_name_edt, "Deepak");
        select(0);
        // This record's mobile fails the number check, so OK shows a toast and nothing starts,
        // even with the permission granted.
        activity.findViewById(R.id.voter_serch_call_ll).performClick();
        pressOk();
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void smsOpensMessagingWithBody() {
        search(R.id.voter_serch_name_edt, "Ajay");
        select(0);
        // SMS also asks for confirmation; OK then opens messaging through ACTION_VIEW on an sms:
        // URI, with the record's name in the message body.
        activity.findViewById(R.id.voter_serch_sms_ll).performClick();
        pressOk();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:9977003344", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("अजय वर्मा"));
    }

    @Test
    public void detailButtonsCallAndTextTheRecordsMobile() {
        grantCallPermission();
        search(R.id.voter_serch_name_edt, "Ajay");
        select(0);
        VotersearchDetailActivity detail = open(VotersearchDetailActivity.class, clickAndGetStarted(R.id.voter_serch_detail_ll));

        // There is no pressOk here: the detail screen's buttons start the call and SMS intents at
        // once, without a dialog.
        detail.findViewById(R.id.votersearch_detail_btn_call).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9977003344", call.getDataString());

        detail.findViewById(R.id.votersearch_detail_btn_send_sms).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:9977003344", sms.getDataString());
    }
}
