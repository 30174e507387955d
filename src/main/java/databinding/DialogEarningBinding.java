/*
 * Gives typed access to the dialog_earning layout: a FrameLayout root with amount and rate texts,
 * a withdraw text button, a details text and a close image. inflate creates the view detached,
 * optionally adds it to a parent, and passes it to bind. bind checks the five children in order
 * and either returns a complete binding or throws naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class DialogEarningBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView withdrawButton;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final ImageView closeButton;

    private DialogEarningBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView amountText,
            @NonNull TextView rateText,
            @NonNull TextView withdrawButton,
            @NonNull TextView detailsText,
            @NonNull ImageView closeButton
    ) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.rateText = rateText;
        this.withdrawButton = withdrawButton;
        this.detailsText = detailsText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEarningBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the inflater from attaching; with a parent, the root still receives that
        // parent's layout params, and addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEarningBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves the missing child's id for the error
        // message after the block.
        missingId: {
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.rateText;
            TextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }
            id = R.id.withdrawButton;
            TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }
            id = R.id.detailsText;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }
            // closeButton is an id shared with other dialog layouts; the search is limited to
            // views below rootView, so only this layout's close image can match.
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Only reached with all five children found; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new DialogEarningBinding((FrameLayout) rootView, amountText, rateText, withdrawButton, detailsText, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
