// Stand-in for the media player library's extractors factory: the player stand-in parses no media.
package unnamed;

public class DefaultExtractorsFactory {
}
