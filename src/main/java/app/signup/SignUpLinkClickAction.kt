package app.signup

import callbacks.OnCompleteAction

/** A link of the sign-up dialog's policy text (DurationUtils.addLinkSpans): runs its block when tapped. */
class SignUpLinkClickAction(private val block: () -> Unit) : OnCompleteAction {
    override fun invoke() = block()
}
