/*
 * Checks what the activity shows after starting on station data served from a temporary folder,
 * using the AppTestBase helpers for the grid, its item views and clicks. Each test starts the app
 * through startApp and then reads views, loaded items or the next started intent. One test
 * restarts against an unreadable URL to show the saved list, and another calls StationLoadTask
 * directly on a file it writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hebesteam.radio.france.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsTheLoadedStationsWithTheirLogos() throws Exception {
        startApp(STATIONS);
        assertEquals(3, grid.getCount());
        assertEquals("Jazz FM", item(0).name);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.appSwitch).getVisibility());
        assertEquals(View.GONE, itemView(0).findViewById(R.id.img_logo).getVisibility());
        View rock = itemView(1);
        assertEquals("Rock Lyon", ((TextView) rock.findViewById(R.id.txt_name_station)).getText().toString());
        assertEquals(View.VISIBLE, rock.findViewById(R.id.img_logo).getVisibility());
        assertEquals(View.GONE, rock.findViewById(R.id.imgStarFavorite).getVisibility());
        assertEquals(R.drawable.bg_item_gridview, backgroundOf(rock));
    }

    @Test
    public void anUnreadableServerShowsTheListSavedAtTheLastStart() throws Exception {
        startApp(STATIONS);
        // The first start must run before this so a list has been saved; the new URL names a
        // folder that doesn't exist, so loading fails and the three stations saved then are shown
        // again.
        System.setProperty("radio.data.url", folder.getRoot().toURI() + "gone/");
        startApp();
        assertEquals(3, grid.getCount());
        assertEquals("Off Air", item(2).name);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void theLoaderFillsInDefaultsAndPutsOtherLast() throws Exception {
        startApp(STATIONS);
        // The JSON uses single quotes; its four entries cover fields present but empty, fields
        // absent, category Other and a fully filled station.
        Files.writeString(new File(folder.getRoot(), "defaults.txt").toPath(),
                "[{'name':' Empty ','link':'a','bitrate':'','pic':'','location':'','category':''},"
                        + "{'name':'Missing','link':'b','pic':'p'},"
                        + "{'name':'Misc','link':'c','pic':'p','category':'Other'},"
                        + "{'name':'Full','link':'d','bitrate':'64k','pic':'p','location':'Nice','category':'Rock'}]");
        ArrayList<RadioItem> stations = new StationLoadTask(activity).loadStations("defaults");

        RadioItem empty = stations.get(0);
        assertEquals("Empty", empty.name);
        // Empty and absent fields get the same bitrate and category, but not the same location: an
        // empty one becomes "in United States" and an absent one "US", and " Empty " is trimmed.
        assertEquals("128k", empty.bitrate);
        assertTrue(empty.picture.startsWith("http"));
        assertEquals("in United States", empty.location);
        assertEquals("All", empty.category);
        RadioItem missing = stations.get(1);
        assertEquals("128k", missing.bitrate);
        assertEquals("US", missing.location);
        assertEquals("All", missing.category);
        // Index 3 is Full because the loader keeps the input order.
        RadioItem full = stations.get(3);
        assertEquals("64k", full.bitrate);
        assertEquals("p", full.picture);
        assertEquals("Nice", full.location);
        // Other ends up last even though Misc precedes Full in the input, and All leads.
        assertEquals(Arrays.asList("All", "Rock", "Other"), StationLoadTask.categories);
    }

    @Test
    public void aSwitchappFirstStationOffersTheOtherApp() throws Exception {
        // The bitrate field of a first station named switchapp carries the package id that appears
        // in the store link checked below.
        startApp("[{'name':'switchapp','link':'@jazz.mp3','bitrate':'com.hebesteam.other','pic':'null'}]");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appSwitch).getVisibility());
        click(R.id.btnSwitchApp);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.hebesteam.other", intent.getDataString());
    }
}
