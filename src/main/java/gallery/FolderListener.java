package gallery;

import java.util.ArrayList;

/**
 * Clicks in the gallery lists: a picture of the grid, or a folder of the folder list.
 */
public interface FolderListener {
    void openImageViewer(FolderSelection holder, int position, ArrayList<FolderItem> images);

    void onFolderClick(String folderPath, String folderName);
}
