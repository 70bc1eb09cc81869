// Stand-in for the native templates' NativeTemplateStyle, named styles.AdStyle by the code (Google's native-templates source module is not published as a library).
package styles;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class AdStyle extends NativeTemplateStyle {
    /** The main background colour. */
    public ColorDrawable mainBackgroundColor;

    @Override
    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }
}
