package com.jaldeto.mobile.ui.crossword

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.b.w.mobile.ui.core.R as CoreR
import app.ads.util.StringDecoder
import app.base.BaseListAdapter
import model.AnswerItem
import model.AnswerState
import databinding.AnswerItemBinding
import neo.android.ctscroge.tjb.R

class AnswerItemAdapter(context: Context) :
    BaseListAdapter<AnswerItem, AnswerItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): AnswerItemBinding {
        return AnswerItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(binding: AnswerItemBinding, data: AnswerItem) {

        binding.suffix.isGone = data.flagged
        binding.numberText.isGone = data.flagged
        binding.flagIcon.isVisible = data.flagged
        binding.numberText.text = data.number.toString()
        if (data.number >= 100) {
            binding.numberText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.
                getDimension(CoreR.dimen.textSizeLarge)
            )
        } else {
            binding.numberText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.
                getDimension(CoreR.dimen.textSizeSmall)
            )
        }

        when (data.state) {
            AnswerState.ANSWERED -> {
                binding.stateIcon.setImageResource (R.drawable.iconHint)
                binding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
                binding.suffix.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
            }
            AnswerState.CURRENT -> {
                binding.stateIcon.setImageResource(R.drawable.iconCheck)
                binding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
                binding.suffix.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))

            }
            AnswerState.UNANSWERED -> {
                binding.stateIcon.setImageResource(R.drawable.iconEmpty)
                binding.numberText.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
                binding.suffix.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
            }
            else -> {}

        }

    }
}
