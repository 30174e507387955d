/*
 * Binds the rating_dialog layout, a FrameLayout root with seven required descendants: a
 * LinearLayout (popupContent), two ImageViews (bounceView, ivClose), three TextViews (tvCount,
 * tvTotal, btnOk) and a ProgressBar. bind resolves them in field order. The first id not found
 * ends the search and is named in a NullPointerException. Otherwise a binding with every field
 * non-null is returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout popupContent;

    @NonNull
    public final ImageView bounceView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivClose;

    private RatingDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout popupContent,
            @NonNull ImageView bounceView,
            @NonNull TextView tvCount,
            @NonNull TextView tvTotal,
            @NonNull ProgressBar progressBar,
            @NonNull TextView btnOk,
            @NonNull ImageView ivClose
    ) {
        this.rootView = rootView;
        this.popupContent = popupContent;
        this.bounceView = bounceView;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.progressBar = progressBar;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only lends layout params at this point; attaching happens below, and
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.rating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run popupContent, bounceView, tvCount, tvTotal, progressBar, btnOk, ivClose.
        // With both btnOk and ivClose missing, id still holds btnOk at the break, so only btnOk is
        // reported.
        missingId: {
            id = R.id.popupContent;
            LinearLayout popupContent = ViewBindings.findChildViewById(rootView, id);
            if (popupContent == null) {
                break missingId;
            }
            id = R.id.bounceView;
            ImageView bounceView = ViewBindings.findChildViewById(rootView, id);
            if (bounceView == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // btnOk is typed as a TextView, so the layout may use a TextView or any subclass of
            // it, such as a Button, under this id.
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // The root must be a FrameLayout; otherwise this cast throws ClassCastException rather
            // than the missing-view error.
            return new RatingDialogBinding((FrameLayout) rootView, popupContent, bounceView, tvCount, tvTotal, progressBar, btnOk, ivClose);
        }
        // getResourceName converts the failing int id into its readable package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
