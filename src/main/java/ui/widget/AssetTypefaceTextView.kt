package ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.b.w.mobile.ui.core.R

import app.ads.util.StringDecoder

class AssetTypefaceTextView : CenteredLineTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Ad341dd8ddA)
        val assetName = typedArray.getString(R.styleable.Ad341dd8ddA_Add364A8ddd)
        if (assetName != null) {
            typeface = Typeface.createFromAsset(context.assets, assetName)
        } else {
            val typefaceIndex = typedArray.getInt(R.styleable.Ad341dd8ddA_Add3248ddAd, 0)
            typeface = when (typefaceIndex) {
                1 -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                2 -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                3 -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                else -> Typeface.createFromAsset(
                    context.assets,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
        typedArray.recycle()
    }
}
