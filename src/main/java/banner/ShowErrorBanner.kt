package banner

import app.ui.state.ProfileState

/**
 * The lobby banner's state after its statistics failed to load: neither loading nor loaded, so the
 * banner shows no statistics.
 */
class ShowErrorBanner : ProfileState()
