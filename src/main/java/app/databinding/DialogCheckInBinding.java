/*
 * Binds the dialog_check_in layout, a LinearLayout holding a close image, a day RecyclerView and a
 * sign text, to typed fields. inflate builds the view tree and hands it to bind. bind looks up the
 * three children in order and throws with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class DialogCheckInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final TextView signButton;

    private DialogCheckInBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull RecyclerView dayList,
            @NonNull TextView signButton
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dayList = dayList;
        this.signButton = signButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the root's layout_ attributes are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckInBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated detached, and attachToParent is then applied by hand. Passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckInBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run closeButton, then dayList, then signButton. When one comes back null, break
        // skips the rest and leaves id on that view, so if dayList and signButton are both absent,
        // the error names dayList.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.dayList;
            RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
            if (dayList == null) {
                break missingId;
            }
            id = R.id.signButton;
            TextView signButton = ViewBindings.findChildViewById(rootView, id);
            if (signButton == null) {
                break missingId;
            }
            // Requires the layout's root element to be a LinearLayout, or this cast fails.
            return new DialogCheckInBinding((LinearLayout) rootView, closeButton, dayList, signButton);
        }
        // getResourceName turns the saved id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
