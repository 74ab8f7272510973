/*
 * Renders one selectable item row. invoke unpacks the item, the composer and the change flags, and
 * remembers a SelectCallback around thumbnailPath. It then calls ItemRows.itemRow with handler,
 * text, that callback and an enabled flag taken from the view model.
 */
package app.wallet.screens

import callbacks.SelectCallback
import functions.Callback
import functions.TernaryFunction
import items.ItemModel
import rows.ItemRows
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl

class ItemRowContent(
    val viewModel: ChatMessageListViewModel,
    val handler: String,
    val text: Float,
    val thumbnailPath: Function1<*, *>,
) : TernaryFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selectedItem = p1 as ItemModel
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Rows are disabled while the view model's current state reports isProcessing.
        val enabled = !viewModel.currentState().isProcessing
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(-2036624328)
        val callbackChanged = composerImpl.changed(thumbnailPath)
        var remembered = composerImpl.rememberedValue()
        // Recreate the click callback only when the captured function changed.
        if (callbackChanged || remembered === ComposerEmpty.empty) {
            remembered = SelectCallback(5, thumbnailPath)
            composerImpl.updateRememberedValue(remembered)
        }
        val callback = remembered as Callback
        composerImpl.end(false)
        // Only the bits of the incoming change flags that are kept by the 0xe mask are forwarded.
        ItemRows.itemRow(selectedItem, enabled, handler, text, callback, composerImpl, changed and 0xe)
        return Unit
    }
}
