package gallery;

import java.util.ArrayList;

/**
 * Clicks in the gallery lists: a picture of the grid, or a folder of the folder list.
 */
public interface FolderListener {
    void openImageViewer(PictureHolder holder, int position, ArrayList<PictureItem> images);

    void onFolderClick(String folderPath, String folderName);
}
