/*
 * Binds the task item layout, which has a ConstraintLayout root, to ten child views: three
 * ImageViews, three plain Views, three TextViews and one ProgressBar. inflate builds the item from
 * its layout and hands it to bind. bind fetches the children by id in field order and stops at the
 * first id it cannot resolve. Every field is final and assigned once in the private constructor,
 * so a returned binding has all ten views; any missing one surfaces as a NullPointerException
 * naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.mob.ui.noviceaward.R;

public final class ItemNoviceAwardTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView taskBackground;

    @NonNull
    public final View topLine;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView doneIcon;

    @NonNull
    public final View divider;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private ItemNoviceAwardTaskBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView taskBackground,
            @NonNull View topLine,
            @NonNull View bottomLine,
            @NonNull TextView taskName,
            @NonNull ProgressBar progressBar,
            @NonNull TextView progressText,
            @NonNull TextView rewardText,
            @NonNull ImageView actionButton,
            @NonNull ImageView doneIcon,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.taskBackground = taskBackground;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.taskName = taskName;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rewardText = rewardText;
        this.actionButton = actionButton;
        this.doneIcon = doneIcon;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoviceAwardTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root stays detached and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoviceAwardTaskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only to derive layout params; attachment happens by hand below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_novice_award_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoviceAwardTaskBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block has one normal exit, the return; each null lookup breaks out to the
        // throw with id naming the view that was not found.
        missingId: {
            id = R.id.taskBackground;
            ImageView taskBackground = ViewBindings.findChildViewById(rootView, id);
            if (taskBackground == null) {
                break missingId;
            }
            id = R.id.topLine;
            // topLine, bottomLine and divider are typed as plain View, so the lookup accepts any
            // view class under those ids.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.taskName;
            TextView taskName = ViewBindings.findChildViewById(rootView, id);
            if (taskName == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.rewardText;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }
            id = R.id.actionButton;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // e.g. a layout lacking doneIcon passes the first eight lookups and leaves the block
            // with id equal to R.id.doneIcon.
            id = R.id.doneIcon;
            ImageView doneIcon = ViewBindings.findChildViewById(rootView, id);
            if (doneIcon == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type raises
            // ClassCastException.
            return new ItemNoviceAwardTaskBinding((ConstraintLayout) rootView, taskBackground, topLine, bottomLine, taskName, progressBar, progressText, rewardText, actionButton, doneIcon, divider);
        }
        // getResourceName yields the package-qualified name of the failed id, which is appended to
        // the string returned by StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
