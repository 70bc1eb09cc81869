// Stand-in for the native templates' NativeTemplateStyle, named templates.AdStyle by the code (Google's native-templates source module is not published as a library).
package templates;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class AdStyle extends NativeTemplateStyle {
    /** The main background colour. */
    public ColorDrawable background;

    @Override
    public ColorDrawable getMainBackgroundColor() {
        return background;
    }
}
