/*
 * Handles the rating dialog's action button by reading the label's current text. When the label
 * matches the send-feedback string, it emails the typed feedback through the mail app. When it
 * matches the rate string, it opens the app's store page. RatingChangeListener sets that label
 * from the chosen rating, so the two listeners must use the same two string resources.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Feedback dialog button listener
 * Purpose: Sends feedback by Gmail or opens the store page, depending on the button text
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final TextView label;
    public final MainActivity activity;
    public final EditText feedbackInput;

    public FeedbackClickListener(TextView label, MainActivity activity, EditText feedbackInput) {
        this.label = label;
        this.activity = activity;
        this.feedbackInput = feedbackInput;
    }

    @Override
    public final void onClick(View view) {
        int cond = MainActivity.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Handle send feedback or rate action
        if (kotlin.jvm.internal.Intrinsics.areEqual(label.getText(), activity.getResources().getString(R.string.send_feedback))) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(feedbackInput);
            String feedbackText = feedbackInput.getText().toString();

            try {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // Setting the package limits the intent to the mail app. If that app is missing,
                // startActivity throws and the catch below shows a short toast instead.
                emailIntent.setPackage("com.google.android.gm");

                String[] recipients = {"feedback@vendor.example"};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                String appName = "Cast Phone to TV";
                // The subject is "Feedback to " followed by the app name, giving "Feedback to Cast
                // Phone to TV".
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback to " + appName);
                // The body is the feedback box's text as typed, and it may be empty.
                emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText);
                MainActivity MainActivity = activity;
                MainActivity.startActivity(emailIntent);
            } catch (Exception e) {
                MainActivity MainActivity = activity;
                Toast.makeText(MainActivity, "Gmail not Installed", Toast.LENGTH_SHORT).show();
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(label.getText(), activity.getResources().getString(R.string.rate))) {
            // A VIEW intent on the store details page for this package.
            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bralator.screencast.screenmirroring"));
            MainActivity MainActivity = activity;
            MainActivity.startActivity(shareIntent);
        }
    }
}
