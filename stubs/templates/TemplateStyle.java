// Stand-in for the native templates' NativeTemplateStyle, named templates.TemplateStyle by the code (Google's native-templates source module is not published as a library).
package templates;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class TemplateStyle extends NativeTemplateStyle {
    /** The main background colour. */
    public ColorDrawable mainBackground;

    @Override
    public ColorDrawable getMainBackgroundColor() {
        return mainBackground;
    }
}
