package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Starts MainActivity under Robolectric as the host starts it, on a station list in a folder that
 * radio.data.url points at ("@" in a list stands for that folder).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Two streams that open, one that is missing, and one station with a logo. */
    protected static final String STATIONS = "[{'name':'Jazz FM','link':'@jazz.mp3','pic':'null'},"
            + "{'name':'Rock Lyon','link':'@rock.mp3','pic':'@logo.png'},"
            + "{'name':'Off Air','link':'@missing.mp3','pic':'null'}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected MainActivity activity;
    protected GridView grid;

    /** The player outlives a test, as statics do; each test starts with none. */
    @Before
    public void clearPlayer() {
        RadioPlayer.player = null;
    }

    /** Serves the list as the loader's "france" file, with the streams that it names, and starts. */
    protected void startApp(String stations) throws IOException {
        String base = folder.getRoot().toURI().toString();
        Files.writeString(new File(folder.getRoot(), "france.txt").toPath(), stations.replace("@", base));
        Files.write(new File(folder.getRoot(), "jazz.mp3").toPath(), new byte[]{1});
        Files.write(new File(folder.getRoot(), "rock.mp3").toPath(), new byte[]{1});
        System.setProperty("radio.data.url", base);
        startApp();
    }

    /** Starts the app on whatever radio.data.url points at and waits for the grid's stations. */
    protected void startApp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.setupActivity(MainActivity.class);
        grid = activity.findViewById(R.id.gridViewRadio);
        waitFor(() -> grid.getAdapter() != null);
    }

    /** Runs the main looper until the background work is done. */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource that a view's background was made from. */
    protected static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected View itemView(int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    protected RadioItem item(int position) {
        return (RadioItem) grid.getItemAtPosition(position);
    }
}
