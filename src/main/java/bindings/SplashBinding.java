package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of R.layout.activity_splash; SplashActivity looks the views up and hands them in. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final TextView textView;

    public SplashBinding(ConstraintLayout root, LottieAnimationView loadingAnimation, TextView textView) {
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
