// Stand-in for the media player library's track group array, named in the player's listener.
package unnamed;

public class TrackGroups {
}
