/*
 * Folder entry in the picker, holding its paths, date and contained items.
 */
package app.picker;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FolderItem implements MediaItem {
    private String name;
    private String path;
    private String folderPath;
    private long date;

    private List<MediaItem> items;


    /**
     * Does nothing, so folders never hold a selected state.
     */
    @Override
    public void setSelected(boolean selected) {
    }


}
