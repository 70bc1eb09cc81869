/*
 * Common view of picker entries: a selection setter, folder path and date.
 */
package app.picker;

public interface MediaItem {
    void setSelected(boolean selected);


    String getFolderPath();

    long getDate();
}
