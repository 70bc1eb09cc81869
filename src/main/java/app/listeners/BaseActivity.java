package app.listeners;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The one base class of every screen. The listeners receive the screens through this type and cast
 * them to the screen they expect.
 */
public class BaseActivity extends AppCompatActivity {

    /** The dispatcher that back-press callbacks are added to. */
    public OnBackPressedDispatcher backDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
