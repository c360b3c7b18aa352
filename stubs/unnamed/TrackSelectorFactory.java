// Stand-in for the media player library's track selector: the player stand-in selects no tracks.
package unnamed;

public class TrackSelectorFactory {
}
