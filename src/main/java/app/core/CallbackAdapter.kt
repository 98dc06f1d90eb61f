package app.core

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref
import ads.ConsentCallback
import androidx.activity.result.ActivityResultCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class CallbackAdapter(@JvmField val target : Any?) : ActivityResultCallback<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener
        , OnUserEarnedRewardListener {

    // The second argument only selects this constructor and is not stored.
    constructor(target : Any?, variant : Int) : this(target)

    // Dismisses the captured fragment when the result is true and the fragment is a dialog.
    override fun onActivityResult(o: Any?) {
        // The cast happens before the result is checked, so a target that is not a Fragment throws
        // even when the result is false.
        val fragment = target as Fragment
        if (o as Boolean) {
            (fragment as? DialogFragment)?.dismiss()
        }
    }

    fun getTarget(t: Any?) : Any? = target
    override fun onConsentInfoUpdateFailure(error: FormError?) { (target as ConsentCallback).onConsentUpdate(error) }
    // Only sets the shared flag; whoever holds the same BooleanRef reads element afterwards to see
    // whether the reward was earned.
    override fun onUserEarnedReward(view : RewardItem) { (target as Ref.BooleanRef).element = true }
}
