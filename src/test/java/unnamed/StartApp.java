package unnamed;

import org.junit.Test;

/**
 * The app's start for a person (README): runs MainActivity on the stations that radio.data.url
 * serves and prints the names that the grid shows. Not part of the default test run.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        startApp();
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println(item(i).name);
        }
    }
}
