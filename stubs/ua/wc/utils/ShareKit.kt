// Stand-in for the share kit of the ua.wc utilities library, which is not in the tree: it shares a
// text through the system share sheet, from the context it was given (none: nothing is shared).
package ua.wc.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

@SuppressLint("StaticFieldLeak")
object ShareKit {
    /** The application context shares start from. */
    var context: Context? = null

    /** Offers [text] to the apps that take shared text. */
    fun share(text: String) {
        val context = context ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Offers [text] under the subject [title] to the apps that take shared text. */
    fun share(title: String, text: String) {
        val context = context ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
