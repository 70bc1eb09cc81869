package gallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a folder: its file name, location and size as MediaStore reports them, and
 * whether the browser's thumbnail strip marks it as the current page. Parcelable so the list can
 * travel in a Bundle.
 */
public class FolderItem implements Parcelable {
    public String name;
    public String path;
    public String size;
    public boolean selected;

    public FolderItem() {
    }

    protected FolderItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<FolderItem> CREATOR = new Creator<FolderItem>() {
        @Override
        public FolderItem createFromParcel(Parcel in) {
            return new FolderItem(in);
        }

        @Override
        public FolderItem[] newArray(int size) {
            return new FolderItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(size);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
