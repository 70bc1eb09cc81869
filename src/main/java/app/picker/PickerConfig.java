/*
 * Picker settings with Lombok accessors; multiSelectMaxCount starts at 9.
 */
package app.picker;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PickerConfig {

    protected int folderMode;
    protected boolean allowCamera;
    protected boolean multiSelect;
    protected int multiSelectMaxCount = 9;
    public int fileType;

}
