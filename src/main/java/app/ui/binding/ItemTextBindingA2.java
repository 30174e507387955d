package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemTextBindingA2 implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView textView;

	public ItemTextBindingA2(@NonNull final LinearLayout rootView, @NonNull final TextView textView) {
		this.root = rootView;
		this.textView = textView;
	}

	@NonNull
	public static ItemTextBindingA2 bind(@NonNull final View rootView) {
		final TextView view = ViewBindings.findChildViewById(rootView, R.id.Be965e4Beee);
		if (view == null) {
			throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.Be965e4Beee)));
		}
		return new ItemTextBindingA2((LinearLayout)rootView, view);
	}

	@NonNull
	public static ItemTextBindingA2 inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTextBindingA2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.F284vvvvFv7, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return root;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
