package gallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a folder: its file name, location and size as MediaStore reports them, and
 * whether the browser's thumbnail strip marks it as the current page. Parcelable so the list can
 * travel in a Bundle.
 */
public class PictureItem implements Parcelable {
    public String name;
    public String path;
    public String size;
    public boolean selected;

    public PictureItem() {
    }

    protected PictureItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<PictureItem> CREATOR = new Creator<PictureItem>() {
        @Override
        public PictureItem createFromParcel(Parcel in) {
            return new PictureItem(in);
        }

        @Override
        public PictureItem[] newArray(int size) {
            return new PictureItem[size];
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
