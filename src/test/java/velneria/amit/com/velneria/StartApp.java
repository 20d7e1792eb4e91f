package velneria.amit.com.velneria;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android starts it, and prints what its first screen shows.
 * Not a test: run it with mvn -B -q test -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        VoterSearchActivity screen = Robolectric.buildActivity(VoterSearchActivity.class).setup().get();
        for (int id : new int[]{R.id.toolbar_party_name_tv, R.id.toolbar_user_name_tv, R.id.toolbar_assemblyno_name_tv, R.id.home_username_tv}) {
            System.out.println(((TextView) screen.findViewById(id)).getText());
        }
    }
}
