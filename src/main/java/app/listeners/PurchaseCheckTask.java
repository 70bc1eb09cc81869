package app.listeners;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import util.functional.Mapper;
import lambdas.FunctionBase;
import purchase.PurchaseHelper;
import purchase.PurchaseInfo;
import purchase.PurchaseOptions;
import results.Unit;

/**
 * Availability check mapper
 * Purpose: Starts the flow when the received info allows it
 */
public final class PurchaseCheckTask extends FunctionBase implements Mapper {
    public final PurchaseHelper purchaseHelper;
    public final MainActivity activity;

    public PurchaseCheckTask(PurchaseHelper purchaseHelper, MainActivity activity) {
        super(1);
        this.purchaseHelper = purchaseHelper;
        this.activity = activity;
    }


    @Override
    public Object map(Object purchase) {
        PurchaseInfo info = (PurchaseInfo) purchase;
        // Launch when the state is 2 and the default options resolve
        if (info.state() == 2 && info.resolve(PurchaseOptions.defaults()) != null) {
            PurchaseHelper purchaseHelper = this.purchaseHelper;
            // The result returns to MainActivity with downloadRequestCode.
            purchaseHelper.launch(info, this.activity, this.activity.downloadRequestCode);
        }
        // Always returns Unit.INSTANCE, whether or not the flow was launched.
        return Unit.INSTANCE;
    }
}
