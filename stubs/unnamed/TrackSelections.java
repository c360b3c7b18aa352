// Stand-in for the media player library's track selection array, named in the player's listener.
package unnamed;

public class TrackSelections {
}
