/*
 * A zero-argument function object that returns a File from cacheDirectory for the held context,
 * choosing a branch by index.
 */
package app.storage2

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Lambda
import util.cacheDirectory

class CacheDirProvider(
    val context: Context,
    val index: Int
) : Lambda<File>(0), () -> File {

    override fun invoke(): File = when (index) {
        0 -> cacheDirectory(context)
        else -> cacheDirectory(context)
    }
}
