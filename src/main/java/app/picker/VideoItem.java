/*
 * Video entry in the picker, like ImageItem plus a duration. Lombok supplies accessors and
 * builders, and the explicit setSelected takes the place of the generated setter.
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
public class VideoItem implements MediaItem {
    private long id;
    private String uri;
    private String path;
    private String folderPath;
    private String ext;
    private long date;
    private long duration;
    private boolean selected =false;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
