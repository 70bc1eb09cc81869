/*
 * Finishes an in-app review request. When the request task succeeded, it opens the review screen
 * with the returned ReviewInfo. When it failed, it starts InAppReviewSecondJob in the app-wide
 * scope instead. The launch builds the wrapper-activity intent by hand, links a result receiver to
 * a completion adapter, and then watches the adapter's task through a listener on the main
 * executor.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import builders.Launcher;
import callbacks.ReviewFlowListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.bralator.screencast.screenmirroring.Activities.InAppReviewSecondJob;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import coroutines.AppScope;
import managers.ReviewManager;
import review.ReviewResultReceiver;
import tasks.CompleteDispatchListener;
import tasks.MainThreadExecutor;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionAdapter;
import tasks.TaskExecutors;

/**
 * In-app review completion listener
 * Purpose: Launches review flow after successful request, otherwise starts a fallback job
 */
public final class ReviewCompleteListener implements OnCompleteListener{
    public final ReviewManager reviewManager;

    public final MainActivity activity;

    public ReviewCompleteListener(ReviewManager reviewManager, MainActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }


    @Override
    public  final void onComplete(Task task) {
        ReviewManager reviewManager = this.reviewManager;
        Activity activity = this.activity;
        int cond = MainActivity.defaultFlag;
        com.bumptech.glide.manager.f_2.k(reviewManager, "$manager");
        com.bumptech.glide.manager.f_2.k(activity, "this$0");
        com.bumptech.glide.manager.f_2.k(task, "task");
        if (task.isSuccessful()) {
            Object taskResult = task.getResult();
            com.bumptech.glide.manager.f_2.j(taskResult, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) taskResult;
            // Sets the static SplashActivity.SplashFlags.enabled flag before the review screen
            // opens.
            SplashActivity.SplashFlags.enabled = true;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            // The extras carry the ReviewInfo's confirmation intent, the caller's current system
            // UI visibility flags, and a receiver built on the review manager's handler.
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
            // The same taskCompletionAdapter is handed to the receiver and then supplies
            // launchTask below, so both share one completion source.
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewManager.handler, taskCompletionAdapter));
            activity.startActivity(intent);
            Task launchTask = (Task) taskCompletionAdapter.target;
            com.bumptech.glide.manager.f_2.j(launchTask, "launchReviewFlow(...)");
            ReviewFlowListener listener = ReviewFlowListener.INSTANCE;
            MainThreadExecutor executor = TaskExecutors.MAIN_EXECUTOR;
            // Register the listener on the main executor and notify it
            launchTask.listenerQueue.add(new CompleteDispatchListener<>(executor, listener));
            launchTask.flushListeners();
            // Returning here stops the fallback job from also starting after a successful launch.
            return;
        }

        // On an unsuccessful request, the fallback job is started through Launcher in AppScope
        // instead of showing the review screen.
        Launcher.launch(AppScope.INSTANCE, null, new InAppReviewSecondJob(null), 3);
    }
}
