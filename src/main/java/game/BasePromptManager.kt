/*
 * Feeds the crossword's answer strings into rows built from crossword_option bindings.
 * createBinding makes each row, and bindItem puts one string on the row's root view and wires its
 * tap.
 */
package game

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.ResultConsumer
import databinding.CrosswordOptionBinding

/** The answer chips of the crossword: one character each; a tap hands it to [consumer]. */
class BasePromptManager(context: Context) : BaseListAdapter<String, CrosswordOptionBinding>(context) {
    var consumer: ResultConsumer<String>? = null

    override fun createBinding(parent: ViewGroup, viewType: Int): CrosswordOptionBinding {
        return CrosswordOptionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: CrosswordOptionBinding, data: String) {
        viewBinding.root.text = data
        // consumer is read when the tap happens, so a consumer set after binding still hears taps;
        // while it is null, a tap does nothing.
        viewBinding.root.setOnClickListener { consumer?.accept(data) }
    }
}
