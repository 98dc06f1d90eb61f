/*
 * Edits the take-profit and stop-loss levels of a deal in a dialog. Hilt-style plumbing comes
 * first: generatedComponent, getContext, initComponentContext and inject together produce a
 * wrapped context and fill emitTradeEventBus and localization once, when the fragment is attached.
 * onCreateView binds the views, and onViewCreated reads the levels, price, direction and currency
 * pair from the arguments, then wires switches, focus, stepper, cancel, close and Set listeners
 * that share this fragment's public fields. Holding a stepper starts the repeat loop of
 * DelayedRunnable on handler, and that loop runs until its hold flag is cleared. A level of
 * INITIAL_VALUE (0) means the level is switched off.
 */
package app.tpsl

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.di.AppComponent
import app.di.UseCaseComponent as FragmentScopeComponent
import app.base.Injector as TakeProfitStopLossInjector
import app.locale.ValueFetcher
import app.model3.CurrencyPair
import app.model3.Direction
import app.referral2.ReferralServiceSupport
import com.lannovia.app.databinding.DialogTakeProfitAndStopLossBinding as ClosedDealBinding
import ads.protocol.CommonUtils
import com.lannovia.app.R
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix as FragmentContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper
import androidx.core.content.ContextCompat
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactoryProvider
import java.text.NumberFormat
import java.util.Locale

/**
 * The dialog implements GeneratedComponentManager itself, so the Hilt pieces below stand in for a
 * generated base class.
 */
