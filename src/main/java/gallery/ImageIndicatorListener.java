package gallery;

/**
 * Told when a thumbnail of the browser's strip is tapped.
 */
public interface ImageIndicatorListener {
    void onImageIndicatorClicked(int position);
}
