/*
 * Image entry in the picker with id, location, extension, date and a selection flag; Lombok
 * generates its accessors.
 */
package app.picker;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ImageItem implements MediaItem {
    private long id;
    private String uri;
    private String path;
    private String folderPath;
    private String ext;
    private long date;
    private boolean selected =false;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
