/*
 * Gives typed access to the dialog_reward_ad layout: a FrameLayout root with counter, total,
 * status and timer texts, a ProgressBar, a done image, a LoadingButton, a cancel image, a reward
 * text button and an ad container. Both inflate overloads pass the fresh view to bind. bind looks
 * up the ten children in declaration order and builds the binding only when all are present,
 * otherwise throwing with the first missing child's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;
import ui.widget.LoadingButton;

/** The watch-videos progress dialog (EcccE925cc2.RewardAdDialog). */
public final class DialogRewardAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView doneView;

    @NonNull
    public final TextView timerText;

    /**
     * LoadingButton is a custom widget; the view with id loadingView must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LoadingButton loadingView;

    /**
     * Here cancelButton is an ImageView, while the cash and prompt dialogs bind a TextView under
     * the same id; each binding searches only its own root, so the types do not clash.
     */
    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final TextView rewardButton;

    @NonNull
    public final FrameLayout adContainer;

    private DialogRewardAdBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView counterText,
            @NonNull TextView totalText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView statusText,
            @NonNull ImageView doneView,
            @NonNull TextView timerText,
            @NonNull LoadingButton loadingView,
            @NonNull ImageView cancelButton,
            @NonNull TextView rewardButton,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.counterText = counterText;
        this.totalText = totalText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.doneView = doneView;
        this.timerText = timerText;
        this.loadingView = loadingView;
        this.cancelButton = cancelButton;
        this.rewardButton = rewardButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the view stays
        // detached; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach; parent, if given, only supplies layout params,
        // and addView below attaches on request, throwing if parent is null.
        View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardAdBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id ahead of its lookup, so a break carries the missing child's id out of
        // the block to the error code.
        missingId: {
            id = R.id.counterText;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.doneView;
            ImageView doneView = ViewBindings.findChildViewById(rootView, id);
            if (doneView == null) {
                break missingId;
            }
            id = R.id.timerText;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LoadingButton loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.rewardButton;
            TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // Reached only after all ten children are found; the root must be a FrameLayout or
            // this cast throws ClassCastException.
            return new DialogRewardAdBinding((FrameLayout) rootView, counterText, totalText, progressBar, statusText, doneView, timerText, loadingView, cancelButton, rewardButton, adContainer);
        }
        // getResourceName gives a readable name, e.g. one ending in id/timerText, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
