/*
 * Runs DatabaseHelper's insert, search and survey-update calls against the search screen's own
 * database and checks the effect row by row, then checks how SearchListAdapter renders age. Every
 * test first starts a new activity in start() and takes its helper. Expected counts, such as four
 * rows in part 12 or the three-member household of sno 21, come from the bundled data.
 */
package velneria.amit.com.velneria;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * DatabaseHelper's data calls, and the rows' age rule, on the database that VoterSearchActivity
 * copies out of the assets.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private VoterSearchActivity activity;
    private DatabaseHelper db;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(VoterSearchActivity.class).setup().get();
        // Reusing the activity's own helper means the tests see the same database the screen
        // searches, not a separate one.
        db = activity.mDB;
    }

    /**
     * Only id, name and age vary; the other columns get fixed values, and the name is passed a
     * second time further along.
     */
    private boolean add(String id, String vname, String age) {
        return db.addVoterInfo(id, "90", "RGM1000090", vname, "", age, "M", "F", "", "", "50", "1", vname, "",
                "13", "6", "", "", "", "", "", "", "", "", "", "49", "3", "0", "", "", "0", "0");
    }

    @Test
    public void addVoterInfoInsertsThenReplacesById() {
        // The second add with id 7 must overwrite the first rather than add a row, as the size of
        // 1 and the new name and age "31.0" show.
        assertTrue(add("7", "नया मतदाता", "30.0"));
        assertEquals("नया मतदाता", db.executesearchQuery("voter", "id", "7").getVname());
        assertTrue(add("7", "बदला मतदाता", "31.0"));
        ArrayList<VoterInfo> rows = db.executesearchQueryArray("voter", "id", "7");
        assertEquals(1, rows.size());
        assertEquals("बदला मतदाता", rows.get(0).getVname());
        assertEquals("31.0", rows.get(0).getAge());
    }

    @Test
    public void searchQueriesGiveFirstMatchAllMatchesOrNone() {
        // Part 12 holds four rows, and the single-row search returns the one with sno 21; a part
        // with no rows gives null from the single search but an empty list from the array search.
        assertEquals("21", db.executesearchQuery("voter", "part_no", "12").getSno());
        assertNull(db.executesearchQuery("voter", "part_no", "99"));
        assertEquals(4, db.executesearchQueryArray("voter", "part_no", "12").size());
        assertTrue(db.executesearchQueryArray("voter", "part_no", "99").isEmpty());
    }

    @Test
    public void surveyUpdatesOneVoterBySno() {
        // Only sno 23 changes: afterwards exactly one row has survey_done '1', and sno 21 keeps
        // its mobile 9977001122. The fourth int argument, 1, comes back as dead "1".
        assertTrue(db.updatevoterinfo("23", "9000000001", "OBC", 0, 3, 0, 1, "Farmer"));
        VoterInfo ajay = db.executesearchQuery("voter", "sno", "23");
        assertEquals("9000000001", ajay.getMobile());
        assertEquals("OBC", ajay.getCast());
        assertEquals("Farmer", ajay.getStudy());
        assertEquals("1", ajay.getDead());
        assertEquals(1, db.executeQuery("select * from voter where survey_done = '1'").size());
        assertEquals("9977001122", db.executesearchQuery("voter", "sno", "21").getMobile());
    }

    @Test
    public void surveyUpdatesTheWholeHousehold() {
        // Three rows end up surveyed, each with house 45 and study Teacher, while row id 5 keeps
        // its old study, so the family update stays inside the household of sno 21.
        assertTrue(db.updatevoterinfoforfamily("21", "9000000002", "GEN", 0, 3, 0, 0, "Teacher", "12", "45", "2"));
        ArrayList<VoterInfo> done = db.executeQuery("select * from voter where survey_done = '1'");
        assertEquals(3, done.size());
        for (VoterInfo voter : done) {
            assertEquals("45", voter.getHouse_no());
            assertEquals("Teacher", voter.getStudy());
        }
        assertEquals("Govt. School Amlidih", db.executesearchQuery("voter", "id", "5").getStudy());
    }

    @Test
    public void statusUpdateSetsSurveyDone() {
        // The int status lands in survey_done, here as '2'.
        assertTrue(db.updateVoterInfoStatus("21", 2));
        assertEquals(1, db.executeQuery("select * from voter where sno = '21' and survey_done = '2'").size());
    }

    @Test
    public void rowShowsGenderWithWholeYearsOfAge() {
        // Age "abc" cannot be read as a number, so its row shows the gender with no slash or age,
        // while row id 4 shows M/34.
        add("8", "आयु परीक्षा", "abc");
        ListView list = new ListView(activity);
        SearchListAdapter adapter = new SearchListAdapter(activity, new ArrayList<>(Arrays.asList(
                db.executesearchQuery("voter", "id", "4"), db.executesearchQuery("voter", "id", "8"))));
        assertEquals("M/34", ((TextView) adapter.getView(0, null, list).findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("M", ((TextView) adapter.getView(1, null, list).findViewById(R.id.tv_gender)).getText().toString());
    }
}
