/*
 * One dialog click listener covers two roles, chosen by which constructor ran. The selection role
 * writes the clicked item into a shared IntRef and toggles an OK button held in an ObjectRef. The
 * confirm role reads that same IntRef and passes it to a callback. Both listeners must share one
 * IntRef, or the confirm step reads a stale value.
 */
package app.analytics

import android.content.DialogInterface
import android.widget.Button
import kotlin.jvm.internal.Ref

class DialogClickHandler : DialogInterface.OnClickListener {
    constructor(
        index: Ref.IntRef,
        btnOk: Ref.ObjectRef<Button?>
    ) {
        this.kind = 0
        this.index = index
        this.target = btnOk
    }

    constructor(
        callback: (Int) -> Unit,
        index: Ref.IntRef
    ) {
        this.kind = 1
        this.target = callback
        this.index = index
    }

    // kind 0 stores the selected item and enables the OK button, kind 1 hands the stored index to the callback
    override fun onClick(di: DialogInterface, which: Int) {
        when (this.kind) {
            0 -> {
                val index = this.index as Ref.IntRef
                val btnOk = this.target as Ref.ObjectRef<Button?>
                index.element = which
                // Negative which values, like the dialog's button constants, disable OK; the
                // null-safe call skips the toggle while no button has been assigned yet.
                btnOk.element?.isEnabled = which >= 0
            }
            else -> {
                val callback = this.target as (Int) -> Unit
                val selected = this.index as Ref.IntRef
                callback.invoke(selected.element)
            }
        }
    }

    /**
     * onClick uses kind to decide how to cast target and index: 0 means selection, 1 means
     * confirm.
     */
    private val kind: Int
    private val target: Any
    private val index: Ref.IntRef


}
