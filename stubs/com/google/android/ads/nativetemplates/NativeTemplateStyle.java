// Stand-in for the native templates' com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native-templates source module is not published as a library).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/**
 * The style of a template view. The code builds it under several names, each with its own public
 * field for the main background colour; each of those classes answers getMainBackgroundColor().
 */
public abstract class NativeTemplateStyle {
    public abstract ColorDrawable getMainBackgroundColor();
}
