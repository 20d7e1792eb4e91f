/*
 * Looks up voter records in a local database and lets the user act on one chosen result. onCreate
 * copies the bundled database file out of the assets when it is absent, opens it through
 * DatabaseHelper, and records list taps into selectedRow and selectedRowPosition. onResume
 * refreshes the toolbar labels and background from Config and installs an empty adapter while no
 * results are held. onClick handles the five action buttons: search rebuilds mVoterdata and its
 * adapter from a WHERE clause, while details, family, call and SMS read the stored selection, so a
 * row must be tapped after a search before they act. Each button path ends by hiding the soft
 * keyboard.
 */
package velneria.amit.com.velneria;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Screen for searching the voter table and acting on one chosen result: details, family, call or
 * SMS. Every action reads the stored selectedRow, which stays chosen through later searches.
 */
public class VoterSearchActivity extends Activity implements View.OnClickListener {
    TextView toolbar_party_name_tv, toolbar_user_name_tv, selected_username_tv, toolbar_assemblyno_name_tv, home_username_tv;

    /**
     * Opened in onCreate only after the asset copy, so the helper finds the copied file when it is
     * first created.
     */
    DatabaseHelper mDB;
    /**
     * Replaced on every search and on resume while the list is empty; it always wraps the same
     * list object that mVoterdata points to, which the item click handler relies on.
     */
    SearchListAdapter mListAdapter;
    /**
     * Reused by every onClick branch to hold the currently focused view for hiding the keyboard;
     * it is not the clicked view.
     */
    View view;
    EditText voter_serch_regno_edt, voter_serch_name_edt, voter_serch_relative_edt, voter_serch_cardno_edt,
            voter_serch_mobileno_edt;

    LinearLayout voter_serch_search_ll, voter_serch_family_ll, voter_serch_sms_ll, voter_serch_call_ll,voter_serch_detail_ll;
    ImageView  home_setting_icon_iv;
    RelativeLayout home_partyflag_background;
    /**
     * Four background drawables indexed by the value Config.getSplashbackground returns, filled in
     * onResume.
     */
    int[] myImageList;
    ListView search_result_listview;
    /**
     * Current search results; list positions from the item click index straight into it. onResume
     * briefly fills it with the row whose id is 1 and then clears it.
     */
    private ArrayList<VoterInfo> mVoterdata = new ArrayList<VoterInfo>();
    /**
     * -1 means nothing has been tapped yet; details, family, call and SMS check this sentinel
     * rather than selectedRow being null.
     */
    int selectedRowPosition = -1;
    /**
     * The tapped VoterInfo, kept as a reference so it stays valid even after mVoterdata is
     * replaced by a new search.
     */
    VoterInfo selectedRow = null ;
    /**
     * Email column of the voter row with id 1, cached so onResume can show it before querying
     * again.
     */
    String nameFromEmailColumn;