class TakeProfitStopLossDialogFragment : DialogFragment(),
    GeneratedComponentManager<Any> {

    /**
     * Assigned in inject(); TpSlEventEmitter dispatches the chosen levels through it.
     */
    lateinit var emitTradeEventBus: ValueFetcher

    /**
     * Created lazily around the base context; it stays null until the first initComponentContext
     * call that has a base context.
     */
    private var componentContext: android.content.ContextWrapper? = null
    /**
     * Holds the result of the getContext-fix flag check; getContext uses it to decide whether to
     * answer null before attach.
     */
    private var injected = false
    lateinit var localization: Localization

    private var binding: ClosedDealBinding? = null

    /**
     * Working levels that the steppers and switches change; 0 means the level is off.
     */
    @JvmField var takeProfit = INITIAL_VALUE
    @JvmField var stopLoss = INITIAL_VALUE

    /**
     * Copies of the levels the dialog opened with, kept separate from the working levels above.
     */
    @JvmField var initialTakeProfit = INITIAL_VALUE
    @JvmField var initialStopLoss = INITIAL_VALUE

    private lateinit var dealType: Direction
    /**
     * Read from the float argument, so it carries float precision even though it is stored as a
     * Double.
     */
    var currentPrice: Double = 0.0
    private lateinit var currencyPair: CurrencyPair

    @Volatile
    private var componentManager: ComponentManager? = null

    private val lock = Any()
    /**
     * Double-checked locking builds one ComponentManager even if two threads race; later calls
     * skip the lock.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Throws IllegalStateException outside onCreateView..onDestroyView; the listeners call it when
     * they run, so they must fire while the view is alive.
     */
    fun getBinding(): ClosedDealBinding =
        binding ?: error("Required value was null.")

    /**
     * Before attachment the base context is null, and this returns null unless the flag check has
     * already set injected; otherwise it hands out the wrapped context so that views and lookups
     * see the component.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !injected) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Idempotent: both onAttach overloads and getContext call it, and only the first call that
     * finds componentContext null builds the wrapper and reads the flag.
     */
    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = createContextWrapper(super.getContext(), this)
            injected = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Guards inject() so that the two onAttach overloads, which can both run during a single
     * attach, fill the fields only once.
     */
    private var initialized = false

    // Fills the injected fields from the generated component, once.
    private fun inject() {
        if (!initialized) {
            initialized = true
            // The double cast expects the generated component to be both the injector and the
            // fragment-scope component; anything else throws ClassCastException.
            val component = generatedComponent() as TakeProfitStopLossInjector as FragmentScopeComponent

            // A new ValueFetcher built on the feed repository from the app component; it is
            // created per dialog and not shared.
            emitTradeEventBus = ValueFetcher(AppComponent.createFeedRepository(component.appComponent))
            localization = component.appComponent.localizationProvider.get() as Localization

        }
    }

    /**
     * The context must be wrapped before inject(), because injection reads the component through
     * generatedComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    /**
     * The check fails when a retained fragment is re-attached to a different activity, since the
     * old wrapper still points at the first one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false; the dialog framework adds the returned root itself.
        val view = inflater.inflate(R.layout.dialog_take_profit_and_stop_loss, container, false)
        // Every listed child must exist in the layout, or a NullPointerException names the missing
        // id; the order of arguments follows the binding's constructor.
        this.binding = ClosedDealBinding(
            view as LinearLayout,
            CommonUtils.findViewInGroup(view, R.id.btnCancel) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.btnCancel)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.btnMinusStopLoss) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.btnMinusStopLoss)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.btnMinusTakeProfit)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.btnMinusTakeProfit)}"
                ),
            CommonUtils.findViewInGroup(view, R.id.btnPlusStopLoss) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.btnPlusStopLoss)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.btnPlusTakeProfit)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.btnPlusTakeProfit)}"
                ),
            CommonUtils.findViewInGroup(view, R.id.btnSet) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.btnSet)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.editStopLoss) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.editStopLoss)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.editTakeProfit) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.editTakeProfit)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.imageArrow) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.imageArrow)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.imageClose) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.imageClose)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.switchProfit) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.switchProfit)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.switchStopLoss) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.switchStopLoss)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.textCurrency) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.textCurrency)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.textCurrencyCost) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.textCurrencyCost)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.textDialogStopLoss)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.textDialogStopLoss)}"
                ),
            CommonUtils.findViewInGroup(view, R.id.textDialogTakeProfit)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.getResources()
                        .getResourceName(R.id.textDialogTakeProfit)}"
                ),
            CommonUtils.findViewInGroup(view, R.id.textTitle) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.textTitle)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.tvSL) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.tvSL)}"
            ),
            CommonUtils.findViewInGroup(view, R.id.tvTP) ?: throw NullPointerException(
                "Missing required view with ID: ${view.getResources()
                    .getResourceName(R.id.tvTP)}"
            )
        )
        // Returns the LinearLayout root that was inflated above.
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes getBinding throw afterwards, so a late callback such as a
        // queued DelayedRunnable has to check view first.
        binding = null
    }

    /**
     * Views inflated by this inflater get the wrapped context and, through it, the component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloned = super.onGetLayoutInflater(savedInstanceState)
        // Returns a clone built around a createContextWrapper context; the inflater from super stays unchanged.
        return cloned.cloneInContext(
            createContextWrapper(
                cloned,
                this
            )
        )
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment;
     * DelayedRunnable posts its repeats here.
     */
    @JvmField val handler = Handler()
    /**
     * These four hold flags are read by DelayedRunnable in the order switchChecked,
     * pendingRestore, adjusting, pendingSetup, and the first one that is set picks the stepper to
     * repeat.
     */
    @JvmField var pendingSetup = false
    @JvmField var pendingRestore = false
    @JvmField var adjusting = false
    @JvmField var switchChecked = false

    /**
     * A single runnable shared by all four steppers; the flags, not this instance, decide which
     * level it steps.
     */
    @JvmField val callback = DelayedRunnable(this, 7)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the cancel, close and Set
        // listeners end it.
        dialog?.setCancelable(false)
        // getInt returns 0 for a missing key, which reads as "off"; the !! throws only when
        // arguments is null.
        takeProfit = arguments?.getInt("takeProfit")!!
        stopLoss = arguments?.getInt("stopLoss")!!
        // For example, a float of 1.1 widens to 1.100000023841858 as a Double.
        currentPrice = arguments?.getFloat("currentPrice")!!.toDouble()
        // A missing direction or currency pair makes the non-null cast throw before any view is
        // set up.
        dealType = arguments?.get("direction") as Direction
        currencyPair = arguments?.get("currencyPair") as CurrencyPair

        // Taken before any listener is attached, so they hold exactly what the caller passed in.
        initialTakeProfit = takeProfit
        initialStopLoss = stopLoss

        getBinding().titleText.text =
            localization.translate(LocalizationKey.take_profit_stop_loss_title)
        getBinding().takeProfitLabel.text = localization.translate(LocalizationKey.take_profit_tp)
        getBinding().stopLossLabel.text = localization.translate(LocalizationKey.stop_loss_sl)
        (getBinding().cancelButton as Button).text = localization.translate(LocalizationKey.tp_sl_cancel)
        (getBinding().setButton as Button).text = localization.translate(LocalizationKey.tp_sl_set)

        // The US format uses comma grouping and at most three decimals, so 1234.56789 shows as
        // "1,234.568".
        getBinding().currencyCostText.text = NumberFormat.getInstance(Locale.US).format(currentPrice).toString()

        val defaultColor = ContextCompat.getColor(requireContext(), R.color.gray8)

        // A nonzero level opens with its switch on, its value shown and its steppers enabled in
        // white; a zero level opens switched off with greyed, disabled steppers.
        if (takeProfit != INITIAL_VALUE) {
            getBinding().minusTakeProfitButton.isEnabled = true
            getBinding().plusTakeProfitButton.isEnabled = true
            (getBinding().takeProfitSwitch as SwitchCompat).isChecked = true
            getBinding().takeProfitEdit.setText(takeProfit.toString())
            (getBinding().minusTakeProfitButton as Button).setTextColor(Color.WHITE)
            getBinding().plusTakeProfitButton.setTextColor(Color.WHITE)
        } else {
            getBinding().minusTakeProfitButton.isEnabled = false
            getBinding().plusTakeProfitButton.isEnabled = false
            (getBinding().takeProfitSwitch as SwitchCompat).isChecked = false
            (getBinding().minusTakeProfitButton as Button).setTextColor(defaultColor)
            getBinding().plusTakeProfitButton.setTextColor(defaultColor)
        }

        // The same layout for stop loss, so the two levels can be on or off independently.
        if (stopLoss != INITIAL_VALUE) {
            getBinding().minusStopLossButton.isEnabled = true
            getBinding().plusStopLossButton.isEnabled = true
            (getBinding().stopLossSwitch as SwitchCompat).isChecked = true
            getBinding().stopLossEdit.setText(stopLoss.toString())
            (getBinding().minusStopLossButton as Button).setTextColor(Color.WHITE)
            getBinding().plusStopLossButton.setTextColor(Color.WHITE)
        } else {
            getBinding().minusStopLossButton.isEnabled = false
            getBinding().plusStopLossButton.isEnabled = false
            (getBinding().stopLossSwitch as SwitchCompat).isChecked = false
            (getBinding().minusStopLossButton as Button).setTextColor(defaultColor)
            getBinding().plusStopLossButton.setTextColor(defaultColor)
        }

        getBinding().currencyText.setText(
            ReferralServiceSupport.getSummaryValue(currencyPair)
        )

        // Only DOWN and UP set an arrow; any other direction leaves the layout's default image.
        if(dealType == Direction.DOWN){
            (getBinding().arrowImage as ImageView).setImageResource(2131165458)
        } else if (dealType == Direction.UP){
            (getBinding().arrowImage as ImageView).setImageResource(2131165461)
        }

        (getBinding().takeProfitSwitch as SwitchCompat).setOnCheckedChangeListener(
            TpSlToggleListener(
                this, getBinding(), defaultColor, 0
            )
        )
        (getBinding().stopLossSwitch as SwitchCompat).setOnCheckedChangeListener(
            TpSlToggleListener(
                this, getBinding(), defaultColor, 1
            )
        )

        // Focus handling uses the same indices: 0 for take profit and 1 for stop loss.
        getBinding().takeProfitEdit.onFocusChangeListener =
            FocusToggleListener(getBinding(), defaultColor, 0)

        getBinding().stopLossEdit.onFocusChangeListener =
            FocusToggleListener(getBinding(), defaultColor, 1)

        // Stepper codes are 3 and 4 for take profit minus and plus, 0 and 1 for stop loss minus
        // and plus, and 2 for Set; the long-click and touch listeners use their own numbering, 0
        // to 3.
        getBinding().minusTakeProfitButton.setOnClickListener(StepperClickListener(getBinding(), this, 3))
        getBinding().minusTakeProfitButton.setOnLongClickListener(HoldFlagLongClickListener(this, 2))
        getBinding().minusTakeProfitButton.setOnTouchListener(ResetFlagTouchListener(this, 2))

        getBinding().plusTakeProfitButton.setOnClickListener(StepperClickListener(getBinding(), this, 4))
        getBinding().plusTakeProfitButton.setOnLongClickListener(HoldFlagLongClickListener(this, 3))
        getBinding().plusTakeProfitButton.setOnTouchListener(ResetFlagTouchListener(this, 3))

        getBinding().minusStopLossButton.setOnClickListener(StepperClickListener(getBinding(), this, 0))
        getBinding().minusStopLossButton.setOnLongClickListener(HoldFlagLongClickListener(this, 0))
        getBinding().minusStopLossButton.setOnTouchListener(ResetFlagTouchListener(this, 0))

        getBinding().plusStopLossButton.setOnClickListener(StepperClickListener(getBinding(), this, 1))
        getBinding().plusStopLossButton.setOnLongClickListener(HoldFlagLongClickListener(this, 1))
        getBinding().plusStopLossButton.setOnTouchListener(ResetFlagTouchListener(this, 1))

        // Cancel and the close icon share one listener class, told apart by the indices 0 and 1.
        getBinding().cancelButton.setOnClickListener(ApplyAndDismissListener(this, 0))

        getBinding().closeImage.setOnClickListener(ApplyAndDismissListener(this, 1))

        // Set goes through the stepper listener with code 2, not through ApplyAndDismissListener.
        getBinding().setButton.setOnClickListener(StepperClickListener(getBinding(), this, 2))

    }

    companion object {
        /**
         * Zero stands for "level not set" in every check of this dialog and its listeners.
         */
        const val INITIAL_VALUE = 0
    }
}

/**
 * The repeat of a held stepper (the dialog's callback, kind 7): HoldFlagLongClickListener sets a hold
 * flag and posts it; while the flag is set, each run steps that level once (the stepper's own click
 * code: 0/1 stop loss minus/plus, 3/4 take profit minus/plus) and posts itself again. The touch
 * listener clears the flag when the finger lifts, which ends the repeat.
 */
class DelayedRunnable(private val fragment: TakeProfitStopLossDialogFragment, private val kind: Int) : Runnable {
    /**
     * Runs on handler's thread, and each run advances at most one step.
     */
    override fun run() {
        // When no hold flag is set, run returns without re-posting, which is what stops the
        // repeat.
        val code = when {
            fragment.switchChecked -> 0
            fragment.pendingRestore -> 1
            fragment.adjusting -> 3
            fragment.pendingSetup -> 4
            else -> return
        }
        // The view may be gone when a post arrives after the dialog closed.
        if (fragment.view == null) return
        // onClick(null) drives the same path as a tap on that stepper, so a held button behaves
        // like repeated taps.
        StepperClickListener(fragment.getBinding(), fragment, code).onClick(null)
        // A 100 ms delay gives about ten steps per second while the button stays held.
        fragment.handler.postDelayed(this, 100L)
    }
}
