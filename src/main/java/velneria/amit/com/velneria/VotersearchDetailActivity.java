/*
 * Shows one voter record as a dialog-styled screen with call and SMS actions. onCreate reads the
 * VoterInfo passed in the launching Intent and turns it into an ordered list of label/value
 * DetailBean rows. It hands that list to a DetailListAdapter that backs the ListView. The record
 * is held in a final local variable, so the two button listeners read the same object the list was
 * built from.
 */
package velneria.amit.com.velneria;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class VotersearchDetailActivity extends Activity {

	/**
	 * Rows in on-screen order; they are filled once in onCreate and not changed anywhere else in
	 * this class.
	 */
	ArrayList<DetailBean> detailData;
    ListView detailList;
    DetailListAdapter detailAdapter;
    Button votersearch_detail_btn_send_sms, votersearch_detail_btn_call;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws if a
		// window feature is requested after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.voter_search_detail_dialog);
		detailList = (ListView) findViewById(R.id.votersearch_detail_lv);
		votersearch_detail_btn_send_sms = (Button) findViewById(R.id.votersearch_detail_btn_send_sms);
		votersearch_detail_btn_call = (Button) findViewById(R.id.votersearch_detail_btn_call);

		// The launching Intent must carry a Serializable VoterInfo under the key "Data". getExtras
		// returns null when there are no extras at all, and the cast fails if the extra holds
		// another type.
		Bundle extras = getIntent().getExtras();
		final VoterInfo data = (VoterInfo) extras.getSerializable("Data");

		// Each getter's value appears under the label given beside it, in this order. The boolean
		// is passed through to DetailBean unchanged.
		detailData = new ArrayList<DetailBean>();
        detailData.add(new DetailBean("Part No", data.getPart_no(),true));
        detailData.add(new DetailBean("sr No", data.getSno(),true));
        detailData.add(new DetailBean("Voter Id", data.getVid(),true));
        detailData.add(new DetailBean("Name", data.getVname(),true));
        detailData.add(new DetailBean("Relative Name", data.getRelative_name(),true));
        detailData.add(new DetailBean("Relation", data.getRelation(),false));
        detailData.add(new DetailBean("Age", data.getAge(),false));
        detailData.add(new DetailBean("Mobile", data.getMobile(),true));
        detailData.add(new DetailBean("Gender", data.getGender(),false));
        detailData.add(new DetailBean("House No", data.getHouse_no(),false));
        detailData.add(new DetailBean("Town", data.getMembers(),true));
        detailData.add(new DetailBean("Booth No", data.getStudy(),true));
        detailData.add(new DetailBean("Members", data.getMembers(),false));
        detailData.add(new DetailBean("Class", data.getClasss(),false));
        detailData.add(new DetailBean("Cast", data.getCast(),true));
        detailData.add(new DetailBean("Color", data.getColor(),true));
        detailData.add(new DetailBean("Dob", data.getDob(),true));
        detailData.add(new DetailBean("Email", data.getEmail(),true));
       
        detailData.add(new DetailBean("Transferred", data.getTransferred(),true));
        detailData.add(new DetailBean("Job", data.getJob(),true));
        detailData.add(new DetailBean("Transferd", data.getTransferred(),true));
        detailData.add(new DetailBean("Ward", data.getWard_no(),true));
        detailData.add(new DetailBean("Assembly no", data.getAssembly_no(),false));
        detailData.add(new DetailBean("DEAD", data.getDead(),false));
        
		// The adapter gets the activity as its context and the finished row list; the rows must be
		// complete before setAdapter so the first layout shows them all.
		detailAdapter = new DetailListAdapter(VotersearchDetailActivity.this, detailData);
        detailList.setAdapter(detailAdapter);

		// Both buttons act on the captured record's mobile number: Call dials it behind the
		// CALL_PHONE check, Send SMS opens the messaging app on it. A null number would throw from
		// equalsIgnoreCase.
		votersearch_detail_btn_call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

                if (!data.getMobile().equalsIgnoreCase("")) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + data.getMobile()));
                    // ACTION_CALL dials at once and needs the CALL_PHONE runtime permission. When
                    // the permission is not granted, the click ends with a toast, and this screen
                    // does not ask for the permission itself.
                    if (ActivityCompat.checkSelfPermission(VotersearchDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(VotersearchDetailActivity.this, "Call permission is not available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(callIntent);
                }

			}
		});

        votersearch_detail_btn_send_sms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (!data.getMobile().equalsIgnoreCase("")) {
                    // ACTION_VIEW with an sms: URI opens a messaging app with the recipient
                    // already filled in, and the user sends the message there, so no SMS
                    // permission is involved.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setData(Uri.parse("sms:" + data.getMobile()));
                    startActivity(smsIntent);
                }
            }
        });

	}

}
