// Stand-in for the native templates' NativeTemplateStyle, named z3.a_2 by the code (Google's native-templates source module is not published as a library).
package z3;

import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class a_2 extends NativeTemplateStyle {
    /** The main background colour. */
    public ColorDrawable a;

    @Override
    public ColorDrawable getMainBackgroundColor() {
        return a;
    }
}
