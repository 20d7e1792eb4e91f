/*
 * Lists every voter who shares one household. onCreate takes the part, section and house numbers
 * from the launching Intent and builds a WHERE clause on the voter table. It runs that clause
 * through DatabaseHelper.executeQuery and gives the resulting VoterInfo list to a
 * DetailFamilyAdapter, together with the two header TextViews.
 */
package velneria.amit.com.velneria;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class VotersearchfamilydetailActivity extends Activity {

    ArrayList<DetailBean> detailData;
    ListView detailList;
    DetailFamilyAdapter detailAdapter;

    DetailFamilyAdapter mListAdapter;

    TextView votersearch_family_detail_totalmember,votersearch_family_detail_head_name;
    private ArrayList<VoterInfo> mVoterdata = new ArrayList<>();
    DatabaseHelper mDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.voter_search_family_detail_dialog);
        detailList = (ListView) findViewById(R.id.votersearch_family_detail_lv);
        votersearch_family_detail_totalmember = (TextView) findViewById(R.id.votersearch_family_detail_totalmember);
        votersearch_family_detail_head_name = (TextView) findViewById(R.id.votersearch_family_detail_head_name);
        mDB = new DatabaseHelper(this);
        String houseno = getIntent().getStringExtra("houseno");
        // house number goes inside a quoted SQL literal, so double any single quotes
        if (houseno != null) {
            houseno = houseno.replace("'", "''");
        }

        // For example, partno "12", sectionno "3" and houseno "4'A" give part_no = '12' AND
        // section_no = '3' AND house_no = '4''A'. A missing part or section extra becomes part_no
        // = NULL, which matches no rows in SQL.
        String where ="part_no = "+sqlLiteral(getIntent().getStringExtra("partno"))+" AND section_no = "+sqlLiteral(getIntent().getStringExtra("sectionno"))+" AND house_no = '"+houseno+"'";
        String sqlquery="select * from voter where "+where;
        System.out.println("select * from voter where "+where);

        mVoterdata = mDB.executeQuery(sqlquery);

        mListAdapter = new DetailFamilyAdapter(VotersearchfamilydetailActivity.this, mVoterdata,votersearch_family_detail_head_name,votersearch_family_detail_totalmember);
        detailList.setAdapter(mListAdapter);

    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles any quotes inside it, so the
     * result is a complete literal. A null value maps to the bare keyword NULL.
     */
    private static String sqlLiteral(String value) {
        return value == null ? "NULL" : DatabaseUtils.sqlEscapeString(value);
    }

}
