// View.startDragAndDrop with a Compose DragAndDropTransferData's clip data, local state and flags, as AndroidComposeView starts a drag
package app.platform

import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropTransferData

object DragStarter {
    fun start(view: View, transferData: DragAndDropTransferData?, shadowBuilder: View.DragShadowBuilder): Boolean {
        val data = transferData as DragAndDropTransferData
        return view.startDragAndDrop(data.clipData, shadowBuilder, data.localState, data.flags)
    }
}