    /**
     * Wires the views and click listeners, ensures the database file exists, then opens it; the
     * listeners only read fields, so their order relative to the copy does not matter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_search);

        toolbar_party_name_tv = (TextView) findViewById(R.id.toolbar_party_name_tv);
        toolbar_user_name_tv = (TextView) findViewById(R.id.toolbar_user_name_tv);
        toolbar_assemblyno_name_tv = (TextView) findViewById(R.id.toolbar_assemblyno_name_tv);
        home_username_tv = (TextView) findViewById(R.id.home_username_tv);
        home_setting_icon_iv =(ImageView) findViewById(R.id.home_setting_icon_iv);
        home_partyflag_background =(RelativeLayout) findViewById(R.id.home_partyflag_background);

        voter_serch_regno_edt = (EditText) findViewById(R.id.voter_serch_regno_edt);
        voter_serch_name_edt = (EditText) findViewById(R.id.voter_serch_name_edt);
        voter_serch_relative_edt = (EditText) findViewById(R.id.voter_serch_relative_edt);
        voter_serch_cardno_edt = (EditText) findViewById(R.id.voter_serch_cardno_edt);
        voter_serch_mobileno_edt = (EditText) findViewById(R.id.voter_serch_mobileno_edt);
        search_result_listview = (ListView) findViewById(R.id.search_result_listview);
        selected_username_tv = (TextView) findViewById(R.id.selected_username_tv);

        voter_serch_detail_ll = (LinearLayout) findViewById(R.id.voter_serch_detail_ll);
        voter_serch_detail_ll.setOnClickListener(this);
        voter_serch_search_ll = (LinearLayout) findViewById(R.id.voter_serch_search_ll);
        voter_serch_search_ll.setOnClickListener(this);
        voter_serch_family_ll = (LinearLayout) findViewById(R.id.voter_serch_family_ll);
        voter_serch_family_ll.setOnClickListener(this);
        voter_serch_sms_ll = (LinearLayout) findViewById(R.id.voter_serch_sms_ll);
        voter_serch_sms_ll.setOnClickListener(this);
        voter_serch_call_ll = (LinearLayout) findViewById(R.id.voter_serch_call_ll);
        voter_serch_call_ll.setOnClickListener(this);

        // Copy the bundled database out of the assets on first run
        File dbFile = getDatabasePath("voterinfo");
        // The copy only happens when no file exists at that path, so a newer asset is never copied
        // over an existing database.
        if (!dbFile.exists()) {
            try {
                InputStream dbStream = getAssets().open("voterinfo");
                File directory = dbFile.getParentFile();
                // mkdir creates only the last directory level, so this assumes the parent of the
                // databases folder already exists.
                if (!directory.isDirectory()) {
                    directory.mkdir();
                }
                OutputStream dbOutput = new FileOutputStream(dbFile);
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // length bytes just read, so a short final chunk such as 300 of 1024 bytes is not
                // padded.
                while ((length = dbStream.read(buffer)) > 0) {
                    dbOutput.write(buffer, 0, length);
                }
                dbOutput.flush();
                dbOutput.close();
                dbStream.close();
            } catch (IOException e) {
                // On failure the exception is only printed and onCreate carries on to open
                // DatabaseHelper anyway.
                e.printStackTrace();
            }
        }
        mDB = new DatabaseHelper(this);



        search_result_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // position indexes mVoterdata directly, which matches the rows shown because the
                // adapter was built from that same list.
                selected_username_tv.setText(mVoterdata.get(position).getVname());
                // Marks the tapped row view as selected so it can be drawn highlighted.
                view.setSelected(true);
                selectedRow = mVoterdata.get(position);
                selectedRowPosition = position ;
            }
        });
    }

    /**
     * Runs on every return to the screen, so toolbar text and background follow any change made to
     * Config elsewhere.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onResume() {
        super.onResume();
        toolbar_party_name_tv.setText(Config.getParty_name(VoterSearchActivity.this));
        toolbar_user_name_tv.setText(Config.getCandidateName(VoterSearchActivity.this));
        toolbar_user_name_tv.setText(Config.candidateName1);

        // Shows the cached value first, so the label is filled even when the query below is
        // skipped because results are held.
        toolbar_assemblyno_name_tv.setText(nameFromEmailColumn == null ? "" : nameFromEmailColumn);

        // True on first resume and whenever the last search found nothing; after a search with
        // results, the list and its adapter are left as they are.
        if (mVoterdata == null || mVoterdata.isEmpty()) {
            // Fetches only the row with id 1, used solely to read its email column for the toolbar
            // label.
            mVoterdata = mDB.executeQuery("select * from voter WHERE id = 1");
            nameFromEmailColumn = mVoterdata.get(0).getEmail();
            toolbar_assemblyno_name_tv.setText(nameFromEmailColumn == null ? "" : nameFromEmailColumn);
            // Emptied straight away so the check further down sees an empty list and installs an
            // empty adapter instead of showing this row as a result.
            mVoterdata.clear();
        }

        home_username_tv.setText("Karyakarta Name");

        // Rebuilt on each resume; index 0 to 3 matches the value from Config.getSplashbackground.
        myImageList = new int[]{R.drawable.home_bg_img_bjp, R.drawable.home_bg_img_congress,
                R.drawable.home_bg_img_bahujan, R.drawable.home_bg_img_samajvadi};

        // setBackground exists only from API 16 (JELLY_BEAN), so older devices use the deprecated
        // setBackgroundDrawable; both branches choose the same drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // A value outside 0 to 3 matches no branch and leaves the current background
            // unchanged.
            if (Config.getSplashbackground(VoterSearchActivity.this) == 0) {
                home_partyflag_background.setBackgroundDrawable(getResources().getDrawable(myImageList[0]));
            } else if (Config.getSplashbackground(VoterSearchActivity.this) == 1) {
                home_partyflag_background.setBackgroundDrawable(getResources().getDrawable(myImageList[1]));
            } else if (Config.getSplashbackground(VoterSearchActivity.this) == 2) {
                home_partyflag_background.setBackgroundDrawable(getResources().getDrawable(myImageList[2]));
            } else if (Config.getSplashbackground(VoterSearchActivity.this) == 3) {
                home_partyflag_background.setBackgroundDrawable(getResources().getDrawable(myImageList[3]));
            }
        } else {
            if (Config.getSplashbackground(VoterSearchActivity.this) == 0) {
                home_partyflag_background.setBackground(getResources().getDrawable(myImageList[0]));
            } else if (Config.getSplashbackground(VoterSearchActivity.this) == 1) {
                home_partyflag_background.setBackground(getResources().getDrawable(myImageList[1]));
            } else if (Config.getSplashbackground(VoterSearchActivity.this) == 2) {
                home_partyflag_background.setBackground(getResources().getDrawable(myImageList[2]));
            } else if (Config.getSplashbackground(VoterSearchActivity.this) == 3) {
                home_partyflag_background.setBackground(getResources().getDrawable(myImageList[3]));
            }
        }

        // Show an empty result list until a search is made

        if (mVoterdata == null || mVoterdata.isEmpty()) {
            // The adapter holds the same list object as mVoterdata, so a tap on it indexes the
            // list the user sees.
            mListAdapter = new SearchListAdapter(this, mVoterdata);
            search_result_listview.setAdapter(mListAdapter);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voter_serch_call_ll:
                // With no selection the call button does nothing except hide the keyboard; unlike
                // details and family it shows no toast.
                if (selectedRowPosition != -1) {
                    // A stored mobile of at least 10 characters is offered prefilled for checking;
                    // a shorter or empty one, for example 5 digits, falls to the blank entry
                    // dialog in the else branch.
                    if (!TextUtils.isNullOrEmpty(selectedRow.getMobile()) && selectedRow.getMobile().length() >= 10) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(VoterSearchActivity.this);
                        builder.setTitle("Please check the number");

                        final EditText input = new EditText(VoterSearchActivity.this);
                        // Phone input type brings up the numeric dialer keypad and lets the user
                        // correct the prefilled number before calling.
                        input.setInputType(InputType.TYPE_CLASS_PHONE);
                        input.setText(selectedRow.getMobile());
                        builder.setView(input);

                        // Set up the buttons
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The edited text, not the stored mobile, is what gets validated
                                // and dialled.
                                String number = input.getText().toString();
                                // On a failed check the dialog is closed by the button press
                                // anyway and only a toast is shown, so the user must press call
                                // again.
                                if (TextUtils.isValidMobileNo(number)) {
                                    dialog.cancel();
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    callIntent.setData(Uri.parse("tel:" + number));

                                    // ACTION_CALL needs the CALL_PHONE permission; without it a
                                    // toast is shown and nothing is requested, so the permission
                                    // must be granted elsewhere.
                                    if (ActivityCompat.checkSelfPermission(VoterSearchActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        Toast.makeText(VoterSearchActivity.this, "Call permission is not available", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    startActivity(callIntent);
                                } else {
                                    Toast.makeText(VoterSearchActivity.this, "Enter a valid number",Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder.show();
                    } else {
                        // Same flow as the prefilled dialog above, but the number field starts
                        // empty because the stored mobile was missing or too short.
                        AlertDialog.Builder builder = new AlertDialog.Builder(VoterSearchActivity.this);
                        builder.setTitle("Please enter number");

                        // Set up the input
                        final EditText input = new EditText(VoterSearchActivity.this);
                        // Phone number input
                        input.setInputType(InputType.TYPE_CLASS_PHONE);
                        builder.setView(input);

                        // Set up the buttons
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String number = input.getText().toString();
                                if (TextUtils.isValidMobileNo(number)) {
                                    dialog.cancel();
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    callIntent.setData(Uri.parse("tel:" + number));

                                    if (ActivityCompat.checkSelfPermission(VoterSearchActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        Toast.makeText(VoterSearchActivity.this, "Call permission is not available", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    startActivity(callIntent);
                                } else {
                                    Toast.makeText(VoterSearchActivity.this, "Enter a valid number",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder.show();
                    }
                }
                // getCurrentFocus can be null when no view has focus, hence the check before
                // asking for its window token.
                view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;

            case R.id.voter_serch_family_ll:
                // Family lookup needs a selection because it reads house, part and section from
                // selectedRow.
                if (selectedRowPosition == -1) {
                    Toast.makeText(this, "Please select a record", Toast.LENGTH_LONG).show();
                } else {
                    String houseNo, partNo, sectionNo;
                    houseNo = selectedRow.getHouse_no();
                    partNo = selectedRow.getPart_no();
                    sectionNo = selectedRow.getSection_no();
                    // The intent is built before the checks but only started once all three values
                    // are present.
                    Intent i = new Intent(this, VotersearchfamilydetailActivity.class);
                    // Fields are checked in the order house, part, section and only the first
                    // missing one is reported; for example an empty part and section gives only
                    // "Part no not found".
                    if(TextUtils.isNullOrEmpty(houseNo)) {
                        Toast.makeText(this,"House no not found",Toast.LENGTH_SHORT).show();
                    } else if(TextUtils.isNullOrEmpty(partNo)) {
                        Toast.makeText(this,"Part no not found",Toast.LENGTH_SHORT).show();
                    }
                    else if(TextUtils.isNullOrEmpty(sectionNo)) {
                        Toast.makeText(this,"Section no not found",Toast.LENGTH_SHORT).show();
                    } else {
                        // The receiving activity reads these three extra keys, so their spelling
                        // must match there.
                        i.putExtra("houseno", houseNo);
                        i.putExtra("partno", partNo);
                        i.putExtra("sectionno", sectionNo);
                        startActivity(i);
                    }
                }
                view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case R.id.voter_serch_sms_ll:
                if (selectedRowPosition != -1) {
                    // Same prefill rule as the call button: at least 10 characters, measured
                    // before the trim on the next lines.
                    if (!TextUtils.isNullOrEmpty(selectedRow.getMobile()) &&  selectedRow.getMobile().length() >= 10) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(VoterSearchActivity.this);
                        builder.setTitle("Please check the number");

                        final EditText input = new EditText(VoterSearchActivity.this);
                        input.setInputType(InputType.TYPE_CLASS_PHONE);
                        // Trimmed here so surrounding spaces in the stored mobile do not reach the
                        // validation step.
                        input.setText(selectedRow.getMobile().trim());
                        builder.setView(input);

                        // Set up the buttons
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                String number = input.getText().toString();
                                if (TextUtils.isValidMobileNo(number)) {
                                    dialog.cancel();
                                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                    // The type is set before the data, and the sms URI carries the
                                    // number the user confirmed.
                                    smsIntent.setType("vnd.android-dir/mms-sms");
                                    smsIntent.setData(Uri.parse("sms:" + number));
                                    // The message body is assembled from the selected row's name,
                                    // relative name, study, part number and serial number, using
                                    // no-break spaces between labels and values.
                                    smsIntent.putExtra("sms_body", "माननीय\u00a0" + selectedRow.getVname() + " / " + selectedRow.getRelative_name() + " जी आपका मतदान केंद्र:- " +
                                            "\u00a0" + selectedRow.getStudy() + ",भाग क्र:-\u00a0" + selectedRow.getPart_no() +
                                            "\u00a0,क्रम संख्या:-\u00a0" + selectedRow.getSno() + "\u00a0है, मतदान करने जरूर आये,धन्यवाद भाजपा");
                                    startActivity(smsIntent);
                                } else
                                {
                                    Toast.makeText(VoterSearchActivity.this, "Enter a valid number",Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder.show();
                    } else {
                        // Blank-entry variant of the SMS dialog, used when the stored mobile is
                        // missing or shorter than 10 characters.
                        AlertDialog.Builder builder = new AlertDialog.Builder(VoterSearchActivity.this);
                        builder.setTitle("Please enter number");

                        // Set up the input
                        final EditText input = new EditText(VoterSearchActivity.this);
                        // Phone number input
                        input.setInputType(InputType.TYPE_CLASS_PHONE);
                        builder.setView(input);

                        // Set up the buttons
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String number = input.getText().toString();
                                if (TextUtils.isValidMobileNo(number)) {
                                    dialog.cancel();
                                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                    smsIntent.setType("vnd.android-dir/mms-sms");
                                    smsIntent.setData(Uri.parse("sms:" + number));
                                    // Same body as the prefilled variant, so it still reads
                                    // selectedRow even though the number was typed by hand.
                                    smsIntent.putExtra("sms_body", "माननीय\u00a0" + selectedRow.getVname() + " / " + selectedRow.getRelative_name() + " जी आपका मतदान केंद्र:- " +
                                            "\u00a0" + selectedRow.getStudy() + ",भाग क्र:-\u00a0" + selectedRow.getPart_no() +
                                            "\u00a0,क्रम संख्या:-\u00a0" + selectedRow.getSno() + "\u00a0है, मतदान करने जरूर आये,धन्यवाद भाजपा");
                                    startActivity(smsIntent);
                                } else
                                {
                                    Toast.makeText(VoterSearchActivity.this, "Enter a valid number",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder.show();
                    }
                }
                view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case R.id.voter_serch_search_ll:
                // Each non-empty field adds one condition; the first one is written bare and every
                // later one gets " AND " in front, decided by whether whereString is still empty.
                String whereString = "";
                String regno = voter_serch_regno_edt.getText().toString();
                String name = voter_serch_name_edt.getText().toString();
                String cardNo = voter_serch_cardno_edt.getText().toString();
                String relative = voter_serch_relative_edt.getText().toString();
                String mobile = voter_serch_mobileno_edt.getText().toString();
                // The regno field is compared to the part_no column by exact equality;
                // sqlEscapeString wraps the value in single quotes and doubles any quote inside
                // it.
                if (!TextUtils.isNullOrEmpty(regno))
                    whereString = "part_no = " + DatabaseUtils.sqlEscapeString(regno);
                // The other fields are substring matches: the value gets % on both sides before
                // escaping. With regno 12 and name ram the clause is part_no = '12' AND vname_eng
                // LIKE '%ram%'.
                if (!TextUtils.isNullOrEmpty(name)) {
                    if (!TextUtils.isNullOrEmpty(whereString))
                        whereString += " AND vname_eng LIKE " + DatabaseUtils.sqlEscapeString("%" + name + "%");
                    else
                        whereString += "vname_eng LIKE " + DatabaseUtils.sqlEscapeString("%" + name + "%");
                }
                if (!TextUtils.isNullOrEmpty(cardNo)) {
                    if (!TextUtils.isNullOrEmpty(whereString))
                        whereString += " AND vid LIKE " + DatabaseUtils.sqlEscapeString("%" + cardNo + "%");
                    else
                        whereString += "vid LIKE " + DatabaseUtils.sqlEscapeString("%" + cardNo + "%");
                }
                // Mobile is also matched as a substring, so a partial number such as 9876 finds
                // every mobile containing it.
                if (!TextUtils.isNullOrEmpty(mobile)) {
                    if (!TextUtils.isNullOrEmpty(whereString))
                        whereString += " AND mobile LIKE " + DatabaseUtils.sqlEscapeString("%" + mobile + "%");
                    else
                        whereString += "mobile LIKE " + DatabaseUtils.sqlEscapeString("%" + mobile + "%");
                }
                if (!TextUtils.isNullOrEmpty(relative)) {
                    if (!TextUtils.isNullOrEmpty(whereString))
                        whereString += " AND relative_name_eng LIKE " + DatabaseUtils.sqlEscapeString("%" + relative + "%");
                    else
                        whereString += "relative_name_eng LIKE " + DatabaseUtils.sqlEscapeString("%" + relative + "%");
                }
                // With all five fields empty no query runs and the previous results and selection
                // stay as they were.
                if (!TextUtils.isNullOrEmpty(whereString)) {
                    String query = "select * from voter where " + whereString;
                    // The stored selection is not cleared here, so selectedRow can refer to a row
                    // from an earlier search that is no longer listed.
                    mVoterdata = mDB.executeQuery(query);
                    // A fresh adapter on the new list keeps list positions and mVoterdata in step
                    // for the item click handler.
                    mListAdapter = new SearchListAdapter(this, mVoterdata);
                    search_result_listview.setAdapter(mListAdapter);
                } else {
                    Toast.makeText(this, "Enter Search String", Toast.LENGTH_LONG).show();
                }

                view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case R.id.voter_serch_detail_ll:

                // Details needs a selection; without one only a toast is shown.
                if (selectedRowPosition == -1) {
                    Toast.makeText(this, "Please select a record", Toast.LENGTH_LONG).show();
                }
                else {
                    Intent i = new Intent(this, VotersearchDetailActivity.class);
                    Bundle b = new Bundle();
                    // putSerializable requires VoterInfo to be Serializable; the detail screen
                    // reads it back under the key "Data".
                    b.putSerializable("Data", selectedRow);
                    i.putExtras(b);
                    startActivity(i);
                }

                // Hidden after starting the activity as well, so the keyboard is closed when the
                // user comes back to this screen.
                view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
    }

}
