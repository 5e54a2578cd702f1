/*
 * An unchangeable pair of a row's title and the link the player loads.
 */
package unnamed;

/**
 * One entry of the host's link list: a title and a YouTube video id.
 */
public class VideoItem {
    public final String title;
    public final String link;

    public VideoItem(String title, String link) {
        this.title = title;
        this.link = link;
    }
}
