package achievements

import androidx.fragment.app.Fragment

/**
 * Base of the app's screen fragments: a plain Fragment, which the screens extend for their view
 * and lifecycle overrides.
 */
abstract class BaseFragment : Fragment()
