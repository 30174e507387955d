/*
 * Binds a daily-reward cell to its views. The root is a FrameLayout holding a day label, coin and
 * gift icons, a gift tag, an amount text and a check mark. inflate builds the tree from
 * item_reward_day and hands it to bind. bind resolves each child by id in a fixed order and throws
 * on the first one missing, so a returned binding has every field set. The root is exposed twice,
 * through getRoot and itemRoot, and both refer to the same view.
 */
package app.databinding;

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

public final class ItemRewardDayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemRoot;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final TextView giftTag;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final ImageView checkMark;

    private ItemRewardDayBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout itemRoot,
            @NonNull TextView dayText,
            @NonNull ImageView coinIcon,
            @NonNull ImageView giftIcon,
            @NonNull TextView giftTag,
            @NonNull TextView moneyText,
            @NonNull ImageView checkMark
    ) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.dayText = dayText;
        this.coinIcon = coinIcon;
        this.giftIcon = giftIcon;
        this.giftTag = giftTag;
        this.moneyText = moneyText;
        this.checkMark = checkMark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardDayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A given parent only supplies layout parameters here. Attaching happens next and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reward_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // itemRoot is the root itself rather than a child, so it needs no lookup. The cast
            // comes before any search, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view exception.
            FrameLayout itemRoot = (FrameLayout) rootView;
            // id is set before each search, so after a break it names the view that was not found.
            // For example, with dayText present and coinIcon absent, the message ends with
            // coinIcon's resource name.
            id = R.id.dayText;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }
            id = R.id.coinIcon;
            ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }
            id = R.id.giftIcon;
            ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftIcon == null) {
                break missingId;
            }
            id = R.id.giftTag;
            TextView giftTag = ViewBindings.findChildViewById(rootView, id);
            if (giftTag == null) {
                break missingId;
            }
            id = R.id.moneyText;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }
            id = R.id.checkMark;
            ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark == null) {
                break missingId;
            }
            return new ItemRewardDayBinding((FrameLayout) rootView, itemRoot, dayText, coinIcon, giftIcon, giftTag, moneyText, checkMark);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which is appended
        // to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
