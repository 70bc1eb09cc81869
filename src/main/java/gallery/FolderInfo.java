package gallery;

/**
 * One picture folder: its full path, its name, the path of the picture shown as its cover and
 * how many pictures it holds.
 */
public class FolderInfo {
    public String folderPath;
    public String folderName;
    public String photoName;
    public int imageCount = 0;

    public FolderInfo() {
    }
}
