/*
 * A plain holder for a list entry's name and detail text, both public and mutable.
 */
package common.desi.core.data;

/** One entry of the story or video list. */
public class StoryItem {
    public String name;
    public String detail;
}
