/*
 * Gives typed access to the dialog_cash_num layout: a FrameLayout root holding an entrance
 * LinearLayout, a message text, submit and cancel texts, and two plain views for fade and
 * translate. Inflating always goes through bind. bind fetches the six children in turn and throws
 * with the missing view's resource name rather than building a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class DialogCashNumBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout entranceView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Typed only as View, so the layout may use any widget for this id and the lookup never fails
     * on type; the same holds for translateView.
     */
    @NonNull
    public final View fadeView;

    @NonNull
    public final View translateView;

    private DialogCashNumBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout entranceView,
            @NonNull TextView messageText,
            @NonNull TextView submitButton,
            @NonNull TextView cancelButton,
            @NonNull View fadeView,
            @NonNull View translateView
    ) {
        this.rootView = rootView;
        this.entranceView = entranceView;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.fadeView = fadeView;
        this.translateView = translateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashNumBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is never forwarded to the inflater; the root is attached, if at all, by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cash_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashNumBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose breaks skip the constructor: id always names the child being sought,
        // so the code after the block can report it.
        missingId: {
            id = R.id.entranceView;
            LinearLayout entranceView = ViewBindings.findChildViewById(rootView, id);
            if (entranceView == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.fadeView;
            View fadeView = ViewBindings.findChildViewById(rootView, id);
            if (fadeView == null) {
                break missingId;
            }
            id = R.id.translateView;
            View translateView = ViewBindings.findChildViewById(rootView, id);
            if (translateView == null) {
                break missingId;
            }
            // Runs only when all six children were found; casting the root to FrameLayout throws
            // ClassCastException for any other root type.
            return new DialogCashNumBinding((FrameLayout) rootView, entranceView, messageText, submitButton, cancelButton, fadeView, translateView);
        }
        // Resolves the id to its resource name, e.g. one ending in id/submitButton, to append to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
