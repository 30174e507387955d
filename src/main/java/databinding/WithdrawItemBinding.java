/*
 * Binds the withdraw_item layout, a LinearLayout row with a badge image, two texts and a withdraw
 * button image. inflate produces the view tree and passes its root to bind. bind looks up the four
 * children by id in a fixed order and builds the holder only after all of them are found. The
 * first missing child stops the lookup and raises a NullPointerException that carries that id's
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class WithdrawItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final ImageView withdrawButton;

    private WithdrawItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView badgeImage,
            @NonNull TextView amountText,
            @NonNull TextView subText,
            @NonNull ImageView withdrawButton
    ) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.amountText = amountText;
        this.subText = subText;
        this.withdrawButton = withdrawButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches; the root is added to parent afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.withdraw_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so after a break it names the child that was not
        // found. For example, a layout without subText breaks with id set to R.id.subText, and the
        // exception message ends with that id's resource name.
        int id;
        missingId: {
            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }
            id = R.id.withdrawButton;
            ImageView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; a view with any other root
            // fails here instead of binding.
            return new WithdrawItemBinding((LinearLayout) rootView, badgeImage, amountText, subText, withdrawButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
