// Stand-in for the native templates' com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native-templates source module is not published as a library).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** The style of a template view; only the main background colour is used. */
public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
