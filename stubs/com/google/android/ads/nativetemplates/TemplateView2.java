// Stand-in for the native templates' TemplateView with its second template, named TemplateView2 by the code (Google's native-templates source module is not published as a library).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

/** The same view as TemplateView. */
public class TemplateView2 extends TemplateView {
    public TemplateView2(Context context) {
        super(context);
    }

    public TemplateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
