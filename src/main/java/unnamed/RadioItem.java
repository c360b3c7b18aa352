package unnamed;

/**
 * One station, as the radio data server lists it ("pic" is kept as picture).
 */
public class RadioItem {
    public String name;
    public String link;
    public String bitrate;
    public String picture;
    public String location;
    public String category;
}
